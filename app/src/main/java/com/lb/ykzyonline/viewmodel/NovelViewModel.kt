/*
 * Loads a list of hot books, a book's chapter list and one chapter's content through
 * ApiFactory.api, each inside launchFlow. Each result goes into its own LiveData for observers to
 * watch. The reading position is kept in Repo rather than in this view model.
 */
package com.lb.ykzyonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lb.basemodel.BaseViewModel
import com.lb.data.Book
import com.lb.data.Chapter
import com.lb.data.ChapterContent
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.novel.Repo

open class NovelViewModel : BaseViewModel() {

    val books = MutableLiveData<List<Book>>()
    val chapters = MutableLiveData<List<Chapter>>()
    val content = MutableLiveData<ChapterContent>()

    // Reading progress is persisted in Repo; reads always come from there
    var curChapterIndex: Int = 0
        get() = Repo.readProgress
        set(value) {
            field = value
            Repo.readProgress = value
        }

    fun chapters(bookid: String) {
        // A null list leaves chapters at its previous value, so observers get no update. The same
        // holds for the other two loaders.
        launchFlow(requestCall = { ApiFactory.api.chapters(bookid) }, successBlock = { list -> list?.let { chapters.value = it } })
    }

    fun hot() {
        launchFlow(requestCall = { ApiFactory.api.hot() }, successBlock = { list -> list?.let { books.value = it } })
    }

    fun loadContent(encodedLink: String) {
        launchFlow(requestCall = { ApiFactory.api.content(encodedLink) }, successBlock = { content -> content?.let { this.content.value = it } })
    }

}
