package com.example.download.plugin.dialog

import android.content.Context
import android.view.View
import com.example.download.plugin.R
import com.example.download.plugin.databinding.PopMessageBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class MessagePop(context: Context, val title: String?, val content: String?, val confirm: String?, val listener: OnConfirmListener?) : FullScreenPopupView(context) {

    private lateinit var binding: PopMessageBinding
    override fun getImplLayoutId(): Int = R.layout.pop_message

    override fun onCreate() {
        super.onCreate()
        binding  = PopMessageBinding.bind(this.popupImplView)
        // title, content and confirm are optional. Null or empty values leave the layout's own
        // text in place.
        if (!confirm.isNullOrEmpty()) binding.btnConfirm.text = confirm
        if (!title.isNullOrEmpty()) {
            binding.idTvTitle.visibility = View.VISIBLE
            binding.idTvTitle.text = title
        } else {
            binding.idTvTitle.visibility = View.GONE
        }
        if (!content.isNullOrEmpty()) binding.idTvText.text = content
        // The listener may be null. Both buttons still dismiss the popup either way.
        binding.btnCanel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel() {}
    }
}
