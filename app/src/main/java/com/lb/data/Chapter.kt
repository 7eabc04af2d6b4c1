/*
 * A chapter from the chapters list; its link is passed to content().
 */
package com.lb.data

data class Chapter(val title: String = "", val link: String = "")
