/*
 * Binds fragment_mine: a static table gives its nineteen view ids slots 1 to 19, and mapBindings
 * walks the inflated tree into a twenty-slot array. The private constructor passes slots 1 to 19
 * to the parent's fields and keeps the root LinearLayout from slot 0. A single dirty flag under
 * the instance lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which binds no expressions.
 */
package com.example.download.plugin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.download.plugin.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keyed by view id, valued by array slot. For example, R.id.progressbar maps to 13, so
   * bindings[13] is cast to ProgressBar and becomes the progressbar field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_info, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_nick, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.tv_login, 5);
    sViewsWithIds.put(R.id.iv_vip_bg, 6);
    sViewsWithIds.put(R.id.iv_vip_state, 7);
    sViewsWithIds.put(R.id.tv_vip_state, 8);
    sViewsWithIds.put(R.id.tv_vip_time, 9);
    sViewsWithIds.put(R.id.ll_cun, 10);
    sViewsWithIds.put(R.id.tv_used, 11);
    sViewsWithIds.put(R.id.tv_zong, 12);
    sViewsWithIds.put(R.id.progressbar, 13);
    sViewsWithIds.put(R.id.cl_custom, 14);
    sViewsWithIds.put(R.id.tv_mz, 15);
    sViewsWithIds.put(R.id.tv_user, 16);
    sViewsWithIds.put(R.id.tv_privacy, 17);
    sViewsWithIds.put(R.id.tv_about, 18);
    sViewsWithIds.put(R.id.tv_log_out, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is root slot 0 plus the nineteen mapped ids; it must stay one above the highest slot in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ProgressBar) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's lookup tag; setRootTag then records this binding on the root, so looking
    // up the root returns this instance.
    mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Returns false because nothing is observed: the parent was given a local field count of 0.
   */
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
