/*
 * Creates the small home category binding from an inflated tree. The static table assigns each of
 * eleven view ids a slot from 1 to 11. The scan fills a twelve-slot array with the root
 * LinearLayout at slot 0, and the private constructor casts every slot and passes them up in field
 * order. No data is bound, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear the dirty flag.
 */
package com.lb.ykzyonline.databinding;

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
import com.lb.ykzyonline.R;

public class ItemHomeCateSmallBindingImpl extends ItemHomeCateSmallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must stay in step with the bindings[] indexes in the private constructor. For
    // example, id_tv_hot at 5 reaches the idTvHot parameter through bindings[5].
    sViewsWithIds.put(R.id.fl_parent, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.id_iv_drama_img, 3);
    sViewsWithIds.put(R.id.iv_svip, 4);
    sViewsWithIds.put(R.id.id_tv_hot, 5);
    sViewsWithIds.put(R.id.id_tv_drama_title, 6);
    sViewsWithIds.put(R.id.id_tv_total, 7);
    sViewsWithIds.put(R.id.id_watch_line, 8);
    sViewsWithIds.put(R.id.id_tv_drama, 9);
    sViewsWithIds.put(R.id.id_tv_drama_jj, 10);
    sViewsWithIds.put(R.id.fl_content, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHomeCateSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven ids, one more than the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemHomeCateSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11]);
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
    // No observed fields are registered, because the local field count passed up is 0, so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
