/*
 * Shows books in a RecyclerView, one row each with title, author, short intro and cover, and hands
 * a tapped book to the callback passed in. ListAdapter diffs each submitted list against the last
 * one using Diff, so rows are matched by book id and rebound only when the book's contents
 * changed.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.Book
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemBookBinding

class BookAdapter(private val onClick: (Book) -> Unit) :
    ListAdapter<Book, BookAdapter.VH>(Diff) {

    object Diff : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(old: Book, new: Book) = old._id == new._id
        override fun areContentsTheSame(old: Book, new: Book) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VH(val b: ItemBookBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(book: Book) {
            b.tvTitle.text = book.title
            b.tvAuthor.text = book.author
            b.tvIntro.text = book.shortIntro
            GlideUtil.load(b.ivCover.context, book.cover, b.ivCover)
            // The listener captures the book bound right now, so a recycled row reports the book
            // it currently shows.
            b.root.setOnClickListener { onClick(book) }
        }
    }
}
