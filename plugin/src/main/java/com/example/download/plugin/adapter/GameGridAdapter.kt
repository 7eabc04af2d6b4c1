/*
 * Shows a fixed list of HistoryBean items as grid cells, each with a name and an icon loaded
 * through GlideUtil, and hands the tapped bean to the caller's listener. The list is kept exactly
 * as it was passed in, so showing different data means building a new adapter.
 */
package com.example.download.plugin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.data.HistoryBean
import com.example.download.plugin.databinding.ItemGameGridBinding
import com.example.util.GlideUtil

class GameGridAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GameGridAdapter.RecommendHolder>() {
    interface OnItemClickListener {
        fun onItemClick(bean: HistoryBean)
    }

    class RecommendHolder(val binding: ItemGameGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val itemBinding =
            ItemGameGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        // The click handler captures the bean itself rather than the position, so the callback
        // receives the item that was bound at this moment.
        val bean = rankList[position]

        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name

        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(bean)
        }
    }

    override fun getItemCount(): Int {
        return rankList.size
    }
}
