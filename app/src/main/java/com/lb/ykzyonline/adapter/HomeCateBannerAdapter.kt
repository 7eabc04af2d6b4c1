/*
 * Binds banner entries to the slides of a banner view: a background image and an icon, both loaded
 * through GlideUtil.loadCircular with the value 12, a name and a readable size. The adapter starts
 * empty and gets its items only through submit. A tap on a slide reports the entry's resource id
 * and position.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemBannerBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.youth.banner.adapter.BannerAdapter

class HomeCateBannerAdapter(
    private val onItemClickListener: OnItemClickListener,
) : BannerAdapter<BannerData, HomeCateBannerAdapter.HomeBannerHolder>(mutableListOf()) {
    /**
     * Replaces the whole list at once through the banner library's setDatas.
     */
    fun submit(newList:List<BannerData>){
        setDatas(newList)
    }

    inner class HomeBannerHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerHolder {
        val b = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBannerHolder(b)
    }

    override fun onBindView(holder: HomeBannerHolder, data: BannerData, position: Int, size: Int) {
        GlideUtil.loadCircular(
            holder.binding.ivBg.context,
            data.banner_img,
            holder.binding.ivBg,
            12
        )
        GlideUtil.loadCircular(
            holder.binding.ivIcon.context,
            data.icon_url_py,
            holder.binding.ivIcon,
            12
        )
        holder.binding.tvName.text=data.name
        holder.binding.tvSize.text= JinNiuStore.toHumanSize(data.size)
        holder.binding.root.setOnClickListener {
            // The position is the one this bind received from the banner library.
            onItemClickListener.onItemClick(data.resource_id,position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(resource_id: String,position: Int)
    }
}
