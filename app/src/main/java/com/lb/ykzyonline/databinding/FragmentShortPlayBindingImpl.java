/*
 * Implements FragmentShortPlayBinding: mapBindings sorts the inflated tree into a 19-slot array,
 * and each slot is cast into the superclass constructor. Slot 0 is the RelativeLayout root and
 * slot 1 is a FrameLayout kept privately. Slots 2 to 18 come from the id table, and slot 2 is
 * wrapped by HomeToolbarBinding.bind instead of cast. After construction the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentShortPlayBindingImpl extends FragmentShortPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Numbering starts at 2 because slots 0 and 1, the root and the FrameLayout, have no entry
      // here. The highest slot, 18, is why mapBindings is asked for 19.
      sViewsWithIds.put(R.id.inToolbar, 2);
      sViewsWithIds.put(R.id.id_toolbar, 3);
      sViewsWithIds.put(R.id.id_iv_dd, 4);
      sViewsWithIds.put(R.id.id_tv_dd, 5);
      sViewsWithIds.put(R.id.id_tv_top_vip, 6);
      sViewsWithIds.put(R.id.app_bar, 7);
      sViewsWithIds.put(R.id.toolbar_layout, 8);
      sViewsWithIds.put(R.id.view, 9);
      sViewsWithIds.put(R.id.id_rv_drama_type, 10);
      sViewsWithIds.put(R.id.id_iv_to_search, 11);
      sViewsWithIds.put(R.id.id_srl_re, 12);
      sViewsWithIds.put(R.id.id_rv_drama_list, 13);
      sViewsWithIds.put(R.id.id_ll_btn_lay, 14);
      sViewsWithIds.put(R.id.id_tv_time_h, 15);
      sViewsWithIds.put(R.id.id_tv_time_f, 16);
      sViewsWithIds.put(R.id.id_tv_time_m, 17);
      sViewsWithIds.put(R.id.id_tv_start_vip, 18);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Read from slot 1; it gets no public field and is held here only so its tag can be cleared.
   */
  @NonNull
  private final FrameLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentShortPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentShortPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the reordering: app_bar maps to slot 7 and is the first view argument, while
    // id_tv_start_vip in slot 18 is the tenth. Slot 2 is not cast; its view is wrapped in its own
    // binding, and null is passed when the slot is empty.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[11], (LinearLayout) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[12], (Toolbar) bindings[3], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[6], bindings[2] != null ? HomeToolbarBinding.bind((View) bindings[2]) : null, (CollapsingToolbarLayout) bindings[8], (Toolbar) bindings[9]);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (FrameLayout) bindings[1];
    // Both views had tags that mapBindings already read. Clearing them before setRootTag leaves
    // the root tagged with this binding.
    mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings clears the flag.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id and stores nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag is the whole effect.
      mDirtyFlags = 0;
    }
  }
}
