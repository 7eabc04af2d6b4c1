/*
 * Exposes six views of the activity_up_record layout as final fields: a TitleBar, an ImageView and
 * four TextViews. It also offers static helpers that inflate or bind that layout. The helpers
 * without a component use DataBindingUtil's default one and forward to deprecated overloads. Those
 * call the parent's inflateInternal or bind with R.layout.activity_up_record and cast the result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityUpRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvInfo;

  /**
   * Arguments arrive in field order and are stored unchanged; the subclass supplies them already
   * cast.
   */
  protected ActivityUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      ImageView img,
      TextView tvName,
      TextView tvDel,
      TextView tvDown,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.img = img;
    this.tvName = tvName;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, leaving the root detached for the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpRecordBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_up_record layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only for layout parameters.
    return (ActivityUpRecordBinding)inflateInternal(inflater, R.layout.activity_up_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUpRecordBinding)inflateInternal(inflater, R.layout.activity_up_record, null, false, component);
  }

  @Deprecated
  public static ActivityUpRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpRecordBinding)bind(component, view, R.layout.activity_up_record);
  }
}
