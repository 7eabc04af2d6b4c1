/*
 * Finds the fragment_home views, hands them to FragmentHomeBinding, and tracks with one dirty flag
 * whether a binding pass is pending. The public constructor has mapBindings walk the root's tree
 * and put each view whose id is listed in sViewsWithIds into the slot given there, with the root
 * in slot 0. The private constructor casts those slots and marks everything dirty. The layout has
 * no variables or observed fields, so a binding pass only clears the flag.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 1 to 9 must line up with the
   * casts in the private constructor, so a change on one side needs the same change on the other.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_open, 1);
    sViewsWithIds.put(R.id.picture_tv, 2);
    sViewsWithIds.put(R.id.cl_transfer, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_size, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_down, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: slot 0 for the root plus the nine listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9]);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root. setRootTag then stores
    // this binding on the root view so later lookups from that view find it.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty bit this binding uses. requestRebind then schedules the pass that runs
      // executeBindings.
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
    // The constructor registers 0 observed fields, so no field change can arrive and none is
    // reported as handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the same lock that invalidateAll writes under. This keeps the
      // 64-bit long from being read half-written and lets hasPendingBindings flip from true to
      // false.
      mDirtyFlags = 0;
    }
  }
}
