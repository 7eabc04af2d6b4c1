/*
 * Lists NovStory entries in the platform two-line list item, with the title on top and the author
 * below, and marks stories whose id is in favSet. favSet is read at bind time, so a change in
 * favorites shows once the row is bound again.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory

/* 轻量 Adapter */
class NovStoryAdapter(
    private val data: List<NovStory>,
    private val favSet: Set<String>,
    private val click: (NovStory, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.title
        holder.itemView.findViewById<TextView>(android.R.id.text2).text =
            "${item.author}  ${if (favSet.contains(item.id.toString())) "★已收藏" else ""}"
        holder.itemView.setOnClickListener { click(item, position) }
        // A long press calls the same callback and returns true, so the press is consumed and no
        // click follows it.
        holder.itemView.setOnLongClickListener { click(item, position); true }
    }
    override fun getItemCount(): Int = data.size
}
