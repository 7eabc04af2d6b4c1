/*
 * Shows a bottom popup built from the pop_major_type layout, with its height capped at two thirds
 * of the screen. onCreate binds that layout, then wires the cancel, close and save views so that
 * each one dismisses the popup.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopMajorTypeBinding
import com.lxj.xpopup.core.BottomPopupView

class SelectSchoolTypePop @SuppressLint("ViewConstructor")
constructor(context: Context,
            val typeText:String?,
            val call: (typeText: String) -> Unit) : BottomPopupView(context) {
    /**
     * Assigned only in onCreate. Because it is lateinit, reading it before onCreate runs throws.
     */
    private lateinit var binding: PopMajorTypeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_major_type
    }

    /**
     * Caps the height at two thirds of ScreenUtils.getScreenHeight(); multiplying first keeps precision, e.g. 1800 * 2 /
     * 3 = 1200.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() *2/3
    }
    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, so it has to run after super.onCreate.
        binding = PopMajorTypeBinding.bind(popupImplView)
        // Cancel, close and save all just dismiss the popup.
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.saveTv.setOnClickListener {
            dismiss()
        }
    }

}
