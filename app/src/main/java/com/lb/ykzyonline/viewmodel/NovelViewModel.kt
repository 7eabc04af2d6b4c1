package com.lb.ykzyonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lb.basemodel.BaseViewModel
import com.lb.data.Book
import com.lb.data.Chapter
import com.lb.data.ChapterContent
import com.lb.provider.ApiFactory
import com.lb.util.MMKVUtils

open class NovelViewModel : BaseViewModel() {

    val books = MutableLiveData<List<Book>>()
    val chapters = MutableLiveData<List<Chapter>>()
    val content = MutableLiveData<ChapterContent>()

    /** Remembers the chapter being read (its index in the chapter list). */
    fun setCurChapterIndex(index: Int) = MMKVUtils.put("novel_read_progress", index)

    fun chapters(bookid: String) {
        // A null result is dropped and the previous chapters stay published.
        launchFlow(requestCall = { ApiFactory.api.chapters(bookid) }, successBlock = { list -> list?.let { chapters.value = it } })
    }

    fun hot() {
        launchFlow(requestCall = { ApiFactory.api.hot() }, successBlock = { list -> list?.let { books.value = it } })
    }

    fun loadContent(encodedLink: String) {
        launchFlow(requestCall = { ApiFactory.api.content(encodedLink) }, successBlock = { content -> content?.let { this.content.value = it } })
    }

}
