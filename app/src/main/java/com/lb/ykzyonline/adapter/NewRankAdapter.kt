/*
 * Shows HistoryBean rows in the ItemRankBinding layout: logo, name, display size and creation
 * time. The adapter owns the mutable list it renders. refresh replaces the whole list and addMore
 * appends a page, and each sends the matching RecyclerView notification so the item count and the
 * views stay in step. A tap on the row or on its more icon goes to the onItemClick lambda with the
 * bean itself and its position.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class NewRankAdapter(
    private val data: MutableList<HistoryBean> = mutableListOf(),
    private val onItemClick: (HistoryBean, Int) -> Unit
) : RecyclerView.Adapter<NewRankAdapter.RankViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    inner class RankViewHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = data[position]
        GlideUtil.load(holder.itemView.context, item.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = item.getDisplaySize()
        holder.binding.tvTime.text = item.create_time

        // The position is captured when the row is bound. It still matches the row because addMore
        // only appends at the end and refresh rebinds every row.
        holder.binding.root.setOnClickListener { onItemClick(item, position) }
        holder.binding.ivMore.setOnClickListener { onItemClick(item, position) }
    }

    override fun getItemCount(): Int = data.size

    fun refresh(newList: List<HistoryBean>) {
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    fun addMore(list: List<HistoryBean>) {
        // The old size is the index of the first new row. For example, 20 rows plus 10 new ones
        // gives notifyItemRangeInserted(20, 10), and an empty list inserts zero rows.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
