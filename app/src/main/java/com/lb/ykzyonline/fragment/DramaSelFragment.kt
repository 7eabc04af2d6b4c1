/*
 * Shows a six-column grid of episode numbers for one drama, starting at a given index, and opens
 * playback of the number the user taps. initView builds the list of numbers and an adapter that
 * colors the episode matching ginde and decides for each cell whether a vip mark shows. doListener
 * then attaches the tap handler to that adapter, so it only has an effect once initView has
 * created it. A tap writes the chosen number into the shared DPDrama's index, starts the play
 * screen through XgAppUtils and posts an EventBean with code 14.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.FragmentDramaSelBinding
import com.lb.ykzyonline.util.XgAppUtils

class DramaSelFragment(
    private val index: Int = 0,
    private val ginde: Int = 0,
    private val mHasUnlockIndexMap: List<Int>? = null,
    private val dpDrama: DPDrama?
) : BaseMVVMFragment<BaseViewModel, FragmentDramaSelBinding>() {
    /**
     * Threshold above which episode numbers get the vip mark. It starts at 3 and is replaced in
     * onBindViewHolder by any non-zero value stored under KV_KEY_UnlockIndexMap, and it keeps the
     * last such value read.
     */
    private var mUnlockIndexMap: Int = 3

    /**
     * The secondary constructors fill the omitted arguments with 0 for ginde and null for the
     * unlocked list, so only a cell reading 0 is highlighted and no number is exempted from the
     * vip mark by that list.
     */
    constructor(
        startIndex: Int,
        ginde: Int,
        dpDramaResult: DPDrama?
    ) : this(startIndex, ginde, null, dpDramaResult)


    constructor(
        startIndex: Int,
        dpDramaResult: DPDrama?
    ) : this(startIndex, 0, null, dpDramaResult)


    constructor(
        dpDramaResult: DPDrama?
    ) : this(0, 0, null, dpDramaResult)

    private var baseQuickAdapter: BaseQuickAdapter<String, RecyclerView.ViewHolder>? = null

    override fun doListener() {
        // The adapter is created in initView. If this runs before it, or dpDrama was null so
        // initView returned early, no click handler is registered.
        if (baseQuickAdapter != null) {
            baseQuickAdapter!!.setOnItemClickListener { adapter, view, position ->
                val idTvNum =
                    view.findViewById<TextView>(com.lb.ykzyonline.R.id.id_tv_num)!!
                if (dpDrama != null) {
                    // The episode number is parsed back from the cell's text rather than taken
                    // from the position, so it is the same string initView put into the list.
                    dpDrama.index = idTvNum.text.toString().toInt()
                }
                XgAppUtils.startActivity(context, dpDrama)
                org.greenrobot.eventbus.EventBus.getDefault().post(com.lb.basemodel.EventBean(14, true))
            }
        }
    }

    override fun initView() {
        if (dpDrama == null) return
        val datas = ArrayList<String>()
        // Caps the grid at 30 numbers. For example, total 40 and index 21 give 19 < 30, so i runs
        // over 0..19 inclusive and the grid shows 21..40 (20 cells); total 100 and index 21 show
        // 21..50. If index is above total, the range is empty and the grid has no cells.
        if (dpDrama!!.total - index < 30) {
            for (i in 0..dpDrama.total - index) {
                datas.add("" + ((index + i)))
            }
        } else {
            for (i in 0..29) {
                datas.add("" + ((index + i)))
            }
        }

        binding!!.idRv.setLayoutManager(GridLayoutManager(this.context, 6))
        baseQuickAdapter = object : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @SuppressLint("ResourceAsColor")
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                item: String?
            ) {
                if (item == null) return
                val idTvNum = holder.itemView.findViewById<TextView>(R.id.id_tv_num)!!
                val vip = holder.itemView.findViewById<ImageView>(R.id.id_iv_vip)!!
                idTvNum.setText(item)
                // The highlight compares strings, so ginde must equal the text form of the number
                // exactly.
                if ((item == ("" + ginde))) {
                    idTvNum.setTextColor(activity!!.getColor(R.color.cFD4040))
                } else {
                    idTvNum.setTextColor(activity!!.getColor(R.color.common_text_normal))
                }
                val pos = item.toInt()
                //todo 处理vip标记功能
                if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
                    mUnlockIndexMap = MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0)
                }
                // Numbers above the threshold show the vip mark. Numbers in mHasUnlockIndexMap,
                // and every number for a VIP, then have it hidden again.
                if (pos > mUnlockIndexMap) {
                    vip.visibility = View.VISIBLE
                } else {
                    vip.visibility = View.GONE
                }
                if (mHasUnlockIndexMap?.contains(pos) == true) {
                    vip.visibility = View.GONE
                }
                if (UserBiz.getInstance().userVipState) vip.visibility = View.GONE
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val root =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_drama_sel, parent, false)
                return QuickViewHolder(root)
            }
        }
        baseQuickAdapter!!.items = datas
        binding!!.idRv.setAdapter(baseQuickAdapter)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaSelBinding {
        return FragmentDramaSelBinding.inflate(inflater)
    }
}
