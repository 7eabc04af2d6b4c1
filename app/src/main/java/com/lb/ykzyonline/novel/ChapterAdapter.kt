/*
 * Lists a book's chapters by title in a RecyclerView and passes the tapped chapter to the
 * callback. Rows are diffed by chapter link, so two chapters with the same link count as the same
 * item. The companion's create builds the adapter exactly as the constructor does.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.Chapter
import com.lb.ykzyonline.databinding.ItemChapterBinding

class ChapterAdapter(private val onClick: (Chapter) -> Unit) :
    ListAdapter<Chapter, ChapterAdapter.VH>(Diff) {

    object Diff : DiffUtil.ItemCallback<Chapter>() {
        override fun areItemsTheSame(old: Chapter, new: Chapter) = old.link == new.link
        override fun areContentsTheSame(old: Chapter, new: Chapter) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VH(val b: ItemChapterBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(chapter: Chapter) {
            b.tvChapter.text = chapter.title
            // The click handler captures the bound chapter, so a recycled row reports its current
            // chapter.
            b.root.setOnClickListener { onClick(chapter) }
        }
    }

    companion object {
        fun create(onClick: (Chapter) -> Unit) =
            ChapterAdapter(onClick)
    }
}
