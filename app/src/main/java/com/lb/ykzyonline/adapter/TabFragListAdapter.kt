/*
 * Binds BannerData items held by BaseQuickAdapter into item_transfer rows that show an icon, the
 * name and a readable size. Taps are forwarded with the item and its position to an optional
 * listener. onCreateViewHolder builds a DataBindingHolder from the layout, and onBindViewHolder
 * fills in its binding.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemTransferBinding
import com.lb.ykzyonline.util.JinNiuStore

class TabFragListAdapter(list: List<BannerData>, private var categoryId: Int = 0, private val listener: OnItemClickListener? = null) :
    BaseQuickAdapter<BannerData, DataBindingHolder<ItemTransferBinding>>(list) {

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTransferBinding>,
        position: Int,
        item: BannerData?
    ) {
        // BaseQuickAdapter passes a nullable item; when it is null, the row is left unbound.
        item?.let {
            holder.binding.run {
                // A null icon_url_py makes the safe call yield null, which does not equal true, so
                // it falls through to the plain load. Only a URL ending in .gif takes the GIF
                // path.
                if(item.icon_url_py?.endsWith(".gif") == true){
                    GlideUtil.loadGif(context, item.icon_url_py, ivIcon, 7)
                } else {
                    GlideUtil.load(context, item.icon_url_py, ivIcon)
                }
                item.run {
                    tvName.text = name
                    tvSize.text = JinNiuStore.toHumanSize(size)
                    holder.itemView.setOnClickListener {
                        // If no listener was passed to the constructor, the tap does nothing.
                        listener?.onItemClick(item,position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTransferBinding> {
        return DataBindingHolder(R.layout.item_transfer, parent)
    }

    interface OnItemClickListener {
        fun onItemClick(
            item: BannerData?,
            position: Int
        )
    }
}
