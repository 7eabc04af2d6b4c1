/*
 * Bottom sheet of actions on one HistoryBean: open, download, collect, share and delete. Each
 * action passes history.id to the listener and then dismisses the sheet, while the close icon only
 * dismisses it. isShowDel decides whether open and delete are shown, and the path label changes
 * for archive files.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.HistoryBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class DownPop(
    context: Context, val isShowDel: Boolean,
    val history: HistoryBean, val listener: OnConfirmListener
) : BottomPopupView(context) {
    private lateinit var binding: PopDownBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.tvName.setText(history.name)

        // The extension is lowercased so that, for example, "RAR" becomes "rar" and matches the
        // list. Any exception here is printed, and the label keeps the text from its layout.
        try {
            val zipList = listOf(
                "zip", "rar", "7z", "tar", "gz", "bz2"
            )
            val ext = history.ext.lowercase()
            if (zipList.contains(ext)) {
                binding.tvPath.setText("下载到手机文件夹：Download/JinNiu")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Open and delete share one flag, so they are shown or hidden together. Visibility of
        // download, collect and share is not changed here.
        if (isShowDel) {
            binding.tvDel.setVisibility(VISIBLE)
            binding.tvOpen.setVisibility(VISIBLE)
        } else {
            binding.tvDel.setVisibility(GONE)
            binding.tvOpen.setVisibility(GONE)
        }
        binding.tvOpen.setOnClickListener {
            listener.onOpen(history.id)
            dismiss()
        }
        binding.tvDown.setOnClickListener {
            listener.onDown(history.id)
            dismiss()
        }
        binding.tvCollect.setOnClickListener {
            listener.onCollect(history.id)
            dismiss()
        }
        binding.tvShare.setOnClickListener {
            listener.onShare(history.id)
            dismiss()
        }
        binding.tvDel.setOnClickListener {
            listener.onDelete(history.id)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onOpen(id: Int)

        fun onDown(id: Int)

        fun onCollect(id: Int)

        fun onShare(id: Int)

        fun onDelete(id: Int)
    }
}
