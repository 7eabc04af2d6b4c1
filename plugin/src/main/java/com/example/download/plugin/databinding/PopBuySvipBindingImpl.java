/*
 * Builds the pop_buy_svip binding over a ConstraintLayout root. It looks up seven id-tagged views
 * in a single pass into an eight-slot array and hands them to PopBuySvipBinding in that class's
 * field order. No variables are bound, so the binding keeps only a pending flag. The constructor's
 * invalidateAll sets the flag, and executeBindings clears it.
 */
package com.example.download.plugin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.download.plugin.R;

public class PopBuySvipBindingImpl extends PopBuySvipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is reserved for the root, so the ids take slots 1 to 7. For example, iv_close maps
    // to 7.
    sViewsWithIds.put(R.id.cl_id, 1);
    sViewsWithIds.put(R.id.iv_gif, 2);
    sViewsWithIds.put(R.id.rl_speed, 3);
    sViewsWithIds.put(R.id.iv_animation, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins at -1 so that hasPendingBindings is true before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public PopBuySvipBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopBuySvipBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // iv_close from slot 7 is the third view argument, and tv_money from slot 5 is the last. Each
    // cast must match the view class in the layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's plain tag after mapping. setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit before requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Resetting the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
