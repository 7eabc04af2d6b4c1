/*
 * Completes the fragment_cloud binding: mapBindings walks the inflated tree into a fifteen-slot
 * array, with the root LinearLayout at 0 and each id from sViewsWithIds at its mapped index. The
 * constructor then casts slots 1 to 14 into the parent's fields. No variables or observables are
 * declared, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * dirty flag under the binding's lock.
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

public class FragmentCloudBindingImpl extends FragmentCloudBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot, from R.id.iv_sign at 1 through R.id.cl_his_null at 14; these slot
   * numbers must match the indices cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_sign, 1);
    sViewsWithIds.put(R.id.iv_svip, 2);
    sViewsWithIds.put(R.id.iv_flot, 3);
    sViewsWithIds.put(R.id.img_faq, 4);
    sViewsWithIds.put(R.id.cl_gif, 5);
    sViewsWithIds.put(R.id.iv_gif, 6);
    sViewsWithIds.put(R.id.line_video, 7);
    sViewsWithIds.put(R.id.tv_hot_video, 8);
    sViewsWithIds.put(R.id.img_close, 9);
    sViewsWithIds.put(R.id.rv_video, 10);
    sViewsWithIds.put(R.id.recycler, 11);
    sViewsWithIds.put(R.id.rv_his, 12);
    sViewsWithIds.put(R.id.rv_up, 13);
    sViewsWithIds.put(R.id.cl_his_null, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus the fourteen ids above, so the largest index, 14, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[5], (ImageView) bindings[6], (View) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[13], (View) bindings[14]);
    mboundView0 = (LinearLayout) bindings[0];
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
    // Returns false because no observable fields are tracked, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
