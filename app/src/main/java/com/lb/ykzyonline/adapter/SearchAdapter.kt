/*
 * Shows a list of HistoryBean rows, each with its name and logo, and reports taps back to the
 * caller by position. The constructor fixes both the list and the keyword str. onCreateViewHolder
 * inflates ItemSearchBinding, onBindViewHolder fills it, and getItemCount reports the list size,
 * so the list should not change without the adapter being notified.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchBinding
import com.lb.ykzyonline.util.TextColorUtils

class SearchAdapter(
    private val str: String,
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchAdapter.RankViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val video = rankList[position]
        holder.binding.tvName.text = video.name
        // Passes tvName, str wrapped as a one-element array, and a fixed colour to
        // setKeywordColor, after the row's name has been assigned.
        TextColorUtils.setKeywordColor(holder.binding.tvName, arrayOf(str), Color.parseColor("#167FFF"))
        GlideUtil.load(holder.itemView.context, video.logo, holder.binding.ivIcon)

        holder.binding.root.setOnClickListener {
            // Reports the position captured when this row was bound, not a position read at tap
            // time.
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size

    inner class RankViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
