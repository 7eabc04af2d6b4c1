/*
 * Abstract binding type for the pop_up_info layout, exposing a close image, a file image and four
 * text views (name, size, time, user) as public final fields. The static factories inflate or wrap
 * a pop_up_info tree and return it cast to this type. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.pop_up_info to
 * inflateInternal or bind.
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
import com.lb.ykzyonline.R;

public abstract class PopUpInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Six view arguments, in the order the concrete subclass casts slots 1–6.
   */
  protected PopUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView imgFile,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvUser) {
    // The superclass is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.imgFile = imgFile;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new tree is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopUpInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated pop_up_info view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopUpInfoBinding)inflateInternal(inflater, R.layout.pop_up_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false.
    return (PopUpInfoBinding)inflateInternal(inflater, R.layout.pop_up_info, null, false, component);
  }

  @Deprecated
  public static PopUpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by R.layout.pop_up_info and cast to this type.
    return (PopUpInfoBinding)bind(component, view, R.layout.pop_up_info);
  }
}
