/*
 * Renders the same HistoryBean rows as the other rank adapters, but through ListAdapter. The
 * caller hands in whole lists with submitList, and DiffUtil works out which rows were added,
 * removed or changed, so only those are rebound. Each tap reports the bean id and a position read
 * at the moment of the tap, not at bind time.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class RankListAdapter(
    private val onItemClickListener: OnItemClickListener
) : ListAdapter<HistoryBean, RankListAdapter.RankViewHolder>(DIFF) {


    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    inner class RankViewHolder(itemView: ItemRankBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HistoryBean>() {
            // Two rows count as the same item when their ids match. For such pairs, HistoryBean's
            // equals decides whether the row must be rebound with new contents.
            override fun areItemsTheSame(old: HistoryBean, newItem: HistoryBean) = old.id == newItem.id
            override fun areContentsTheSame(old: HistoryBean, newItem: HistoryBean) = old == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = getItem(position)
        GlideUtil.load(holder.itemView.context, item.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = item.getDisplaySize()
        holder.binding.tvTime.text = item.create_time
        // bindingAdapterPosition is read when the tap happens, so it reflects moves made since
        // binding. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(item.id, holder.bindingAdapterPosition) }
        holder.binding.ivMore.setOnClickListener { onItemClickListener.onItemClick(item.id, holder.bindingAdapterPosition) }
    }
}
