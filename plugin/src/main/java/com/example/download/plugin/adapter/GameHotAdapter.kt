/*
 * Renders a hot ranking of HistoryBean items, each with a name, a size and an icon. The first
 * three rows are marked with medal images and the later rows with a numeric rank. The type
 * argument only decides whether the divider line is shown. Taps report just the row position, so
 * the caller has to look up the bean in its own list.
 */
package com.example.download.plugin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.data.HistoryBean
import com.example.download.plugin.R
import com.example.download.plugin.databinding.ItemGameHotBinding
import com.example.util.GlideUtil

class GameHotAdapter(
    private val rankList: List<HistoryBean>,
    private val type: Int = 0,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GameHotAdapter.RankViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class RankViewHolder(val binding: ItemGameHotBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemGameHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = rankList[position]
        holder.binding.tvName.text = bean.name
        holder.binding.tvSize.text = bean.size
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)

        // Both branches set visibility explicitly, because a recycled holder keeps whatever the
        // previous row left behind.
        if (type == 0) {
            holder.binding.line.visibility = View.VISIBLE
        } else {
            holder.binding.line.visibility = View.GONE
        }
        // Positions 0, 1 and 2 show the ic_hot_one, ic_hot_two and ic_hot_three drawables and hide
        // the text rank; every other position does the reverse.
        when (position) {
            0 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_hot_one)
            }

            1 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_hot_two)
            }

            2 -> {
                holder.binding.tvIndex.visibility = View.GONE
                holder.binding.ivIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.setBackgroundResource(R.drawable.ic_hot_three)

            }
            else -> {
                holder.binding.tvIndex.visibility = View.VISIBLE
                holder.binding.ivIndex.visibility = View.GONE
                // Ranks are one-based, so position 3 displays "4", which follows straight after
                // the three image ranks.
                holder.binding.tvIndex.text = (position + 1).toString()
            }
        }

        // The listener gets only the position, and it behaves the same whatever value type has.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size
}
