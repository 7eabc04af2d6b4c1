/*
 * Shows a fixed list of files with a name, a size text and a checkbox each, and holds the ticked
 * files in a set. A row tap flips the checkbox, and the checkbox listener updates the set and
 * reports every ticked file's uri, paired with the PDF type, to the callback. No icon is set here,
 * so the row keeps whatever the layout gives it.
 */
package com.lb.ykzyonline.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.FileItem
import com.lb.ykzyonline.databinding.ItemFileBinding

class FolderAdapter(
    private val items: List<FileItem>,
    private val onChecked: (List<Pair<Uri, String>>) -> Unit
) : RecyclerView.Adapter<FolderAdapter.VH>() {
    /**
     * Two items that compare equal share one entry here, so ticking one also shows the other as
     * ticked on its next bind.
     */
    private val checked = mutableSetOf<FileItem>()
    class VH(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.name
        val kb = item.size / 1024
        // At 1,073,741,824 bytes or more the size is shown in GB with two decimals, so
        // 1,610,612,736 bytes gives "1.50 GB"; the KB branch uses integer division.
        val s = when {
            item.size >= 1024L * 1024 * 1024 -> "%.2f GB".format(item.size / (1024.0 * 1024 * 1024))
            item.size >= 1024L * 1024 -> "%.2f MB".format(item.size / (1024.0 * 1024))
            else -> "%d KB".format(kb)
        }
        holder.binding.tvSize.text = s
        // Detach the listener of a recycled view so it does not act on the previous item
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = checked.contains(item)
        holder.binding.root.setOnClickListener {
            // Toggling the checkbox lets its listener update the selection and notify.
            holder.binding.cbSelect.isChecked = !holder.binding.cbSelect.isChecked
        }
        holder.binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item) else checked.remove(item)
            notifyChecked()
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * Every file is reported as application/pdf, whatever its real type is.
     */
    private fun notifyChecked() = onChecked(checked.map { it.uri to "application/pdf" })
}
