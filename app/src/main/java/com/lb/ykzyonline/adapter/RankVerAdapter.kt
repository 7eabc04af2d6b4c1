/*
 * Shows HistoryBean entries in the ItemRankVerBinding layout with only logo and name, over a
 * caller-owned list read at each bind. A tap on the row passes the bean id and the bind-time
 * position to OnItemClickListener. The row is the only click target, and the adapter offers no way
 * to change its list.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankVerBinding

class RankVerAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RankVerAdapter.RankViewHolder>() {


    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }


    inner class RankViewHolder(val binding: ItemRankVerBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding =
            ItemRankVerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = rankList[position]
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name
        // The position is the one captured when the row was bound. If the caller changes rankList
        // without a notify call, it can point at a different entry.
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(bean.id, position) }
    }

    override fun getItemCount(): Int {
        return rankList.size
    }
}
