/*
 * Shows HistoryBean records as rows with icon, name, display size and creation time. A tap on
 * either the row or its tvDown view goes to one OnItemClickListener.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding

/**
 * Binds straight from rankList by position, so its size decides the row count.
 */
class TransferAdapter(private val rankList: List<HistoryBean>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<TransferAdapter.TransferHolder>() {

    inner class TransferHolder(val binding: ItemTransferBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = rankList.size

    override fun onBindViewHolder(holder: TransferHolder, position: Int) {
        val historyBean = rankList[position]
        GlideUtil.load(holder.itemView.context ,historyBean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = historyBean.name
        holder.binding.tvSize.text = getDisplaySize(historyBean)
        holder.binding.tvTime.text = historyBean.create_time
        // Row and tvDown taps pass the same bean to the same callback, so the listener cannot tell
        // which one was used.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(historyBean)
        }
        holder.binding.tvDown.setOnClickListener {
            onItemClickListener.onItemClick(historyBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHolder =
        TransferHolder(ItemTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Receives the HistoryBean of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(historyBean: HistoryBean)
    }
}
