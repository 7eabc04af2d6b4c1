/*
 * Fills the declared view handles of activity_down_link_deal. It collects the layout's views into
 * a nineteen-slot array and hands slots 1 to 18 to the parent constructor. The layout has no
 * variables, so the dirty flag is the only state: invalidateAll sets it and schedules a pass, and
 * executeBindings just clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public class ActivityDownLinkDealBindingImpl extends ActivityDownLinkDealBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to one array slot, and slot 0 is kept for the root, so child slots start at 1.
    // For example, tv_url goes to slot 3 and arrives as the third view argument, tvUrl.
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_nick_name, 2);
    sViewsWithIds.put(R.id.tv_url, 3);
    sViewsWithIds.put(R.id.cl_info, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_size, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_info, 9);
    sViewsWithIds.put(R.id.tv_down_info, 10);
    sViewsWithIds.put(R.id.rv_list, 11);
    sViewsWithIds.put(R.id.cl_vip, 12);
    sViewsWithIds.put(R.id.iv_animation, 13);
    sViewsWithIds.put(R.id.rl_speed, 14);
    sViewsWithIds.put(R.id.line_down, 15);
    sViewsWithIds.put(R.id.line_recommend, 16);
    sViewsWithIds.put(R.id.tv_recommend_name, 17);
    sViewsWithIds.put(R.id.rv_recommend, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDownLinkDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must exceed the highest slot number in sViewsWithIds: 18 mapped ids plus slot 0
    // for the root gives 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityDownLinkDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. A layout edit that changes a view's class
    // makes construction throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (RecyclerView) bindings[18]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Registers this binding on the root, so a later lookup on that view returns this object.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
