/*
 * Exposes the four text rows of the settings layout as public fields and provides static inflate
 * and bind entry points tied to R.layout.activity_setting. Each non-deprecated overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload does
 * the inflation or binding and casts the result to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView idRlAboutUs;

  @NonNull
  public final TextView idRlYinsi;

  @NonNull
  public final TextView idRlUserXieyi;

  @NonNull
  public final TextView idRlDestoryAcount;

  /**
   * The subclass passes the four TextViews cast from its mapped array, and their order here must
   * follow the order it casts them in. All four share one type, so a swap would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idRlAboutUs,
      TextView idRlYinsi,
      TextView idRlUserXieyi,
      TextView idRlDestoryAcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRlAboutUs = idRlAboutUs;
    this.idRlYinsi = idRlYinsi;
    this.idRlUserXieyi = idRlUserXieyi;
    this.idRlDestoryAcount = idRlDestoryAcount;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a window or container itself.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
