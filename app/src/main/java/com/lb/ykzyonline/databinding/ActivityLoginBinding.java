/*
 * Holds final references to eight views of the activity_login layout (two EditTexts, a
 * LinearLayout, an ImageView and four TextViews) and provides static factories that build the
 * binding. The plain inflate and bind overloads add DataBindingUtil.getDefaultComponent() and call
 * the deprecated ones. Those pass R.layout.activity_login to ViewDataBinding.inflateInternal or
 * bind and cast the outcome. ActivityLoginBindingImpl finds the views and hands them in through
 * the protected constructor in a fixed order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameter order matches the slot order 1 to 8 used by ActivityLoginBindingImpl; reordering
   * either side would assign views to the wrong fields or make the casts fail.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      LinearLayout llSend,
      TextView tvPhone,
      EditText etCode,
      TextView sendCode,
      ImageView ivYs,
      TextView tvUser,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.llSend = llSend;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.sendCode = sendCode;
    this.ivYs = ivYs;
    this.tvUser = tvUser;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // attach it to a hierarchy.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
