/*
 * Builds the ActivityVipOpenBinding from its view tree. mapBindings collects the root and 21 id
 * views into an array, and the private constructor casts each slot to its widget type and passes
 * them to the superclass in slot order. The layout has no variables, so the dirty flag only
 * records whether a rebind is pending, and executeBindings simply clears it.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lb.project.R;

public class ActivityVipOpenBindingImpl extends ActivityVipOpenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids are numbered 1 to 21 in name order, and each number is the bindings slot the constructor
    // reads; for example R.id.id_vip_list is 10, so it ends up as the RecyclerView cast from
    // bindings[10].
    sViewsWithIds.put(R.id.id_iv_alipay, 1);
    sViewsWithIds.put(R.id.id_iv_back, 2);
    sViewsWithIds.put(R.id.id_iv_wx, 3);
    sViewsWithIds.put(R.id.id_ll_alipay, 4);
    sViewsWithIds.put(R.id.id_ll_open_xy, 5);
    sViewsWithIds.put(R.id.id_ll_wx, 6);
    sViewsWithIds.put(R.id.id_tv_price_txt, 7);
    sViewsWithIds.put(R.id.id_vip_check, 8);
    sViewsWithIds.put(R.id.id_vip_checklayout, 9);
    sViewsWithIds.put(R.id.id_vip_list, 10);
    sViewsWithIds.put(R.id.id_vip_tv_txt, 11);
    sViewsWithIds.put(R.id.iv1, 12);
    sViewsWithIds.put(R.id.iv2, 13);
    sViewsWithIds.put(R.id.iv3, 14);
    sViewsWithIds.put(R.id.iv_title, 15);
    sViewsWithIds.put(R.id.ll_ms, 16);
    sViewsWithIds.put(R.id.llPay, 17);
    sViewsWithIds.put(R.id.tv_millisecond, 18);
    sViewsWithIds.put(R.id.tv_minutes, 19);
    sViewsWithIds.put(R.id.tv_second, 20);
    sViewsWithIds.put(R.id.vp_trial, 21);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityVipOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the root at index 0 plus the 21 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityVipOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with each view's real class in the layout, or construction fails with
    // ClassCastException; for example slot 2 (id_iv_back) is an ImageView and slot 9
    // (id_vip_checklayout) is a RelativeLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (ViewPager2) bindings[21]);
    mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's tag once mapBindings has found it.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1L start value with 1L, one pending bit, before requestRebind schedules the
      // pass.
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
