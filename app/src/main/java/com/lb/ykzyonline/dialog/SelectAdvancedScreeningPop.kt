/*
 * A bottom sheet whose body is the pop_advanced_screening layout. It holds two selected positions,
 * which callers can change, and two fixed label lists. It also declares a callback that takes both
 * positions along with two label strings.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopAdvancedScreeningBinding
import com.lxj.xpopup.core.BottomPopupView

class SelectAdvancedScreeningPop @SuppressLint("ViewConstructor")
constructor(context: Context,
            var tsPosition: Int,
            var typePosition: Int,
            val listener: OnConfirmListener) : BottomPopupView(context) {
    private lateinit var binding: PopAdvancedScreeningBinding
    private val typelist = listOf("综合类", "财经类", "语言类", "艺术类", "理工类", "民族类", "政法类", "师范类", "医药类", "农林类")
    private val tslist = listOf("985", "211", "双一流", "部署重点", "18所参照", "30所独立", "强基计划", "研究生院")
    interface OnConfirmListener {
        fun onConfirm(tsPosition:Int,
                      typePosition:Int,
                      tsStr: String,
                      typeStr: String
        )

    }
    /**
     * The BottomPopupView base inflates this layout as the sheet content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_advanced_screening
    }
}
