/*
 * Concrete binding for activity_album_backup that locates its seventeen named views once and has
 * no expressions to run. The static sViewsWithIds table maps each view id to a slot. mapBindings
 * fills an 18-slot array in which slot 0 is the root LinearLayout, and the private constructor
 * casts slots 1 to 17 into the parent's fields. mDirtyFlags starts at -1, is set to 1 by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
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

public class ActivityAlbumBackupBindingImpl extends ActivityAlbumBackupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number here is the index the private constructor casts; tv_status in slot 1
    // becomes tvStatus, and a renumbered entry would put a view into the wrong field or fail the
    // cast.
    sViewsWithIds.put(R.id.tv_status, 1);
    sViewsWithIds.put(R.id.tv_start_transfer, 2);
    sViewsWithIds.put(R.id.iv_img_check, 3);
    sViewsWithIds.put(R.id.tv_all, 4);
    sViewsWithIds.put(R.id.img_camera, 5);
    sViewsWithIds.put(R.id.tv_camera_count, 6);
    sViewsWithIds.put(R.id.iv_camera_check, 7);
    sViewsWithIds.put(R.id.img_wechat, 8);
    sViewsWithIds.put(R.id.tv_wechat_count, 9);
    sViewsWithIds.put(R.id.iv_wechat_check, 10);
    sViewsWithIds.put(R.id.img_qq, 11);
    sViewsWithIds.put(R.id.tv_qq_count, 12);
    sViewsWithIds.put(R.id.iv_qq_check, 13);
    sViewsWithIds.put(R.id.iv_video_check, 14);
    sViewsWithIds.put(R.id.cl_finish, 15);
    sViewsWithIds.put(R.id.tv_finish_backup, 16);
    sViewsWithIds.put(R.id.rl_finish, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAlbumBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at 0 plus the seventeen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAlbumBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast, for example a TextView in slot 15, throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (RecyclerView) bindings[17]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind; until executeBindings runs, hasPendingBindings returns true.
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

  /**
   * No variables exist, so any id is accepted and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is all that is needed, as no view properties are bound from data.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
