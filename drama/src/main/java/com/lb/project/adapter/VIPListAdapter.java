/*
 * Binds price options from PriceTxtBean items into the item_vip_list data-binding layout, through
 * the BaseQuickAdapter base class. Each row shows a name, an optional tag, the original price,
 * unit text and a daily price. The row at mCurrentPosition is drawn as selected.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.data.PriceTxtBean;
import com.lb.project.R;
import com.lb.project.databinding.ItemVipListBinding;

/**
 * @Description VIPListAdapter
 */
public class VIPListAdapter extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipListBinding>> {

    @Override
    protected DataBindingHolder<ItemVipListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_list, parent);
    }

    public void setCurrentPosition(int currentPosition) {
        // Only stores the index; the caller must refresh the adapter for the selection to redraw.
        this.mCurrentPosition = currentPosition;
    }

    /**
     * -1 matches no position, so no row starts selected.
     */
    private int mCurrentPosition = -1;

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemVipListBinding> holder, int position, PriceTxtBean item) {
        if (item == null) {
            return;
        }

        holder.getBinding().idTvTxtTop.setText(item.getName());
        // Hides the tag for null or empty text and makes it visible otherwise, so a recycled row
        // never keeps the previous item's visibility.
        if (TextUtils.isEmpty(item.getCombo_tag())) {
            holder.getBinding().tvTag.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvTag.setVisibility(View.VISIBLE);
            holder.getBinding().tvTag.setText(item.getCombo_tag());
        }

        holder.getBinding().tvOld.setText(item.getOriginal_price());
        holder.getBinding().idTvTxtRight.setText(item.getPrice_text_unit());
        holder.getBinding().idTvTxtCenter.setText(item.getDay_price());

        item.getIs_withhold();
        holder.getBinding().cl.setSelected(mCurrentPosition == position);
    }
}
