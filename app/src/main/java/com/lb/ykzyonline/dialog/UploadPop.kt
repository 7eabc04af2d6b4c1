/*
 * Bottom sheet that lists upload categories and reports the tapped one to its listener as a string
 * code. onCreate binds the pop_up layout, shows or hides the three ivSvip views from the online
 * config, then wires each row to listener.onOpenFile. Most rows leave the sheet open after the
 * callback, clTransfer also dismisses it, and ivClose only dismisses.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopUpBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class UploadPop(context: Context, val listener: OnConfirmListener) :
    BottomPopupView(context) {
    private lateinit var binding: PopUpBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_up
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopUpBinding.bind(popupImplView)
        // Only a value of exactly 1 shows the three ivSvip views; 0 or any other value sets them
        // GONE, so they take no space in the layout.
        when (OnlineBiz.getInstance().getOnlineConfig().is_show_main()) {
            1 -> {
                //显示
                binding.ivSvip1.visibility = VISIBLE
                binding.ivSvip2.visibility = VISIBLE
                binding.ivSvip3.visibility = VISIBLE
            }
            else -> {
                //不显示
                binding.ivSvip1.visibility = GONE
                binding.ivSvip2.visibility = GONE
                binding.ivSvip3.visibility = GONE
            }
        }
        // Codes run in row order from "1" for rlPicture to "7" for rlOther, and these rows keep
        // the sheet showing after the callback.
        binding.rlPicture.setOnClickListener {
            listener.onOpenFile("1")
        }
        binding.rlVideo.setOnClickListener {
            listener.onOpenFile("2")
        }
        binding.rlDoc.setOnClickListener {
            listener.onOpenFile("3")
        }
        binding.rlMusic.setOnClickListener {
            listener.onOpenFile("4")
        }
        binding.rlZip.setOnClickListener {
            listener.onOpenFile("5")
        }
        binding.rlApk.setOnClickListener {
            listener.onOpenFile("6")
        }
        binding.rlOther.setOnClickListener {
            listener.onOpenFile("7")
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.clTransfer.setOnClickListener {
            listener.onOpenFile("8")
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onOpenFile(type: String)
    }
}
