/*
 * Bottom-sheet picker that lists every GKYearEnum entry in a RecyclerView. Tapping a row passes
 * that entry to call and closes the sheet. The entry equal to currentProvince is marked by setting
 * selected on its row container and its three text views, so the item layout's selector states can
 * style it. The sheet reuses the province-selection layout binding and fills it with a year item
 * layout.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lb.ykzyonline.entity.GKYearEnum
import com.lxj.xpopup.core.BottomPopupView

class GKYearPop(
    context: Context,
    val currentProvince: GKYearEnum?,
    val call: (province: GKYearEnum) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopPrivinceSelBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privince_sel
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivinceSelBinding.bind(popupImplView)
        val rvCity = binding.rvCity
        // entries keeps declaration order, so rows appear in the order the enum declares them.
        val list = GKYearEnum.entries.toList()

        rvCity.setAdapter(object : BaseQuickAdapter<GKYearEnum, QuickViewHolder>(list) {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder =
                QuickViewHolder(R.layout.item_year, parent)


            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: GKYearEnum?
            ) {
                // With no item to bind, the holder keeps whatever it last showed.
                if (item == null) return

                val tvYear = holder.getView<TextView>(R.id.tvYears)
                val clP = holder.getView<View>(R.id.clP)
                val tvGrade = holder.getView<TextView>(R.id.tvCurrentGrade)
                val tvDes = holder.getView<TextView>(R.id.tvCurrentDes)
                
                tvYear.setText(item.yearString)
                tvDes.setText(item.currentDes)
                tvGrade.setText(item.currentGrade)
                // Selected is set to true or false on every bind, so recycled rows never keep an
                // old highlight. If currentProvince is null, no row matches and none is selected.
                tvYear.setSelected(item == currentProvince)
                tvGrade.setSelected(item == currentProvince)
                clP.setSelected(item == currentProvince)
                tvDes.setSelected(item == currentProvince)
                holder.itemView.setOnClickListener {
                    call(item)
                    dismiss()
                }
            }

        })

        // The close icon only dismisses, and call is not invoked.
        binding.ivClose.setOnClickListener { dismiss() }
    }

}
