/*
 * Binds category resources to rows showing an icon loaded from icon_url_py, the name and a size
 * text, and reports taps by resource_id. The list is the caller's own mutable list, read by
 * position on each bind and counted by getItemCount.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding
import com.lb.ykzyonline.util.JinNiuStore

class CateAdapter(
    private val rankList: MutableList<BannerData>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CateAdapter.TransferHolder>() {

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: TransferHolder, position: Int) {
        val data = rankList[position]
        GlideUtil.load(holder.itemView.context, data.icon_url_py, holder.binding.ivIcon)
        holder.binding.tvName.text = data.name
        // The size string comes from JinNiuStore.toHumanSize, not from the inline byte arithmetic
        // that APKAdapter uses.
        holder.binding.tvSize.text = JinNiuStore.toHumanSize(data.size)
        holder.binding.root.setOnClickListener {
            // Only the resource id is passed; unlike CateVerAdapter, no position is included.
            onItemClickListener.onItemClick(data.resource_id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHolder {
        return TransferHolder(
            ItemTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class TransferHolder(val binding: ItemTransferBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(resource_id: String)
    }

}
