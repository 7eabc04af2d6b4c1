/*
 * Builds the concrete fragment_mine binding by finding the layout's views and passing them to
 * FragmentMineBinding's constructor. The static sViewsWithIds table maps each view id to a slot in
 * the array that mapBindings fills; slot 0 holds the root LinearLayout. The layout binds no
 * variables and no observable fields, so the binding work is only a dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lb.project.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.id_ll_user, 1);
    sViewsWithIds.put(R.id.id_user_img, 2);
    sViewsWithIds.put(R.id.id_name, 3);
    sViewsWithIds.put(R.id.id_tv_user_vip, 4);
    sViewsWithIds.put(R.id.id_ll_open_vip, 5);
    sViewsWithIds.put(R.id.banner_container, 6);
    sViewsWithIds.put(R.id.id_rl_qsn, 7);
    sViewsWithIds.put(R.id.id_rl_gkls, 8);
    sViewsWithIds.put(R.id.id_rl_phone, 9);
    sViewsWithIds.put(R.id.tvPhone, 10);
    sViewsWithIds.put(R.id.ivPhone, 11);
    sViewsWithIds.put(R.id.id_rl_yjjy_line, 12);
    sViewsWithIds.put(R.id.id_rl_yjjy, 13);
    sViewsWithIds.put(R.id.id_rl_yhzc, 14);
    sViewsWithIds.put(R.id.id_rl_ysxy, 15);
    sViewsWithIds.put(R.id.id_rl_lxkf, 16);
    sViewsWithIds.put(R.id.id_rl_tshjy, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, so every bit is set and the binding counts as pending even before invalidateAll
   * runs. It is read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: the root at index 0 plus the 17 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast's index must equal the slot that sViewsWithIds gives that id. A mismatch hands a
    // field the wrong view or fails the cast at runtime.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (FrameLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (View) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // A fresh binding has never run executeBindings, so it is marked dirty and a rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there are no variables to track separately.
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
    // Accepts any variable id and value, and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step. After it, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
