/*
 * Binds each DPDrama into a QuickViewHolder row. The click handler passes the bound item, with the
 * row's context, to XgAppUtils.startActivity.
 */
package com.lb.project.frament

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.project.R
import com.lb.project.util.XgAppUtils

/** A drama row (item_home_drama_list): title and episodes; a click opens the drama. */
class DramaListAdapter : BaseQuickAdapter<DPDrama, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_home_drama_list, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DPDrama?) {
        // A null item returns before anything is set, so a recycled row keeps the previous drama's
        // text and click target.
        item ?: return
        holder.getView<TextView>(R.id.id_tv_drama_title).text = item.title
        // A null desc becomes an empty prefix, giving for example " · 共12集".
        holder.getView<TextView>(R.id.id_tv_drama_jj).text = "${item.desc ?: ""} · 共${item.total}集"
        holder.itemView.setOnClickListener { XgAppUtils.startActivity(it.context, item) }
    }
}
