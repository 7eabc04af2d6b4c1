/*
 * Collects the two id views of fragment_jingxuan into FragmentJingxuanBinding and keeps a dirty
 * flag for binding passes. mapBindings fills a 3-slot array: the root in slot 0, the refresh
 * layout in 1 and the pager in 2. Construction casts these, tags the root and schedules a first
 * pass, which only clears the flag because the layout binds no data.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentJingxuanBindingImpl extends FragmentJingxuanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.smart_refresh_layout, 1);
    sViewsWithIds.put(R.id.m_view_pager, 2);
  }

  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots of the home bindings, so the
   * cast of slot 0 depends on this layout's outermost element.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Nonzero from the start (-1), so a pass is reported as pending before invalidateAll sets the
   * flag to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentJingxuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 = 2 listed ids + 1 root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentJingxuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (ViewPager2) bindings[2]);
    mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag from mapping, and setRootTag then stores this binding on the
    // root so it can be found from the view.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit, then requestRebind schedules the pass.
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
    // 0 observed fields were registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock shared with invalidateAll, so hasPendingBindings sees a whole
      // value.
      mDirtyFlags = 0;
    }
  }
}
