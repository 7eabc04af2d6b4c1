/*
 * A chapter's text, as content() returns it for a link.
 */
package com.lb.data

data class ChapterContent(val title: String = "", val body: String = "")
