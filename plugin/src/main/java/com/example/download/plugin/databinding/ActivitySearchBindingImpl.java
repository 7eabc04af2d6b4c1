/*
 * Builds the activity_search binding. mapBindings walks the inflated root and fills a 14-slot
 * array using the id-to-slot table below. The private constructor casts each slot into the
 * superclass fields, and a dirty flag records a pending rebind that executeBindings only clears.
 */
package com.example.download.plugin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.download.plugin.R;
import com.example.download.plugin.weight.SliderVerifyView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 belongs to the root LinearLayout, so the 13 ids take slots 1 to 13, each matching the
    // index the constructor reads.
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.cl_null, 2);
    sViewsWithIds.put(R.id.edt_search, 3);
    sViewsWithIds.put(R.id.img_null, 4);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.line_jiaoyan, 6);
    sViewsWithIds.put(R.id.ll_list, 7);
    sViewsWithIds.put(R.id.ll_search, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.rv_list, 10);
    sViewsWithIds.put(R.id.rv_search, 11);
    sViewsWithIds.put(R.id.slider_verify, 12);
    sViewsWithIds.put(R.id.title_bar, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus the 13 ids, and a slot at or past 14 would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass parameter order, so the two RecyclerViews (10, 11) and the two
    // image views (4, 5) can be swapped and still compile.
    super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[2], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[8], (SmartRefreshLayout) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (SliderVerifyView) bindings[12], (TitleBar) bindings[13]);
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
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
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and the value dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a pass only clears the flag and touches no view.
      mDirtyFlags = 0;
    }
  }
}
