/*
 * Binds a mixed list of NovStory and StoryCategory items to one row layout through ListAdapter,
 * which diffs each submitted list using Diff. Taps on a story go to the constructor callback
 * onClick. Taps on a category go to onItemClick, which stays null until setOnItemClick is called,
 * so category taps do nothing before then.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory
import com.lb.ykzyonline.R
import com.lb.ykzyonline.dialog.StoryCategory

/**
 * Holds NovStory and StoryCategory in one list of Any. Both use item_story and differ only in which
 * field fills tv_title.
 */
class StoryAdapter(private val onClick: (NovStory) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(Diff) {

    object Diff : DiffUtil.ItemCallback<Any>() {
        /**
         * Items of different types are never treated as the same item. Items of the same type
         * match on their id, so a story whose title changes but whose id does not is treated as a
         * content change rather than as a new row.
         */
        override fun areItemsTheSame(o: Any, n: Any): Boolean {
            if (o is NovStory && n is NovStory) return o.id == n.id
            if (o is StoryCategory && n is StoryCategory) return o.getId() == n.getId()
             return false
        }
        /**
         * Contents are compared with equals, so the result depends on how NovStory and
         * StoryCategory define equality.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(o: Any, n: Any) = o == n
    }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(p.context).inflate(R.layout.item_story, p, false)
        return object : RecyclerView.ViewHolder(v) {}
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(i)
        val tv = h.itemView.findViewById<TextView>(R.id.tv_title)
        if (item is NovStory) {
            tv.text = item.title
            h.itemView.setOnClickListener { onClick(item) }
        } else if (item is StoryCategory) {
            tv.text = item.getName()
            h.itemView.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    private var onItemClick: ((Any) -> Unit)? = null
    fun setOnItemClick(listener: (Any) -> Unit) {
        onItemClick = listener
    }
}
