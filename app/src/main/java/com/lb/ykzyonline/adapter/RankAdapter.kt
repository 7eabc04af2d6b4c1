/*
 * Binds a caller-supplied list of HistoryBean to ItemRankBinding rows showing logo, name, display
 * size and creation time. The list is read directly at each bind. Taps are reported through the
 * fun interface with the bean id and the bind-time position, so a lambda can be passed in place of
 * an object.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankBinding

class RankAdapter(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {


    fun interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    inner class RankViewHolder(itemView: ItemRankBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = rankList[position]
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name
        holder.binding.tvSize.text = bean.getDisplaySize()
        holder.binding.tvTime.text = bean.create_time
        // The row and the more icon report the same id and position, so the listener cannot tell
        // which one was tapped.
        holder.binding.root.setOnClickListener { onItemClickListener.onItemClick(bean.id, position) }
        holder.binding.ivMore.setOnClickListener { onItemClickListener.onItemClick(bean.id, position) }

    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    fun clear() {
        (rankList as? MutableList<HistoryBean>)?.clear()
        notifyDataSetChanged()
    }
}
