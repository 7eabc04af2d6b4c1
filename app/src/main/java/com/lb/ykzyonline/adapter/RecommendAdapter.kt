/*
 * Lays out recommended HistoryBean entries in ItemRecommendBinding rows with logo, name and
 * display size, over a list the caller supplies. Unlike the rank adapters, the listener receives
 * the whole bean rather than an id and position, so the receiver needs no lookup.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRecommendBinding
import java.util.Random

class RecommendAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecommendAdapter.RecommendHolder>() {


    interface OnItemClickListener {
        fun onItemClick(historyBean: HistoryBean)
    }

    inner class RecommendHolder(val binding: ItemRecommendBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val binding = ItemRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        val bean = rankList[position]
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name
        val random = Random()
        random.nextInt(6)
        random.nextInt(9)
        // The hot label shows the same getDisplaySize value that the rank adapters put in their
        // size column.
        holder.binding.tvHot.text = bean.getDisplaySize()
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(bean) }
        // The download label and the whole row both hand the same bean to the listener, so a tap
        // on either one has the same effect.
        holder.binding.tvDown.setOnClickListener { onItemClickListener.onItemClick(bean) }
    }

    override fun getItemCount(): Int {
        return rankList.size
    }
}
