/*
 * Builds the item_vip binding over a ConstraintLayout root. The static table maps eight ids to
 * slots 1 to 8, and mapBindings fills a nine-slot array from one walk of the tree. The constructor
 * reorders those slots into ItemVipBinding's argument order. No variables are bound, so the only
 * state is a dirty flag. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it.
 */
package com.example.download.plugin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.download.plugin.R;

public class ItemVipBindingImpl extends ItemVipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the id order in this table, not the field order in ItemVipBinding. For
    // example, tv_content is slot 8.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_rmb, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_day, 5);
    sViewsWithIds.put(R.id.tv_old_price, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so that pending bindings are reported from the moment the object exists.
   */
  private long mDirtyFlags = -1;

  public ItemVipBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots are needed: slot 0 for the root and slots 1 to 8 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemVipBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // tv_content comes from slot 8 but is the second view argument, and tv_name comes from slot 2
    // but is the fifth. The indices must stay in step with the static table.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag bit, then asks the framework to run executeBindings.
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
      // Clearing the flag completes the rebind, because no view is driven by an expression.
      mDirtyFlags = 0;
    }
  }
}
