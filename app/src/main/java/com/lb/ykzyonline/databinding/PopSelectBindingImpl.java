/*
 * Concrete binding that finds eleven views in an inflated popup tree and hands them to the parent
 * binding's public fields. The static id table tells mapBindings which slot each view lands in.
 * The private constructor then casts slots 1–11 into the parent's fields and keeps slot 0, the
 * root, for itself. There are no variables and no observed fields, so binding work reduces to one
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

public class PopSelectBindingImpl extends PopSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_size, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_url, 6);
    sViewsWithIds.put(R.id.tv_down_info, 7);
    sViewsWithIds.put(R.id.cl_vip, 8);
    sViewsWithIds.put(R.id.rl_speed, 9);
    sViewsWithIds.put(R.id.iv_animation, 10);
    sViewsWithIds.put(R.id.line_down, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L has every bit set, so hasPendingBindings reports true from construction until the first
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public PopSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the eleven ids in the table plus slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PopSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[11]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout put on the root. setRootTag then stores this binding on the root
    // so it can be looked up from the view.
    mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty and schedules a first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Read and written only under this instance's lock, so hasPendingBindings sees a consistent
      // value whichever thread calls it.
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
    // The layout declares no variables, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views here; the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
