/*
 * Locates the fragment_home_cate views and feeds them to FragmentHomeCateBinding, then keeps one
 * dirty flag for pending binding passes. mapBindings fills a 25-slot array, with the root in slot
 * 0 and each id in sViewsWithIds at its listed slot from 1 to 24. The private constructor casts
 * every slot to the type its field expects. invalidateAll marks the binding dirty and schedules a
 * pass, and executeBindings clears the mark because the layout has no variables or observed
 * fields.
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
import com.youth.banner.Banner;

public class FragmentHomeCateBindingImpl extends FragmentHomeCateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the bindings[n] indexes in the private constructor. For example,
   * R.id.banner maps to 1 and bindings[1] is cast to Banner, so renumbering one side without the
   * other misplaces or miscasts views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.ll_type, 3);
    sViewsWithIds.put(R.id.iv_game, 4);
    sViewsWithIds.put(R.id.tv_game_desc, 5);
    sViewsWithIds.put(R.id.tv_short_play, 6);
    sViewsWithIds.put(R.id.tv_txt, 7);
    sViewsWithIds.put(R.id.tv_manhua, 8);
    sViewsWithIds.put(R.id.tv_game, 9);
    sViewsWithIds.put(R.id.cl_mlq, 10);
    sViewsWithIds.put(R.id.iv_moli, 11);
    sViewsWithIds.put(R.id.tv_moli_name, 12);
    sViewsWithIds.put(R.id.tv_moli_size, 13);
    sViewsWithIds.put(R.id.tv_moli_time, 14);
    sViewsWithIds.put(R.id.cl_transfer, 15);
    sViewsWithIds.put(R.id.iv_icon, 16);
    sViewsWithIds.put(R.id.tv_name, 17);
    sViewsWithIds.put(R.id.tv_size, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
    sViewsWithIds.put(R.id.tv_down, 20);
    sViewsWithIds.put(R.id.cl_all_game, 21);
    sViewsWithIds.put(R.id.recycler_cate, 22);
    sViewsWithIds.put(R.id.refresh_layout, 23);
    sViewsWithIds.put(R.id.recycler_view, 24);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so a freshly constructed binding already counts as having pending work.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 = 24 listed ids + 1 slot for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast trusts that the view at that id in the layout has the named type. For instance, a
    // plain View at R.id.refresh_layout would make the SmartRefreshLayout cast at slot 23 throw
    // ClassCastException.
    super(bindingComponent, root, 0, (Banner) bindings[1], (View) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (View) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[21], (RecyclerView) bindings[22], (SmartRefreshLayout) bindings[23], (RecyclerView) bindings[24]);
    mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's layout tag once mapping is done. setRootTag then records this binding on
    // the root view so it can be found from the view later.
    mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after all fields are set, so the first pass is scheduled for a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules the pass outside the lock, so the lock is held only for the flag
    // write.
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
    // Accepts any variable id and stores nothing, since this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass constructor received 0 as the local field count, so nothing is observed and
    // no change counts as handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
