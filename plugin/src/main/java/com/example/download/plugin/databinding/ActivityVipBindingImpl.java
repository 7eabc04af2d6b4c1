/*
 * Concrete binding for activity_vip that finds its views once and holds them. A static table gives
 * each of sixteen view ids a slot, mapBindings walks the inflated tree into a seventeen-slot
 * array, and the private constructor hands slots 1 to 16 to the parent while keeping slot 0, the
 * root LinearLayout. A single dirty flag, guarded by the instance lock, is set by invalidateAll
 * and cleared by executeBindings, which has no expressions to evaluate.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.download.plugin.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot. Slot 0 is left for the root, so the table starts at 1, and the
   * highest slot, 16, sets the array size of 17 used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.head_img, 1);
    sViewsWithIds.put(R.id.tv_vip_state, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_used, 4);
    sViewsWithIds.put(R.id.id_progress_bar, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.ll_pay, 8);
    sViewsWithIds.put(R.id.ll_alipay, 9);
    sViewsWithIds.put(R.id.iv_alipay, 10);
    sViewsWithIds.put(R.id.ll_wechat, 11);
    sViewsWithIds.put(R.id.iv_wechat, 12);
    sViewsWithIds.put(R.id.id_iv_private, 13);
    sViewsWithIds.put(R.id.id_vip_tv_txt, 14);
    sViewsWithIds.put(R.id.tv_pay, 15);
    sViewsWithIds.put(R.id.tv_vip_content, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  /**
   * 17 is the root plus the sixteen mapped ids; it has to stay one more than the highest slot in
   * the table.
   */
  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root, so a later lookup of the root returns it.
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
