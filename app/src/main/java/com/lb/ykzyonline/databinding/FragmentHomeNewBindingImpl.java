/*
 * Builds a FragmentHomeNewBinding from an inflated fragment_home_new tree and tracks whether a
 * binding pass is pending. mapBindings scans the tree once into a 23-slot array, using
 * sViewsWithIds to place each id's view and slot 0 for the root. The private constructor then
 * casts each slot into the superclass fields, tags the root and marks the binding dirty. With no
 * variables or observed fields in the layout, a binding pass does nothing but clear the dirty
 * flag.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 22. R.id.ll_search is slot 1 here, while the same id is slot 2 in
   * FragmentHomeCateBindingImpl, so slot numbers cannot be copied between these classes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.ll_type, 2);
    sViewsWithIds.put(R.id.iv_game, 3);
    sViewsWithIds.put(R.id.tv_game_desc, 4);
    sViewsWithIds.put(R.id.tv_short_play, 5);
    sViewsWithIds.put(R.id.tv_txt, 6);
    sViewsWithIds.put(R.id.tv_manhua, 7);
    sViewsWithIds.put(R.id.tv_game, 8);
    sViewsWithIds.put(R.id.cl_mlq, 9);
    sViewsWithIds.put(R.id.iv_moli, 10);
    sViewsWithIds.put(R.id.tv_moli_name, 11);
    sViewsWithIds.put(R.id.tv_moli_size, 12);
    sViewsWithIds.put(R.id.tv_moli_time, 13);
    sViewsWithIds.put(R.id.cl_transfer, 14);
    sViewsWithIds.put(R.id.iv_icon, 15);
    sViewsWithIds.put(R.id.tv_name, 16);
    sViewsWithIds.put(R.id.tv_size, 17);
    sViewsWithIds.put(R.id.tv_time, 18);
    sViewsWithIds.put(R.id.tv_down, 19);
    sViewsWithIds.put(R.id.cl_all_game, 20);
    sViewsWithIds.put(R.id.refresh_layout, 21);
    sViewsWithIds.put(R.id.recycler_view, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The nonzero start value (-1) means hasPendingBindings is true from the moment the object
   * exists.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: 22 listed ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts assume each id's view has the stated type in the layout, and a mismatch surfaces here
    // as ClassCastException when the binding is constructed.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (View) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[20], (SmartRefreshLayout) bindings[21], (RecyclerView) bindings[22]);
    mboundView0 = (LinearLayout) bindings[0];
    // Drops the tag mapBindings relied on to spot the root. The following setRootTag stores this
    // binding on the root for later lookup from the view.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // After marking the single dirty bit, requestRebind arranges for executeBindings to run on a
    // later pass.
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
    // Reports every variable as accepted even though none is stored, since the layout defines
    // none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (a count of 0 was passed up), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Writing the long under the same lock as invalidateAll keeps readers from seeing a
      // half-written value.
      mDirtyFlags = 0;
    }
  }
}
