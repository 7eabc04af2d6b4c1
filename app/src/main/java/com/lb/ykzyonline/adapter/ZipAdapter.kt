/*
 * Lists archive files as multi-select rows, each showing the zip icon, the name and the formatted
 * size, and keeps the chosen FileItems in a set. Every toggle, whether by row click or by
 * checkbox, passes the whole current selection to onChecked as pairs of uri and "application/zip".
 * The pairs come in the order the items were first added.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemFileBinding

/*创建可多选的文件Adapter（不含确认按钮）*/
class ZipAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<ZipAdapter.VH>() {
    private val checked = mutableSetOf<FileItem>()        // 用 FileItem 做 key

    private fun notifyChecked() {
    }

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_zip)
        holder.binding.tvName.text = item.name
        holder.binding.tvSize.text = when {
            // These are the same 1024-based thresholds as the upload list, so sizes under 1024
            // bytes show "0 KB".
            item.size >= 1024L * 1024 * 1024 -> // GB
                String.format("%.2f GB", item.size / (1024.0 * 1024 * 1024))

            item.size >= 1024 * 1024 -> // MB
                String.format("%.2f MB", item.size / (1024.0 * 1024))

            else -> // KB
                String.format("%d KB", item.size / 1024)
        }
        // 先移除旧监听，避免复用的 ViewHolder 回调到上一个条目
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // The listener was cleared just above, so restoring the state from the set does not fire
        // it.
        holder.binding.cbSelect.isChecked = item in checked

        holder.binding.root.setOnClickListener {
            if (item in checked) checked.remove(item) else checked.add(item)
            // This change fires the checkbox listener below, which repeats the same set update and
            // calls onChecked a second time.
            holder.binding.cbSelect.isChecked = item in checked
            onChecked(checked.map { it.uri to "application/zip" })

        }

        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item) else checked.remove(item)
            onChecked(checked.map { it.uri to "application/zip" })
        }

    }
}
