/*
 * Shows a bottom popup listing provinces that are loaded off the main thread from
 * Config.PROVINCE_SELECT_SUB through l_2.e and then handed to a quick adapter on the main thread.
 * The row equal to currentProvince is highlighted and marked. Tapping any row reports it through
 * call, stores its province name in the default MMKV under "YK_PROVINCE", and closes the popup.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.l_2
import com.blankj.utilcode.util.x_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.lb.data.ProvinceConfigBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.Config
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 省份弹窗选择
 */
class ProvinceSelPop(
    context: Context,
    val currentProvince: ProvinceConfigBean?,
    val call: ((ProvinceConfigBean?) -> Unit),
) : BottomPopupView(context) {
    private lateinit var adapter: BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>
    private lateinit var binding: PopPrivinceSelBinding

    /**
     * Caps the popup at two thirds of x_2.b(), using integer division, so 1920 gives 1280.
     */
    override fun getMaxHeight(): Int {
        return x_2.b() * 2 / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privince_sel
    }


    override fun onCreate() {
        super.onCreate()
        binding = PopPrivinceSelBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        adapter = object : BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: ProvinceConfigBean?
            ) {
                val tvProvince = holder.getView<TextView>(R.id.tvProvince)
                tvProvince.text = item?.province
                // Both the selected state and the ivSel mark compare with ProvinceConfigBean's
                // equality, so a null currentProvince matches no non-null item.
                tvProvince.isSelected = currentProvince == item
                // The caller receives the item before the province name is persisted and the popup
                // is dismissed.
                tvProvince.setOnClickListener {
                    call(item)
                    MMKV.defaultMMKV().encode("YK_PROVINCE", item?.province)
                    dismiss()
                }
                holder.getView<View>(R.id.ivSel).visibility =
                    if (currentProvince == item) View.VISIBLE else View.GONE
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_province, parent)
            }

        }
        binding.rvCity.adapter = adapter
        // Loading runs on the IO dispatcher within the popup's lifecycle scope, so it is cancelled
        // together with that lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            getCityList()
        }
    }

    private suspend fun getCityList() {
        // The anonymous TypeToken keeps the generic list type at runtime.
        val list: MutableList<ProvinceConfigBean> = l_2.e(
            Config.PROVINCE_SELECT_SUB,
            object : TypeToken<MutableList<ProvinceConfigBean>>() {}.type
        )
        // submitList updates the RecyclerView, so it switches back to the main thread.
        withContext(Dispatchers.Main) {
            adapter.submitList(list)
        }
    }

}
