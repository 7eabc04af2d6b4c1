/*
 * Fills ActDeviceBinding from a view tree built from act_device and tracks whether a rebind is
 * pending. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lb.project.R;

public class ActDeviceBindingImpl extends ActDeviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tvTest goes to slot 1 of the bindings array, which the constructor casts to TextView; slot 0
    // is the root.
    sViewsWithIds.put(R.id.tvTest, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root plus one view with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's tag once mapBindings has located it.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1L marks one pending rebind and replaces the -1L start value; executeBindings resets it to
      // 0, after which hasPendingBindings returns false.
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
