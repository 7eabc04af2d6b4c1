/*
 * Wraps the single boolean result of a verification check.
 */
package com.example.data

data class VerifyBean(
    val verify:Boolean
)
