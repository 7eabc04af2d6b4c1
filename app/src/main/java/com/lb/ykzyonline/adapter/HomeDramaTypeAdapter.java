/*
 * Binds drama category tabs, highlighting the tab at mCurrentPosition with orange text and the
 * selected background, and drawing all others in dark text with the unselected background.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.DramaTypeBean;
import com.lb.ykzyonline.R;
import com.lb.ykzyonline.databinding.ItemHomeDramaTypeBinding;

public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {

    /**
     * Defaults to the first tab.
     */
    private int mCurrentPosition = 0;

    /**
     * Only stores the index. The caller must notify the adapter for the old and new tabs to
     * redraw.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, @Nullable DramaTypeBean bean) {
        holder.getBinding().idTvDramaType.setText(bean.getType_name() + "");

        // Both the svip marker and the type text are hidden on every bind, whichever tab is
        // selected.
        holder.getBinding().svip.setVisibility(View.GONE);
        holder.getBinding().idTvDramaType.setVisibility(View.GONE);
        if (mCurrentPosition == position) {
            holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#FF551C"));
            holder.getBinding().idRl.setBackground(getContext().getDrawable(R.drawable.bg_home_class_true));
        } else {
            holder.getBinding().idTvDramaType.setTextColor(Color.parseColor("#1F1F25"));
            holder.getBinding().idRl.setBackground(getContext().getDrawable(R.drawable.bg_home_class_false));
        }
    }


    @NonNull
    @Override
    public DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_type, parent);
    }
}
