/*
 * Exposes the title bar, two text views and the progress bar of the activity_show_mp3 layout. It
 * also offers static helpers that inflate that layout or bind to a view already made from it.
 * Short overloads supply the default DataBindingComponent and delegate to deprecated ones, which
 * call inflateInternal or bind with R.layout.activity_show_mp3 and cast the result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityShowMp3Binding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvCurrent and tvTotal are both TextViews, so the subclass must pass them in this order.
   * Swapping them compiles but puts each field on the other view.
   */
  protected ActivityShowMp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      TextView tvCurrent,
      ProgressBar progressbar,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCurrent = tvCurrent;
    this.progressbar = progressbar;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout params, and the view is added to it only when
    // attachToRoot is true.
    return (ActivityShowMp3Binding)inflateInternal(inflater, R.layout.activity_show_mp3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowMp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityShowMp3Binding)inflateInternal(inflater, R.layout.activity_show_mp3, null, false, component);
  }

  @Deprecated
  public static ActivityShowMp3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowMp3Binding)bind(component, view, R.layout.activity_show_mp3);
  }
}
