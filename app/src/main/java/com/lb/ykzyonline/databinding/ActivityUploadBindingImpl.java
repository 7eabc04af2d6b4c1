/*
 * Finds the 22 views of the upload layout in one mapBindings pass by view id and passes them, cast
 * to their field types, to the parent's constructor. The root LinearLayout takes slot 0 and the
 * ids take slots 1 to 22. After construction the binding is tagged on the root and marked dirty.
 * executeBindings only clears the flag, since no variables or expressions are bound.
 */
package com.lb.ykzyonline.databinding;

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
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityUploadBindingImpl extends ActivityUploadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_svip, 1);
    sViewsWithIds.put(R.id.line_cun, 2);
    sViewsWithIds.put(R.id.tv_used, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.ic_more, 6);
    sViewsWithIds.put(R.id.img_super, 7);
    sViewsWithIds.put(R.id.iv1, 8);
    sViewsWithIds.put(R.id.iv2, 9);
    sViewsWithIds.put(R.id.cl_transfer, 10);
    sViewsWithIds.put(R.id.tv_start_transfer, 11);
    sViewsWithIds.put(R.id.tv_picture, 12);
    sViewsWithIds.put(R.id.tv_video, 13);
    sViewsWithIds.put(R.id.tv_doc, 14);
    sViewsWithIds.put(R.id.tv_audio, 15);
    sViewsWithIds.put(R.id.tv_zip, 16);
    sViewsWithIds.put(R.id.tv_up, 17);
    sViewsWithIds.put(R.id.tv_his, 18);
    sViewsWithIds.put(R.id.fs_smart, 19);
    sViewsWithIds.put(R.id.rv_up, 20);
    sViewsWithIds.put(R.id.rv_his, 21);
    sViewsWithIds.put(R.id.cl_his_null, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 23 is the root slot plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Any view whose class differs from its cast, such as a non-ProgressBar under
    // R.id.progressbar, fails here with ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (SmartRefreshLayout) bindings[19], (RecyclerView) bindings[20], (RecyclerView) bindings[21], (TextView) bindings[22]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1, so hasPendingBindings is true until the first rebind.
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
    // Ignores the value for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are zero observed fields, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
