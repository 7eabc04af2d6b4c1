/*
 * Concrete binding for the speed-up payment popup that finds fifteen id'd views and hands them to
 * the parent's fields. The static table gives each id a slot. mapBindings fills a sixteen-slot
 * array, slots 1–15 are cast in the parent constructor's order, and slot 0 is kept as the
 * LinearLayout root. There are no variables or observed fields. invalidateAll sets mDirtyFlags and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public class PopSvipSpeedBindingImpl extends PopSvipSpeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.img_bg, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tvminute, 4);
    sViewsWithIds.put(R.id.tvsecond, 5);
    sViewsWithIds.put(R.id.tvmillisecond, 6);
    sViewsWithIds.put(R.id.cl_pay, 7);
    sViewsWithIds.put(R.id.tv_money, 8);
    sViewsWithIds.put(R.id.rl_speed, 9);
    sViewsWithIds.put(R.id.iv_animation, 10);
    sViewsWithIds.put(R.id.ll_pay, 11);
    sViewsWithIds.put(R.id.ll_alipay, 12);
    sViewsWithIds.put(R.id.iv_alipay, 13);
    sViewsWithIds.put(R.id.ll_wechat, 14);
    sViewsWithIds.put(R.id.iv_wechat, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L sets all bits, so hasPendingBindings is true from construction until the first binding
   * pass.
   */
  private long mDirtyFlags = -1L;

  public PopSvipSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: fifteen ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PopSvipSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields, consistent with onFieldChange returning
    // false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[14], (ImageView) bindings[15]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then attaches this binding to the root view.
    mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by the instance lock so a reader on another thread never sees a stale flag.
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
    // The layout has no variables, so every id returns true and the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is pushed to the views; the pass only marks the binding as clean.
      mDirtyFlags = 0;
    }
  }
}
