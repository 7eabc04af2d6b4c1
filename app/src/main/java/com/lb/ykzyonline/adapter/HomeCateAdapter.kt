/*
 * Renders categories as rows, each with a title and a nested horizontal list of its items shown by
 * CateVerAdapter. A click on a nested item is forwarded to onItemChildClick with its resource id.
 * A tap on the title area sends the category id, name and row position to onItemClick.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.CateDataBean
import com.lb.ykzyonline.databinding.ItemHomeCateBinding

class HomeCateAdapter(
    private val cateList: List<CateDataBean>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<HomeCateAdapter.RankViewHolder>() {

    inner class RankViewHolder(val binding: ItemHomeCateBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = ItemHomeCateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val bean = cateList[position]
        holder.binding.tvName.text = bean.cate_name
        val list= bean.list

        // The 4-pixel side padding, together with clipToPadding set to false, lets items scroll
        // into the padded edges instead of being cut off at them.
        holder.binding.rvList.setPadding(4, 0, 4, 0)
        holder.binding.rvList.clipToPadding = false
        holder.binding.rvList.layoutManager = LinearLayoutManager(holder.binding.rvList.context, RecyclerView.HORIZONTAL, false)
        // A new layout manager and a new adapter are built on every bind, so a recycled row drops
        // the nested list of its previous category. The position forwarded here comes from
        // CateVerAdapter and is the nested item's, not the category row's.
        holder.binding.rvList.adapter = CateVerAdapter(list, object : CateVerAdapter.OnItemClickListener {
            override fun onItemClick(resource_id: String, position: Int) {
                onItemClickListener.onItemChildClick(resource_id, position)
            }

        })
        holder.binding.lineName.setOnClickListener {
            onItemClickListener.onItemClick(bean.cate_id, bean.cate_name, position)
        }
    }

    override fun getItemCount(): Int {
        return cateList.size
    }


    interface OnItemClickListener {
        fun onItemClick(id: Int, name: String, position: Int)
        fun onItemChildClick(resource_id: String, position: Int)
    }

}
