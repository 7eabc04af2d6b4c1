/*
 * Pairs an integer code with a payload; equality compares both.
 */
package com.up.constant

data class EventBean<T>(val code: Int, val data: T)
