/*
 * Shows VIP purchase options as rows with current price, struck-through original price and
 * description, and keeps a single selected index in tempPosition. On binding, rules based on the
 * user's VIP state, the gameName passed in and the app channel may move the default selection from
 * 0 to 1. Once a rule fires, isFirst stops any rule from firing again. A click stores the new
 * index, reports it to the listener and calls notifyDataSetChanged so every row redraws its
 * selected state.
 */
package com.example.download.plugin.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.example.data.VipInfoBean
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.ItemVipBinding
import com.example.util.ChannelUtils

class VipAdapter(
    private val vipList: List<VipInfoBean>,
    private val gameName:String,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<VipAdapter.VipViewHolder>() {

    /**
     * Index of the highlighted row, compared against position on every bind; starts at 0.
     */
    private var tempPosition = 0
    /**
     * Stays true until a default-selection rule fires; if no rule matches, the rules are checked
     * again on each bind.
     */
    private var isFirst = true
    inner class VipViewHolder(val binding: ItemVipBinding) : ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, pViewType: Int): VipViewHolder {
        return VipViewHolder(
            ItemVipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VipViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any exception, such as a position beyond vipList, is printed and the row is left partly
        // bound.
        try {
            //非会员 默认选中下标1
            if (UserBiz.getInstance()?.userVipState != true && (gameName=="SVIP_BANNER"||gameName == "自动备份" || gameName.contains("上传"))
                &&isFirst){
                // A user whose VIP state is not true (also when UserBiz.getInstance() is null), on
                // SVIP_BANNER or 自动备份, or any name containing 上传, starts with index 1 selected.
                tempPosition = 1
                isFirst = false
            }

            // Only on channel "6034", gameName 我的 or 存储区 also defaults to index 1, whatever the
            // VIP state.
            if (ChannelUtils.getChannel() == "6034"){
                if ((gameName == "我的"||gameName == "存储区")
                    &&isFirst){
                    tempPosition = 1
                    isFirst = false
                }
            }

            //是普通会员 默认选中下标1
            if (UserBiz.getInstance()?.userVipState == true){
                // A VIP whose userSVIP is not true defaults to index 1.
                if (UserBiz.getInstance()?.userSVIP != true&&isFirst){
                    tempPosition = 1
                    isFirst = false
                }
            }
            val item = vipList[position]
            holder.binding.tvName.text = item.name
            holder.binding.tvPrice.text = item.show_price
            holder.binding.tvOldPrice.text = "¥${item.original_price}"
            // Assigning flags replaces every paint flag with strike-through, so anti-aliasing is
            // switched back on in the next step.
            holder.binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvOldPrice.paint.isAntiAlias = true//抗锯齿
            holder.binding.tvDesc.text = "¥${item.price}元"

            // Index 1 always shows the tag label, whichever row is selected.
            if (position == 1){
                holder.binding.tvContent.text = "限时特惠"
                holder.binding.tvContent.visibility = View.VISIBLE
            }else{
                holder.binding.tvContent.visibility = View.GONE
            }

            // Selection is set on every bind so recycled holders reflect tempPosition rather than
            // an old row's state.
            holder.binding.line.isSelected = position == tempPosition
            holder.binding.tvDesc.isSelected = position == tempPosition
            holder.binding.tvDay.isSelected = position == tempPosition
            holder.binding.tvOldPrice.isSelected = position == tempPosition

            // Null or empty desc clears the text so a recycled row does not show old text.
            if(!item.desc.isNullOrEmpty()) {
                holder.binding.tvDay.text = item.desc
            } else {
                holder.binding.tvDay.text = ""
            }

            // This row is marked at once, then notifyDataSetChanged rebinds all rows. For example,
            // with tempPosition 1, clicking row 2 selects row 2, and the rebind clears row 1.
            holder.itemView.setOnClickListener {
                tempPosition = position
                holder.binding.line.isSelected = position == tempPosition
                holder.binding.tvDesc.isSelected = position == tempPosition
                holder.binding.tvDay.isSelected = position == tempPosition
                holder.binding.tvOldPrice.isSelected = position == tempPosition
                onItemClickListener.onItemClick(position)
                notifyDataSetChanged()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return vipList.size
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
