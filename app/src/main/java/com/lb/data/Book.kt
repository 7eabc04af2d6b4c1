/*
 * A novel from the hot list; missing fields stay empty strings.
 */
package com.lb.data

data class Book(val _id: String = "", val title: String = "", val author: String = "", val shortIntro: String = "", val cover: String = "")
