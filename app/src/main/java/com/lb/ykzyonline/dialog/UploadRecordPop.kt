/*
 * Bottom sheet of actions for one upload record, built from the UpLoadInfoBean passed in. onCreate
 * binds pop_down, shows the file name, hides the share, download and path rows, and lets isShowDel
 * decide whether delete and open appear. Each action hands history.id to its listener method and
 * then dismisses, while ivClose dismisses with no callback.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class UploadRecordPop(
    context: Context,
    val isShowDel: Boolean,
    val history: UpLoadInfoBean,
    val listener: OnConfirmListener
) :
    BottomPopupView(context) {
    private lateinit var binding: PopDownBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)
        binding.tvName.text = history.file_name
        // tvShare, tvDown and tvPath are set GONE each time the sheet is created, so the path text
        // written below stays hidden and the share and download handlers sit on hidden views.
        binding.tvShare.visibility = GONE
        binding.tvDown.visibility = GONE
        binding.tvPath.visibility = GONE
        try {
            binding.tvPath.text = "下载到手机文件夹：" + "Download/JinNiu"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // One flag drives both rows: true shows delete and open together, false hides both;
        // tvCollect is not touched and keeps its layout visibility.
        if (isShowDel) {
            binding.tvDel.visibility = VISIBLE
            binding.tvOpen.visibility = VISIBLE
        } else {
            binding.tvDel.visibility = GONE
            binding.tvOpen.visibility = GONE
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
        fun onShare(id: Int)
        fun onCollect(id: Int)
        fun onDelete(id: Int)
    }
}
