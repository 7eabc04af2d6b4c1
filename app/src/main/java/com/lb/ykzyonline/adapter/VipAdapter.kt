/*
 * Shows VIP purchase options as selectable item_vip rows, with one row highlighted as the current
 * choice held in tempPosition. At the first bind the default choice can move from row 0 to row 1,
 * depending on user, channel and gameName checks. A click stores the new position, reports it to
 * the listener and rebinds every row so that only one row stays highlighted.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.VipInfoBean
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ItemVipBinding

class VipAdapter(
    private val vipList: List<VipInfoBean>,
    private val gameName: String,
    private val onItemClickListener: OnItemClickListener,
) :
    RecyclerView.Adapter<VipAdapter.VipViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class VipViewHolder(val binding: ItemVipBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the highlighted row; isFirst makes sure the default is worked out only once per
     * adapter instance.
     */
    private var tempPosition = 0
    private var isFirst = true
    override fun getItemCount(): Int {
        return vipList.size
    }

    override fun onBindViewHolder(holder: VipViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val userVipState = UserBiz.getInstance().userVipState
            // The three checks run only while isFirst is true, and each one picks row 1, so the
            // default becomes row 1 if any of them passes at the first bind.
            if (userVipState == false && (gameName == "SVIP_BANNER" || gameName == "自动备份" || gameName.contains("上传")) && isFirst) {
                tempPosition = 1
                isFirst = false
            }
            if ((ChannelUtils.getChannel() == "6034" || ChannelUtils.getChannel() == "6204") && isFirst) {
                tempPosition = 1
                isFirst = false
            }
            if (UserBiz.getInstance().getUserVipState() && !UserBiz.getInstance().getUserSVIP() && isFirst) {
                tempPosition = 1
                isFirst = false
            }
            val bean = vipList[position]
            holder.binding.tvName.text = bean.name
            holder.binding.tvPrice.text = bean.show_price
            holder.binding.tvOldPrice.text = "¥${bean.original_price}"
            // Assigning flags replaces every other paint flag, which is why anti-aliasing is
            // switched back on in the next line.
            holder.binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvOldPrice.getPaint().setAntiAlias(true)
            holder.binding.tvDesc.text = "¥${bean.price}元"
            // The promotion label belongs to row 1 itself, not to whichever row is selected.
            if (position == 1) {
                holder.binding.tvContent.text = "限时特惠"
                holder.binding.tvContent.visibility = View.VISIBLE
            } else {
                holder.binding.tvContent.visibility = View.GONE
            }

            holder.binding.line.isSelected = position == tempPosition
            holder.binding.tvDesc.isSelected = position == tempPosition

            if (bean.desc.isNullOrEmpty()) {
                holder.binding.tvDay.text = ""
            } else {
                holder.binding.tvDay.text = bean.desc
            }

            // notifyDataSetChanged rebinds all rows so the old highlight is cleared. Only clicks
            // reach the listener; the default selection is never reported.
            holder.itemView.setOnClickListener {
                tempPosition = position
                holder.binding.line.isSelected = position == tempPosition
                holder.binding.tvDesc.isSelected = position == tempPosition
                onItemClickListener.onItemClick(position)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipViewHolder {
        val binding = ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipViewHolder(binding)
    }
}
