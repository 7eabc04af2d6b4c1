/*
 * Shows a six-column grid of episode numbers for one drama, marks the episode equal to ginde in a
 * highlight color and puts a lock icon on episodes the user may not watch, then opens playback of
 * a tapped episode. initView builds the list of number strings and the adapter. doListener
 * attaches the click handler to that adapter, so it adds nothing when initView returned early
 * because dpDrama was null.
 */
package com.lb.project.frament

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.project.R
import com.lb.project.databinding.FragmentDramaSelBinding
import com.lb.project.util.XgAppUtils
import com.up.action.EventMessage
import com.up.util.KVUtils

import org.greenrobot.eventbus.EventBus

class DramaSelFragment @JvmOverloads constructor(
    private val index: Int = 0,
    private val ginde: Int = 0,
    private val mHasUnlockIndexMap: List<Int>? = null,
    private val dpDrama: DPDrama? = null
) :
    BaseMVVMFragment<BaseViewModel, FragmentDramaSelBinding>() {

    /**
     * Built in initView; it stays null if dpDrama is null, and the ?. calls on it then do nothing.
     */
    private var baseQuickAdapter: BaseQuickAdapter<String, RecyclerView.ViewHolder>? = null

    // Episodes numbered above this are shown as locked unless unlocked or the user is VIP
    private var mUnlockIndexMap: Int = 3

    override fun initView() {
        if (dpDrama == null) return
        val list: MutableList<String> = ArrayList()
        // With total 40 and index 20, 40 - 20 = 20 < 30, so the inclusive range 0..20 adds 21
        // entries, "20" to "40". If index is above total, the range is empty and so is the grid.
        if (dpDrama.total - index < 30) {
            for (i in 0..dpDrama.total - index) {
                list.add("" + (index + i))
            }
        } else {
            // With at least 30 episodes left, exactly 30 entries are shown: index to index + 29.
            for (i in 0 until 30) {
                list.add("" + (index + i))
            }
        }

        // With six columns, a full list of 30 fills five rows.
        binding.idRv.layoutManager = GridLayoutManager(context, 6)
        baseQuickAdapter =
            object : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    val inflate =
                        LayoutInflater.from(context).inflate(R.layout.item_drama_sel, parent, false)
                    return QuickViewHolder(inflate)
                }

                override fun onBindViewHolder(
                    holder: RecyclerView.ViewHolder,
                    position: Int,
                    item: String?
                ) {
                    if (item == null) return
                    val idTvNum = holder.itemView.findViewById<TextView>(R.id.id_tv_num)
                    val iv_vip = holder.itemView.findViewById<ImageView>(R.id.id_iv_vip)

                    idTvNum.text = item
                    // Items are compared as strings, so only the entry whose text equals ginde in
                    // decimal gets the highlight color.
                    if (item.equals("" + ginde)) {
                        idTvNum.setTextColor(activity!!.getColor(R.color.cFD4040))
                    } else {
                        idTvNum.setTextColor(activity!!.getColor(R.color.common_text_normal))
                    }

                    // Items are always decimal strings built in initView, so parseInt does not
                    // fail on them.
                    var i = Integer.parseInt(item)
                    // The stored value is read again on every bind and replaces the default of 3
                    // only when it is non-zero. That lets a saved threshold take effect without
                    // rebuilding the adapter.
                    if (KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0) != 0) mUnlockIndexMap =
                        KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0)
                    // With a threshold of 5, "6" shows the lock and "5" hides it. The two checks
                    // below run afterwards and can only hide it.
                    if (i > mUnlockIndexMap) {
                        iv_vip.visibility = View.VISIBLE
                    } else {
                        iv_vip.visibility = View.GONE
                    }
                    // An episode in the unlocked list never shows the lock, whatever the
                    // threshold.
                    if (mHasUnlockIndexMap != null && mHasUnlockIndexMap!!.contains(i))
                        iv_vip.visibility = View.GONE
                    // VIP users see no locks at all.
                    if (UserBiz.getInstance().isVip) iv_vip.visibility = View.GONE

                }

            }
        baseQuickAdapter?.items = list
        binding.idRv.adapter = baseQuickAdapter

    }

    override fun doListener() {
        baseQuickAdapter?.setOnItemClickListener { adapter, view, position ->
            val idTvNum = view.findViewById<TextView>(R.id.id_tv_num)
            // The episode number is read back from the tapped cell's text and written into dpDrama
            // before the activity starts, so playback begins at that episode.
            dpDrama?.index = idTvNum.text.toString().toInt()
            XgAppUtils.startActivity(context, dpDrama)
            // The event is posted only after the start call has returned.
            EventBus.getDefault().post(EventMessage(14, true))
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDramaSelBinding {
        return FragmentDramaSelBinding.inflate(inflater)
    }

}
