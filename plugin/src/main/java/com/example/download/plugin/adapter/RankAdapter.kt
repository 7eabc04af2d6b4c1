/*
 * Shows HistoryBean rows with an icon, a name, a size from getDisplaySize and create_time. It
 * reports the bean id and position to onItemClick when the row is tapped and to onStart when
 * tvDown is tapped. updateList swaps the list and getList returns it, so callers see the same list
 * the rows are bound from.
 */
package com.example.download.plugin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.data.HistoryBean
import com.example.data.getDisplaySize
import com.example.download.plugin.databinding.ItemRankBinding
import com.example.util.GlideUtil

class RankAdapter(
    private var rankList: List<HistoryBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(id: Int,position: Int)
        fun onStart(id: Int,position: Int)
    }

    inner class RankViewHolder(val binding: ItemRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = rankList[position]

        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name
        holder.binding.tvSize.text = getDisplaySize(bean)
        holder.binding.tvTime.text = bean.create_time

        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(bean.id,position)
        }

        // tvDown has its own click listener, so it takes the tap itself, and pressing it calls
        // onStart without also calling onItemClick.
        holder.binding.tvDown.setOnClickListener {
            onItemClickListener.onStart(bean.id,position)
        }
    }

    override fun getItemCount(): Int = rankList.size

    fun getList(): List<HistoryBean> = rankList

    fun updateList(newList: List<HistoryBean>) {
        rankList = newList
        // notifyDataSetChanged rebinds every row, because no per-item difference is worked out
        // between the old list and the new one.
        notifyDataSetChanged()
    }
}
