/*
 * Binds rows of upload history to an icon chosen from each file path's extension and passes taps
 * to a listener. The rows come straight from the caller's mutable list, which addData appends to.
 * onBindViewHolder checks the extension against fixed groups in order and passes the row's file_id
 * and position to OnItemClickListener.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ItemImgBinding
import java.util.Locale

class BackHisAdapter(
    private val rankList: MutableList<UpLoadInfoBean>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<BackHisAdapter.BackHisViewHolder>() {


    /**
     * Appends to the same list the adapter reads. This method does not notify the adapter, so new
     * rows appear only after the caller signals the change.
     */
    fun addData(newData: List<UpLoadInfoBean>) {
        rankList.addAll(newData)
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: BackHisViewHolder, position: Int) {
        val data = rankList[position]
        // A path with no dot falls back to "apk". "a/b.JPG" gives "jpg". "dir.v2/file" gives
        // "v2/file", which matches no branch, so the icon is cleared.
        val ext = data.file_path.substringAfterLast('.', "apk").lowercase(Locale.ROOT)
        // This check comes first, so a path without a dot, which the default turns into "apk",
        // also gets the APK icon.
        if (ext == "apk") {
            GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_apk,
                holder.binding.ivIcon
            )
        } else if (listOf("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(ext.lowercase(Locale.ROOT))
        ) {
            // Image types load the file path itself, so the row shows the picture rather than a
            // type icon.
            GlideUtil.load(
                holder.itemView.context,
                data.file_path,
                holder.binding.ivIcon
            )
        } else if (ext == "mp4") {
            GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_up_history_video,
                holder.binding.ivIcon
            )
        } else if (listOf("m4a", "mp3", "amr").contains(ext.lowercase(Locale.ROOT))) {
            GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_audio,
                holder.binding.ivIcon
            )
        } else if (listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt").contains(ext.lowercase(Locale.ROOT))
        ) {
            GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_doc,
                holder.binding.ivIcon
            )
        } else if (listOf("zip", "rar", "7z", "tar", "gz", "bz2").contains(ext.lowercase(Locale.ROOT))
        ) {
            GlideUtil.load(
                holder.itemView.context,
                R.drawable.ic_item_zip,
                holder.binding.ivIcon
            )
        } else {
            // Clearing the image keeps a recycled holder from showing the previous row's icon when
            // the extension matches no group.
            holder.binding.ivIcon.setImageDrawable(null)
        }
        holder.binding.root.setOnClickListener {
            // The click reports the file's id together with the position captured at bind time.
            onItemClickListener.onItemClick(data.file_id, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackHisViewHolder {
        return BackHisViewHolder(
            ItemImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class BackHisViewHolder(val binding: ItemImgBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(id: Int, position: Int)
    }


}
