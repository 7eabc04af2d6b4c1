/*
 * Concrete binding that locates seven views of the SVIP purchase popup and passes them to the
 * parent's fields. A static table assigns each view id a slot. mapBindings fills an eight-slot
 * array from the inflated tree, and the private constructor casts slots 1–7 into the parent's
 * constructor while keeping slot 0 as the LinearLayout root. With no variables, binding just flips
 * mDirtyFlags between dirty and clean.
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

public class PopSvipBuyBindingImpl extends PopSvipBuyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_id, 1);
    sViewsWithIds.put(R.id.iv_gif, 2);
    sViewsWithIds.put(R.id.rl_speed, 3);
    sViewsWithIds.put(R.id.iv_animation, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a pending binding is reported until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PopSvipBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: seven id'd views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopSvipBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root, and setRootTag then marks the root as owned by this
    // binding.
    mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial rebind request as soon as the views are wired.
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
    // No variables exist, so the id is accepted and the value ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed up is 0, so no field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
