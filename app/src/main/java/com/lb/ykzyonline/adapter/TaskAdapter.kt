/*
 * Shows download tasks as rows in a RecyclerView and passes row taps back to the caller. Submitted
 * lists are diffed with Diff, so only rows whose task changed are rebound. For each row,
 * Holder.bind fills in the name and logo, builds a status line from byte counts and speed, and
 * shows the progress bar only for unfinished states. The three callbacks given to the constructor
 * are handed to every bind call and attached to that row's views.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.weight.RoundedProgressBar
import java.util.Locale

class TaskAdapter(
    private val onToggle: (DownloadTask) -> Unit,
    private val onClick: (DownloadTask) -> Unit,
    private val onLongClick: (DownloadTask) -> Unit
) : ListAdapter<DownloadTask, TaskAdapter.Holder>(Diff) {

    object Diff : DiffUtil.ItemCallback<DownloadTask>() {
        /**
         * Rows match by id, so a task whose progress changes keeps its row instead of being
         * removed and re-added.
         */
        override fun areItemsTheSame(old: DownloadTask, new: DownloadTask) = old.id == new.id
        /**
         * Uses the tasks' own equality; any difference it reports makes the row rebind.
         */
        override fun areContentsTheSame(old: DownloadTask, new: DownloadTask) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_task, parent, false)
        )

    override fun onBindViewHolder(holder: Holder, position: Int) =
        holder.bind(getItem(position), onToggle, onClick, onLongClick)

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo = v.findViewById<ImageView>(R.id.ivLogo)
        private val tvName = v.findViewById<TextView>(R.id.tvName)
        private val tvInfo = v.findViewById<TextView>(R.id.tvInfo)
        private val tvSvip = v.findViewById<TextView>(R.id.tv_svip)
        private val bar  = v.findViewById<RoundedProgressBar>(R.id.progressBar)
        private val btn  = v.findViewById<ImageView>(R.id.btnToggle)

        fun bind(
            t: DownloadTask,
            onToggle: (DownloadTask) -> Unit,
            onClick: (DownloadTask) -> Unit,
            onLongClick: (DownloadTask) -> Unit
        ) {
            tvName.text = t.name
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            // Bytes become MB by dividing by 1024 twice, e.g. 5242880 bytes gives 5.00 MB.
            val cur = t.currentBytes / 1024.0 / 1024.0
            val tot = t.totalBytes / 1024.0 / 1024.0
            val spd = t.speedBps / 1024.0 / 1024.0
            // status: 1 = downloading, 2 = finished, 4 = paused, others = waiting
            tvInfo.text = when (t.status) {
                1 ->
                    String.format(Locale.getDefault(), "%.2f MB / %.2f MB   %.2f MB/s", cur, tot, spd)
                2 ->
                    "已完成"
                4 ->
                    String.format("已暂停   %.2f MB / %.2f MB", cur, tot)
                else -> "等待"
            }

            LogUtils.d("t.progress--->>>" +t.progress.toFloat())

            val status = if (t.totalBytes > 0) t.currentBytes * 100 / t.totalBytes else 0
            UserBiz.getInstance().getUserVipState()

            if (t.status == 0 ||
                t.status == 1 ||
                t.status == 4
            ) {
                // The bar shows for status 0, 1 and 4 and is hidden for finished (2) and any other
                // code.
                bar.visibility = View.VISIBLE
                bar.setProgress(t.progress.toFloat())
            } else {
                bar.visibility = View.GONE
            }
            // The pause icon appears only while downloading; every other status shows play.
            btn.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)

            // Listeners are set again on each bind, so a recycled holder reports its current task.
            btn.setOnClickListener { onToggle(t) }
            itemView.setOnClickListener { onClick(t) }
            // Returning true consumes the long press, so it is not also handled as a click.
            itemView.setOnLongClickListener { onLongClick(t); true }
        }
    }
}
