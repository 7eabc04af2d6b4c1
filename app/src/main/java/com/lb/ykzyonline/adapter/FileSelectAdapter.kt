/*
 * Lists history entries with a name, size, icon and checkbox, and stores each entry's selection on
 * the entry itself rather than in the adapter. A row tap flips that flag, redraws the row and
 * calls the listener, and getSelected filters the list for the flagged entries.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemFileSelectBinding

class FileSelectAdapter(
    private val list: List<HistoryBean>,
    private val onSelectedChange: () -> Unit
) : RecyclerView.Adapter<FileSelectAdapter.VH>() {

    inner class VH(val b: ItemFileSelectBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFileSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = list[position]
        val b = holder.b

        b.tvName.text = bean.name
        b.tvSize.text = getDisplaySize(bean)
        // The box only mirrors the entry's flag and has no listener of its own, so the row click
        // is the only way to change it.
        b.cbSelect.isChecked = bean.isSelected
        GlideUtil.load(holder.itemView.context, bean.logo, b.ivIcon)
        // 点击 item 切换选中
        b.root.setOnClickListener {
            bean.isSelected = !bean.isSelected
            notifyItemChanged(position)
            onSelectedChange()
        }
    }

    /**
     * Returns the flagged entries in list order, or an empty list if none are flagged.
     */
    fun getSelected(): List<HistoryBean> = list.filter { it.isSelected }
}
