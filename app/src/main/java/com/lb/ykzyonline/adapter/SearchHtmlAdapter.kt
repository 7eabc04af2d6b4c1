/*
 * Shows SearchBean results with a name, description, publish time, logo, author avatar and author
 * name, and reports taps by position. Both the name and the description are passed to
 * TextColorUtils.setKeywordColor with the keyword str. On every bind, logo_img decides whether the
 * card image is shown or hidden.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.SearchBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemSearchHtmlBinding
import com.lb.ykzyonline.util.TextColorUtils
import com.lb.ykzyonline.util.UriUtil

class SearchHtmlAdapter(
    private val str: String,
    private val rankList: List<SearchBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchHtmlAdapter.RankViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemSearchHtmlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val video = rankList[position]
        holder.binding.tvName.text = video.name
        holder.binding.tvDesc.text = video.description
        // create_time is shown as it is, after a fixed label, with no formatting.
        holder.binding.tvTime.text = "发表时间：${video.create_time}"
        TextColorUtils.setKeywordColor(holder.binding.tvName, arrayOf(str), Color.parseColor("#167FFF"))
        TextColorUtils.setKeywordColor(holder.binding.tvDesc, arrayOf(str), Color.parseColor("#167FFF"))
        // Both branches set visibility because holders are reused. An empty logo_img hides ivCard,
        // yet the Glide load below still runs with that value.
        if(video.logo_img == ""){
            holder.binding.ivCard.visibility = View.GONE
        }else{
            holder.binding.ivCard.visibility = View.VISIBLE
        }
        GlideUtil.load(holder.itemView.context, video.logo_img, holder.binding.ivIcon)
        GlideUtil.load(holder.itemView.context, video.author_img, holder.binding.ivHead)
        // The raw author value goes through UriUtil.maskAuthor before it is displayed.
        holder.binding.tvAuthor.text = UriUtil.maskAuthor(video.author)
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = rankList.size

    inner class RankViewHolder(val binding: ItemSearchHtmlBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
