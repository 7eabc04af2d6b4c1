/*
 * Shows a ranked list of HistoryBean rows with name, size and logo, and reports taps to the caller
 * by position. onCreateViewHolder inflates ItemSearchHotBinding and onBindViewHolder fills it. The
 * rank marker depends only on the row's position, not on any field of the item, so reordering
 * rankList changes which entries get the badge images.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemSearchHotBinding

class SearchHotAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchHotAdapter.RankViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val video = rankList[position]
        holder.binding.tvName.text = video.name
        holder.binding.tvSize.text = video.size
        GlideUtil.load(holder.itemView.context, video.logo, holder.binding.ivIcon)

        // The first three positions get a drawable badge in ivIndex and hide tvIndex. Every other
        // row shows its 1-based rank as text instead, so position 3 shows "4". Each branch sets
        // both views' visibility because holders are reused: a holder first bound at position 0
        // would otherwise keep its badge when rebound at position 7.
        when(position){
            0 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_list_one)
            }
            1 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_list_two)
            }
            2 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_list_three)
            }
            else -> {
                holder.binding.tvIndex.text = "${position + 1}"
                holder.binding.tvIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.visibility = View.GONE
            }
        }

        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size

    inner class RankViewHolder(val binding: ItemSearchHotBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
