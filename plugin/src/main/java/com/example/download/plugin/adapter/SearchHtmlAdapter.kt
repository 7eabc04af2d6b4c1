/*
 * Binds a list of SearchBean results to RecyclerView rows, showing name, description, creation
 * time, logo, author image and a masked author name. Occurrences of the search string str are
 * coloured in the name and description. A row click passes only its adapter position to the
 * caller's OnItemClickListener, which must look the item up in its own list. The adapter keeps the
 * given list reference and never changes it, and its size drives getItemCount.
 */
package com.example.download.plugin.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.example.data.SearchBean
import com.example.download.plugin.databinding.ItemSearchHtmlBinding
import com.example.download.plugin.util.TextColorUtils
import com.example.download.plugin.util.UriUtil
import com.example.util.GlideUtil

class SearchHtmlAdapter(
    private val str: String,
    private val rankList: List<SearchBean>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchHtmlAdapter.RankViewHolder>() {

    inner class RankViewHolder(val binding: ItemSearchHtmlBinding) : ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, pViewType: Int): RankViewHolder {
        return RankViewHolder(
            ItemSearchHtmlBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = rankList[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvDesc.text = item.description
        holder.binding.tvTime.text = "发表时间：${item.create_time}"
        // str is wrapped as a one-keyword array, and the same highlight colour is applied to both
        // text views.
        TextColorUtils.setKeywordColor(holder.binding.tvName, arrayOf(str), Color.parseColor("#167FFF"))
        TextColorUtils.setKeywordColor(holder.binding.tvDesc, arrayOf(str), Color.parseColor("#167FFF"))

        // Only an exactly empty logo_img hides the card. Both branches set visibility so a
        // recycled holder never keeps the previous row's hidden or visible state.
        if (item.logo_img == ""){
            holder.binding.ivCard.visibility = View.GONE
        }else{
            holder.binding.ivCard.visibility = View.VISIBLE
        }
        // Both images are requested even when the card is hidden.
        GlideUtil.load(holder.itemView.context, item.logo_img, holder.binding.ivIcon)
        GlideUtil.load(holder.itemView.context, item.author_img, holder.binding.ivHead)
        holder.binding.tvAuthor.text = UriUtil.maskAuthor(item.author)

        // The lambda captures the position from this bind, so the reported index matches the list
        // only while rows are rebound after list changes.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
