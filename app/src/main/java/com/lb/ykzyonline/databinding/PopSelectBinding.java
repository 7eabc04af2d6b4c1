/*
 * Holds typed references to eleven views of the pop_select layout: image views, text views and
 * three container layouts. Static factories inflate that layout or bind an existing view.
 * Convenience overloads add the default binding component and forward to deprecated overloads.
 * Those name R.layout.pop_select when calling ViewDataBinding and cast the returned binding. Every
 * field is final and set once in the constructor, so a caller reads or changes view contents
 * through these references but cannot replace the views.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvDownInfo;

  /**
   * A ConstraintLayout container; its children are not exposed as separate fields here, apart from
   * any that appear below in their own right.
   */
  @NonNull
  public final ConstraintLayout clVip;

  /**
   * RelativeLayout container; it and its children can be shown or hidden through this one
   * reference.
   */
  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * LinearLayout container, the last of the three container fields.
   */
  @NonNull
  public final LinearLayout lineDown;

  /**
   * The concrete binding passes the eleven views in this exact order. Several share a type (four
   * TextViews in a row, for example), so an order mistake would compile and wire the wrong view.
   */
  protected PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvUrl,
      TextView tvDownInfo,
      ConstraintLayout clVip,
      RelativeLayout rlSpeed,
      ImageView ivAnimation,
      LinearLayout lineDown) {
    // The base class gets the component, root and observed-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
    this.tvDownInfo = tvDownInfo;
    this.clVip = clVip;
    this.rlSpeed = rlSpeed;
    this.ivAnimation = ivAnimation;
    this.lineDown = lineDown;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; if attachToRoot is true, the inflated root joins the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopSelectBinding bind(@NonNull View view) {
    // Expects the root of a pop_select tree, the layout id this class passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopSelectBinding)inflateInternal(inflater, R.layout.pop_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopSelectBinding)inflateInternal(inflater, R.layout.pop_select, null, false, component);
  }

  @Deprecated
  public static PopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated route that accepts an explicit binding component, which may be null, and casts
    // the base result.
    return (PopSelectBinding)bind(component, view, R.layout.pop_select);
  }
}
