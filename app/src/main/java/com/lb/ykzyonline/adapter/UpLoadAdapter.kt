/*
 * Binds a list of uploaded-file records into item_rank rows for a RecyclerView, picking each row's
 * icon from the file extension and showing the name, the formatted byte size and the creation
 * time. The caller supplies the list and an OnItemClickListener, and a row click reports that
 * record's file_id with its adapter position. The layout's more button is hidden on every row.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemRankBinding

class UpLoadAdapter(private val rankList: List<UpLoadInfoBean>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<UpLoadAdapter.UpLoadViewHolder>() {

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: UpLoadViewHolder, position: Int) {
        val bean = rankList[position]
        holder.binding.ivMore.visibility = View.GONE

        // With no dot in the path the default "apk" is used, so a file without an extension gets
        // the APK icon; "Report.PDF" becomes "pdf" and takes the document branch.
        val ext = bean.file_path.substringAfterLast('.', "apk").lowercase()
        when {
            ext == "apk" -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_apk, holder.binding.ivIcon)
            }

            // Image files load the file path itself as the thumbnail, while every other branch
            // loads a bundled drawable.
            ext in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp") -> {
                GlideUtil.load(holder.itemView.context, bean.file_path, holder.binding.ivIcon)
            }

            ext == "mp4" -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_up_history_video, holder.binding.ivIcon)
            }

            ext in listOf("m4a", "mp3", "amr") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_audio, holder.binding.ivIcon)
            }

            ext in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
            }

            ext in listOf("zip", "rar", "7z", "tar", "gz", "bz2") -> {
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_zip, holder.binding.ivIcon)
            }

            else -> {
                // Any other extension gets the generic document icon.
                GlideUtil.load(holder.itemView.context, R.drawable.ic_item_doc, holder.binding.ivIcon)
            }
        }
        holder.binding.tvName.text = bean.file_name ?: ""
        // Thresholds are in bytes with 1024 steps: 1572864 gives "1.50 MB" and 2048 gives "2 KB".
        // The KB branch uses integer division, so anything under 1024 bytes shows "0 KB".
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        holder.binding.tvSize.text = when {
            bean.file_size >= 1024L * 1024 * 1024 -> // GB
                String.format("%.2f GB", bean.file_size / (1024.0 * 1024 * 1024))

            bean.file_size >= 1024 * 1024 -> // MB
                String.format("%.2f MB", bean.file_size / (1024.0 * 1024))

            else -> // KB
                String.format("%d KB", bean.file_size / 1024)
        }
        holder.binding.tvTime.text = bean.created_at ?: ""
        // The lambda captures the position from this bind, so a click reports the position the row
        // had when it was last bound.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(bean.file_id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpLoadViewHolder {
        val binding = ItemRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpLoadViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }

    inner class UpLoadViewHolder(val binding: ItemRankBinding) : RecyclerView.ViewHolder(binding.root)
}
