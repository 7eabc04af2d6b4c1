/*
 * Binds BannerData entries from BaseQuickAdapter's list into item_game rows that show an icon, a
 * name and a size label. Taps are passed to an optional listener along with the item and its
 * position. The data-binding holder is created from the layout id, and BaseQuickAdapter supplies
 * the context and the list handling.
 */
package com.example.download.plugin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.example.data.BannerData
import com.example.data.getDisplaySize
import com.example.download.plugin.R
import com.example.download.plugin.databinding.ItemGameBinding
import com.example.util.GlideUtil

class GameHoriAdapter(list: List<BannerData>, private var categoryId: Int = 0, private val listener: OnItemClickListener? = null) :
    BaseQuickAdapter<BannerData, DataBindingHolder<ItemGameBinding>>(list) {
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: DataBindingHolder<ItemGameBinding>, position: Int, item: BannerData?) {
        // BaseQuickAdapter passes a nullable item, so a missing entry leaves the row unchanged.
        if (item == null) return
        val binding = holder.binding
        // Only icon URLs that end in ".gif" use the GIF loader. A null URL goes to the plain
        // loader, because the safe call yields null rather than true.
        if (item.icon_url_py?.endsWith(".gif") == true) {
            GlideUtil.loadGif(context, item.icon_url_py, binding.ivIcon, 7)
        } else {
            GlideUtil.load(context, item.icon_url_py, binding.ivIcon)
        }
        binding.tvName.text = item.name
        binding.tvSize.text = getDisplaySize(item)
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item,position)
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemGameBinding> {
        return DataBindingHolder(R.layout.item_game, parent)
    }

    interface OnItemClickListener {
        fun onItemClick(item: BannerData, position: Int)
    }
}
