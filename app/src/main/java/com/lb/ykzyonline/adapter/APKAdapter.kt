/*
 * Shows a list of APK files, each with a checkbox, and reports the current selection to the caller
 * on every toggle. The selection lives in the checked set, not in the views. Each bind restores
 * the checkbox from that set, and each click updates it. onChecked then gets every selected item's
 * uri paired with the APK MIME type, in the order the items were selected.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemFileBinding

/** APK 选择器 */
class APKAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<APKAdapter.VH>() {

    /**
     * Insertion-ordered, so the list passed to onChecked follows click order. contains and remove
     * rely on FileItem's equality.
     */
    private val checked = LinkedHashSet<FileItem>()

    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.ivIcon.setBackgroundResource(R.drawable.ic_item_apk)
        holder.binding.tvName.text = item.name
        // Binary units are used: 1,572,864 bytes gives "1.50 MB". Below 1,048,576 the KB value is
        // integer-divided, so 500 bytes shows "0 KB".
        holder.binding.tvSize.text = when {
            item.size >= 1_073_741_824 -> String.format("%.2f GB", item.size / 1_073_741_824.0)
            item.size >= 1_048_576 -> String.format("%.2f MB", item.size / 1_048_576.0)
            else -> String.format("%d KB", item.size / 1024)
        }
        // 复用的 holder 仍挂着上一个 item 的监听，先移除再设置选中状态
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = checked.contains(item)

        // 整个 item 点击
        holder.binding.root.setOnClickListener {
            if (checked.contains(item)) checked.remove(item) else checked.add(item)
            // Setting isChecked here also runs the CheckBox listener attached below, which finds
            // the set already in that state.
            holder.binding.cbSelect.isChecked = checked.contains(item)
            onChecked(checked.map { it.uri to "application/vnd.android.package-archive" })
        }
        // CheckBox 点击
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item) else checked.remove(item)
            onChecked(checked.map { it.uri to "application/vnd.android.package-archive" })
        }
    }

    override fun getItemCount() = items.size

    private fun notifyChecked() {
    }
}
