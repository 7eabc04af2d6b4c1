/*
 * Shows a bottom popup with four single-choice grids backed by xzlist, tslist, xllist and
 * majorlist. Each grid's selected index lives in a mutable constructor property, and tapping a
 * cell overwrites that index and redraws the grid. Confirm maps every index back to its label and
 * reports both indices and labels through OnConfirmListener. The close icon and the cancel button
 * report only onCancel, and all three paths then dismiss the popup.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopSchoolTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The popup is built only through this constructor, which is why the lint warning about missing
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class SchoolTypePop(
    context: Context, var xzPosition: Int, var tsPosition: Int,
    var eduPosition: Int, var majorPosition: Int,
    val listener: OnConfirmListener
) :
    BottomPopupView(context) {

    private lateinit var binding: PopSchoolTypeBinding

    private val xzlist = listOf("公办", "民办")

    private val xllist = listOf("本科", "专科")

    private val tslist =
        listOf("985", "211", "双一流", "部署重点", "18所参照", "30所独立", "强基计划", "研究生院")

    private val majorlist =
        listOf(
            "综合类",
            "财经类",
            "语言类",
            "艺术类",
            "理工类",
            "民族类",
            "政法类",
            "师范类",
            "医药类",
            "农林类"
        )


    override fun getImplLayoutId(): Int {
        return R.layout.pop_school_type
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        binding = PopSchoolTypeBinding.bind(popupImplView)
        binding.dialogClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // An index outside its list, such as -1 for no choice, yields an empty label, so
            // tsPosition -1 gives "" while 1 gives "211".
            val tsStr = if (tsPosition in 0 until tslist.size) tslist[tsPosition] else ""
            // eduPosition indexes xllist, because there is no separate xl index.
            val xlStr = if (eduPosition in 0 until xllist.size) xllist[eduPosition] else ""
            val xzStr = if (xzPosition in 0 until xzlist.size) xzlist[xzPosition] else ""
            val majorStr =
                if (majorPosition in 0 until majorlist.size) majorlist[majorPosition] else ""
            // Indices arrive in xz, ts, edu, major order but labels arrive in ts, xz, edu, major
            // order, matching the interface parameters, so callers must keep the two orders apart.
            listener.onConfirm(
                xzPosition, tsPosition, eduPosition, majorPosition,
                tsStr, xzStr, xlStr, majorStr
            )
            dismiss()
        }

        // The four adapters differ only in their list and the index they read and write. Selected
        // cells get the ff6410 text colour and background, and all other cells get the neutral
        // ones.
        binding.rvTs.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, tslist, ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                holder?.setText(R.id.itemType,t)?.setTextColor(
                    R.id.itemType,
                    if(tsPosition==position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e)
                )
                holder?.setBackgroundRes(
                    R.id.itemTypeCl,
                    if(tsPosition==position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                )
                // Tapping stores the row as the new selection and redraws the whole grid so the
                // previous cell loses its highlight. Tapping the selected cell again keeps it
                // selected, because there is no way to clear a choice.
                holder?.setOnClickListener(R.id.itemTypeCl){
                    tsPosition=position
                    notifyDataSetChanged()
                }
            }
        }
        // Same pattern as rvTs, bound to xllist and eduPosition.
        binding.rvEdu.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, xllist, ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                holder?.setText(R.id.itemType,t)?.setTextColor(
                    R.id.itemType,
                    if(eduPosition==position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e)
                )
                holder?.setBackgroundRes(
                    R.id.itemTypeCl,
                    if(eduPosition==position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                )
                holder?.setOnClickListener(R.id.itemTypeCl){
                    eduPosition=position
                    notifyDataSetChanged()
                }
            }
        }
        // Same pattern, bound to xzlist and xzPosition.
        binding.rvxz.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, xzlist, ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                holder?.setText(R.id.itemType,t)?.setTextColor(
                    R.id.itemType,
                    if(xzPosition== position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e)
                )
                holder?.setBackgroundRes(
                    R.id.itemTypeCl,
                    if(xzPosition==position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                )
                holder?.setOnClickListener(R.id.itemTypeCl){
                    xzPosition=position
                    notifyDataSetChanged()
                }
            }
        }
        // Same pattern, bound to majorlist and majorPosition.
        binding.rvMajor.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, majorlist, ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                holder?.setText(R.id.itemType,t)?.setTextColor(
                    R.id.itemType,
                    if(majorPosition==position) resources.getColor(R.color.color_ff6410) else resources.getColor(R.color.color_41475e)
                )
                holder?.setBackgroundRes(
                    R.id.itemTypeCl,
                    if(majorPosition==position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                )
                holder?.setOnClickListener(R.id.itemTypeCl){
                    majorPosition=position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * onConfirm receives the raw indices, including out-of-range ones, next to their labels, which
     * are empty for those indices. onCancel carries no data, and any indices changed by taps
     * before cancelling are not reported.
     */
    interface OnConfirmListener {
        fun onConfirm(
            xzInt: Int, tsInt: Int, eduInt: Int, majorInt: Int,
            tsStr: String, xzStr: String, eduStr: String, majorStr: String
        )

        fun onCancel()
    }
}
