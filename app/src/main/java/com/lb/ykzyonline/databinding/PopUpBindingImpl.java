/*
 * Concrete binding for the pop_up layout: the static table maps twelve view ids to slots, and
 * mapBindings fills a thirteen-slot array from the inflated tree. The private constructor casts
 * slots 1–12 into the parent's fields and keeps slot 0 as the LinearLayout root. No variables are
 * declared, so binding only toggles mDirtyFlags. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public class PopUpBindingImpl extends PopUpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rl_picture, 2);
    sViewsWithIds.put(R.id.rl_video, 3);
    sViewsWithIds.put(R.id.rl_doc, 4);
    sViewsWithIds.put(R.id.rl_music, 5);
    sViewsWithIds.put(R.id.rl_zip, 6);
    sViewsWithIds.put(R.id.rl_apk, 7);
    sViewsWithIds.put(R.id.rl_other, 8);
    sViewsWithIds.put(R.id.iv_svip1, 9);
    sViewsWithIds.put(R.id.iv_svip2, 10);
    sViewsWithIds.put(R.id.iv_svip3, 11);
    sViewsWithIds.put(R.id.cl_transfer, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit set, so a pending binding is reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  public PopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: twelve ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ConstraintLayout) bindings[12]);
    mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag on the root; setRootTag then ties the root to this binding.
    mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules an initial rebind.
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
    // Accepts any variable id and ignores the value, since none are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because a local field count of 0 means nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
