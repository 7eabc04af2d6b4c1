/*
 * Feeds BannerData pages to a youth Banner carousel. Each page loads the banner image and the icon
 * through GlideUtil.loadCircular and shows the name and a readable size. A tap reports the item's
 * resource_id and its position. The adapter starts with an empty list, and callers fill or replace
 * it through submit, which hands the new list to the banner's setDatas.
 */
package com.example.download.plugin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.data.BannerData
import com.example.data.toHumanSize
import com.example.download.plugin.databinding.ItemBannerBinding
import com.example.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(
    private val onItemClickListener: OnItemClickListener
) : BannerAdapter<BannerData, HomeBannerAdapter.HomeBannerHolder>(ArrayList()) {

    interface OnItemClickListener {
        fun onItemClick(resourceId: String, position: Int)
    }

    inner class HomeBannerHolder(
        val binding: ItemBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /** 创建 ViewHolder */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerHolder {
        val binding = ItemBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeBannerHolder(binding)
    }

    /** 绑定数据 */
    override fun onBindView(
        holder: HomeBannerHolder,
        data: BannerData,
        position: Int,
        pageSize: Int
    ) {
        GlideUtil.loadCircular(holder.binding.ivBg.context, data.banner_img, holder.binding.ivBg, 12)

        GlideUtil.loadCircular(holder.binding.ivIcon.context, data.icon_url_py, holder.binding.ivIcon, 12)
        holder.binding.tvName.text = data.name
        // The size goes through toHumanSize, whereas the other adapters here use getDisplaySize or
        // a ready-made string.
        holder.binding.tvSize.text = data.size.toHumanSize()
        
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(data.resource_id, position)
        }
    }

    /** 暴露给列表外的刷新方法 */
    fun submit(newList: List<BannerData>) {
        // Callers pass the complete new list here, and it becomes the banner's data.
        setDatas(newList)
    }
}
