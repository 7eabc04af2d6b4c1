/*
 * Implements FragmentShortListBinding by having mapBindings sort the inflated tree into four
 * slots: the RelativeLayout root plus three views found by id. The constructor casts those slots
 * into the superclass and keeps the root privately. It then tags the root and marks the binding
 * dirty. Because nothing is bound, executeBindings only clears mDirtyFlags, which invalidateAll
 * sets.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentShortListBindingImpl extends FragmentShortListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot 0 is the root and the ids take slots 1 to 3, which is why mapBindings is asked for 4
      // slots.
      sViewsWithIds.put(R.id.id_toolbar, 1);
      sViewsWithIds.put(R.id.id_srl_re, 2);
      sViewsWithIds.put(R.id.id_rv_drama_list, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentShortListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentShortListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in reverse: slot 3, the RecyclerView, is the first view argument, and slot 1, the
    // Toolbar, is the last, matching the superclass parameter order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (Toolbar) bindings[1]);
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read, before setRootTag tags the root with this binding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for every id without storing the value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
