/*
 * Lists HistoryBean games, each with an icon, a name and one action button whose label depends on
 * whether the game's file already exists under Downloads/GameBox. Binding calls updateButtonState,
 * which checks the disk through isFileDownloaded and getLocalFilePath. The button calls
 * onOpenClick when the file is present and onTryPlayClick when it is not. A tap anywhere else on
 * the row always calls onTryPlayClick. The disabled loading label set by a button tap stays until
 * the row is bound again, for example through refreshItem, which also rechecks the disk.
 */
package com.example.download.plugin.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.data.HistoryBean
import com.example.download.plugin.databinding.ItemGameSwBinding
import com.example.util.GlideUtil
import java.io.File

/**
 * GameSw平台游戏适配器
 *
 * 根据是否下载显示不同按钮：
 * - 未下载：显示"试玩"按钮
 * - 已下载：显示"打开"按钮，点击直接打开游戏
 */
class GameSwAdapter(
    private val rankList: List<HistoryBean>,
    private val listener: GameSwAdapterListener
) : RecyclerView.Adapter<GameSwAdapter.RecommendHolder>() {

    /**
     * 适配器事件监听器
     */
    interface GameSwAdapterListener {
        /** 打开游戏 */
        fun onOpenClick(bean: HistoryBean, position: Int)
        /** 试玩按钮点击 */
        fun onTryPlayClick(bean: HistoryBean, position: Int)
        /** 下载完成回调 */
        fun onDownloadComplete(bean: HistoryBean, position: Int)
    }

    class RecommendHolder(val binding: ItemGameSwBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val itemBinding = ItemGameSwBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        val bean = rankList[position]

        // 加载图标
        GlideUtil.load(holder.itemView.context, bean.logo, holder.binding.ivIcon)
        holder.binding.tvName.text = bean.name

        // 检查是否已下载
        updateButtonState(holder, bean)

        // 按钮点击事件
        holder.binding.tvDown.setOnClickListener {
            // The disk is checked again at click time instead of relying on the state seen at bind
            // time. A file that appeared after binding therefore opens instead of starting another
            // try-play.
            if (isFileDownloaded(bean)) {
                // 已下载：直接打开游戏
                listener.onOpenClick(bean, position)
            } else {
                // 未下载：开始试玩
                listener.onTryPlayClick(bean, position)
                // 更新按钮状态为"加载中"
                holder.binding.tvDown.text = "加载中"
                // Disabling the button blocks repeated taps while the try-play starts;
                // updateButtonState enables it again on the next bind.
                holder.binding.tvDown.isEnabled = false
            }
        }

        holder.binding.root.setOnClickListener {
            // 点击整个item：触发试玩/游玩流程
            listener.onTryPlayClick(bean, position)
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState(holder: RecommendHolder, bean: HistoryBean) {
        // Both branches reset visibility and the enabled flag, which clears the disabled loading
        // state a recycled holder may still carry.
        if (isFileDownloaded(bean)) {
            // 已下载：显示"打开"
            holder.binding.tvDown.text = "打开"
            holder.binding.tvDown.visibility = View.VISIBLE
            holder.binding.tvDown.isEnabled = true
        } else {
            // 未下载：显示"试玩"
            holder.binding.tvDown.text = "试玩"
            holder.binding.tvDown.visibility = View.VISIBLE
            holder.binding.tvDown.isEnabled = true
        }
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    // 获取文件的完整下载路径
    fun getLocalFilePath(bean: HistoryBean): String {
        val gameNameRaw = bean.vip_address
        val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val saveDir = File(baseDir, "GameBox")

        // A vip_address ending in ".apk", in any letter case, gives "<name>.apk". Otherwise a
        // non-blank ext gives "<name>.<ext>": for example, name "Tetris" with ext "zip" becomes
        // GameBox/Tetris.zip. With no ext, the bare name is used whether is_folder marks a folder
        // or a file.
        return if (gameNameRaw.lowercase().endsWith(".apk")) {
            val fileName = "${bean.name}.apk"
            File(saveDir, fileName).absolutePath
        } else {
            val hasExtension = bean.ext.isNotBlank()

            if (hasExtension) {
                val tempFileName = "${bean.name}.${bean.ext}"
                File(saveDir, tempFileName).absolutePath
            } else {
                val isDir = bean.is_folder == 1
                if (isDir) {
                    val dirName = bean.name
                    File(saveDir, dirName).absolutePath
                } else {
                    val fileName = bean.name
                    File(saveDir, fileName).absolutePath
                }
            }
        }
    }

    // 检查文件是否已下载
    fun isFileDownloaded(bean: HistoryBean): Boolean {
        val apkPath = getLocalFilePath(bean)
        if (apkPath.isNotEmpty()) {
            val file = File(apkPath)
            // exists() returns true for a directory as well as for a file, so a folder-style game
            // counts as downloaded as soon as its directory exists.
            return file.exists()
        }
        return false
    }

    /**
     * 刷新指定位置
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }
}
