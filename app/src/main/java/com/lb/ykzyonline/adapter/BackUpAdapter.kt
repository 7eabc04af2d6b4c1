/*
 * Lists backup and upload transfer tasks, showing each TransferEntity as a row with its name,
 * status text, progress and a toggle button whose action depends on the status. As a ListAdapter
 * it compares submitted lists with DIFF, so a row rebinds when an entity with the same id changes.
 * Button taps and long presses go back through the three callbacks given to the constructor.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.R
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.databinding.ItemTaskBinding
import com.lb.ykzyonline.weight.RoundedProgressBar

class BackUpAdapter(
    private val onRetry: (TransferEntity) -> Unit,
    private val onPauseContinue: (TransferEntity) -> Unit,
    private val onDelete: (TransferEntity) -> Unit
) : ListAdapter<TransferEntity, BackUpAdapter.Vh>(DIFF) {
    class Vh(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(p: ViewGroup, vt: Int) =
        Vh(ItemTaskBinding.inflate(LayoutInflater.from(p.context), p, false))

    @SuppressLint("SetTextI18n", "SetContentDescription")
    override fun onBindViewHolder(h: Vh, position: Int) {
        val item = getItem(position)
        val b = h.binding
        b.tvName.text = item.fileName
        /**
         * This is the default text. The status switch below replaces it for statuses 0 to 3, so
         * any other status, such as 4, keeps the formatted size.
         */
        b.tvInfo.text = Formatter.formatFileSize(b.root.context, item.totalBytes)
        b.ivLogo.setImageResource(mimeIcon(item.mime))
        when (item.status) {
            0 -> b.tvInfo.text = "等待中"
            1 -> b.tvInfo.text = "${item.msg}  ${item.progress}%"
            // The wording for status 2 depends on direction: "backup" reads 备份完成, and anything
            // else reads 上传完成.
            2 -> b.tvInfo.text = if (item.direction == "backup") "备份完成" else "上传完成"
            3 -> b.tvInfo.text = "失败"

        }

        val icon = when (item.status) {
            1 -> R.drawable.ic_down_pause // 进行中 → 显示暂停
            else -> R.drawable.ic_down_play // 其他 → 显示播放
        }
        b.btnToggle.setImageResource(icon)
        /**
         * Only status 4 is labelled 继续, while the icon above shows play for every status except 1.
         */
        b.btnToggle.contentDescription = when (item.status) {
            1 -> "暂停"; 4 -> "继续"; else -> "重试"
        }

        b.progressBar.setProgress(item.progress)

        // A failed row's toggle (read "重试") retries it; a running or paused one pauses or continues.
        b.btnToggle.setOnClickListener {
            if (item.status == 3) onRetry(item) else onPauseContinue(item)
        }
        /**
         * Returning true consumes the long press.
         */
        b.root.setOnLongClickListener { onDelete(item); true }

    }

    /**
     * Order matters: the APK type is matched exactly first, then by substrings. So
     * "application/x-7z-compressed" gets the zip icon, and "text/plain" gets the doc icon before
     * the prefix checks run.
     */
    private fun mimeIcon(mime: String) = when {
        mime == "application/vnd.android.package-archive" -> R.drawable.ic_item_apk
        mime.contains("zip") || mime.contains("rar") || mime.contains("7z") -> R.drawable.ic_item_zip
        mime.contains("pdf") || mime.contains("word") || mime.contains("text") -> R.drawable.ic_item_doc
        mime.startsWith("image") -> R.drawable.ic_pop_picture
        mime.startsWith("video") -> R.drawable.ic_up_history_video
        mime.startsWith("audio") -> R.drawable.ic_item_audio
        else -> R.drawable.ic_down_word
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<TransferEntity>() {
            override fun areItemsTheSame(a: TransferEntity, b: TransferEntity) = a.id == b.id
            override fun areContentsTheSame(a: TransferEntity, b: TransferEntity) = a == b
        }
    }
}
