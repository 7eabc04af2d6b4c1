/*
 * Holds five views of the activity_zip_pick layout as final fields: a title bar, a RecyclerView, a
 * LinearLayout and two TextViews. Static factories either inflate that layout or bind to a view
 * already inflated from it. The non-deprecated ones supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.activity_zip_pick to the library and
 * cast what comes back. The constructor stores the views in the order it receives them, so callers
 * must keep that order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityZipPickBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rvZip;

  @NonNull
  public final LinearLayout clNull;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView btnOk;

  /**
   * Views arrive in the same order as the fields, matching the slots 1 to 5 that the subclass
   * reads from its mapped array.
   */
  protected ActivityZipPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      RecyclerView rvZip,
      LinearLayout clNull,
      TextView tvNull,
      TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvZip = rvZip;
    this.clNull = clNull;
    this.tvNull = tvNull;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZipPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only takes effect when root is non-null; with a null root the inflated view stays
   * unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZipPickBinding)inflateInternal(inflater, R.layout.activity_zip_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZipPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityZipPickBinding)inflateInternal(inflater, R.layout.activity_zip_pick, null, false, component);
  }

  @Deprecated
  public static ActivityZipPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZipPickBinding)bind(component, view, R.layout.activity_zip_pick);
  }
}
