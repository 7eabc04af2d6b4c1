/*
 * Builds the activity_drama_detail handle by mapping seven child ids plus the root into an
 * eight-slot array and passing slots 1 to 7 to the parent. No variables are bound, so rebinding
 * only resets the dirty flag.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lb.ykzyonline.R;

public class ActivityDramaDetailBindingImpl extends ActivityDramaDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here decide which argument each view becomes; vp2 in slot 4 is the fourth view
    // argument.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.vp2, 4);
    sViewsWithIds.put(R.id.tv_index, 5);
    sViewsWithIds.put(R.id.tv_drama_mes, 6);
    sViewsWithIds.put(R.id.ll_select_num, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDramaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: seven ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDramaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (ViewPager2) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and the value; no variable exists to receive them.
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
