/*
 * Shows a bottom sheet of actions for one history entry. onCreate binds the inflated layout, shows
 * the entry name and wires each action row to pass history.id to the listener before closing the
 * sheet. The close icon only dismisses and never calls the listener.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.data.HistoryBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class HomeSelectPop(context: Context, val history: HistoryBean, val listener: OnConfirmListener) : BottomPopupView(context) {
    private lateinit var binding: PopDownBinding
    override fun getImplLayoutId(): Int = R.layout.pop_down

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the view inflated from getImplLayoutId, so binding is only usable
        // from onCreate on.
        binding  = PopDownBinding.bind(this.popupImplView)
        binding.tvName.text = history.name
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

    /**
     * Every callback receives the same history.id that was given to the constructor.
     */
    interface OnConfirmListener {
        fun onOpen(id: Int)
        fun onDown(id: Int)
        fun onCollect(id: Int)
        fun onShare(id: Int)
        fun onDelete(id: Int)
    }
}
