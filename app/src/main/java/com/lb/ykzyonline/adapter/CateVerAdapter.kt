/*
 * Binds category resources to ItemRankVerBinding rows showing an icon loaded from icon_url_py and
 * the name, with no size text, and passes each tap to OnItemClickListener. Rows are read by
 * position from the caller's mutable list on each bind.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemRankVerBinding

class CateVerAdapter(
    private val rankList: MutableList<BannerData>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CateVerAdapter.RankViewHolder>() {

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val data = rankList[position]
        GlideUtil.load(holder.itemView.context, data.icon_url_py, holder.binding.ivIcon)
        holder.binding.tvName.text = data.name
        holder.binding.root.setOnClickListener {
            // The position is the one captured when this holder was bound, and it is passed
            // alongside resource_id.
            onItemClickListener.onItemClick(data.resource_id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        return RankViewHolder(
            ItemRankVerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class RankViewHolder(val binding: ItemRankVerBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(resource_id: String, position: Int)
    }

}
