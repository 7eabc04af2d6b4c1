/*
 * Exposes the eleven views of the drama list row, two ImageViews, five TextViews, three plain
 * Views and a FrameLayout, with static factories for item_home_drama_list. Inflate and bind
 * overloads without a component add the default one and forward to deprecated overloads. Those
 * pass the layout id to the data binding library and cast its result. The protected constructor
 * copies the views it receives into the final fields in argument order.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemHomeDramaListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like llContent and idWatchLine, so layout-specific methods need a cast by
   * the caller.
   */
  @NonNull
  public final View flParent;

  @NonNull
  public final View llContent;

  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final TextView idTvHot;

  @NonNull
  public final TextView idTvDramaTitle;

  @NonNull
  public final TextView idTvTotal;

  /**
   * idWatchLine is a plain View, so the binding exposes only View methods for it.
   */
  @NonNull
  public final View idWatchLine;

  @NonNull
  public final TextView idTvDrama;

  @NonNull
  public final TextView idTvDramaJj;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The local field count is passed straight to the library base class. The eleven views must
   * follow the field order, since two of one type can be swapped without a compile error.
   */
  protected ItemHomeDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flParent,
      View llContent,
      ImageView idIvDramaImg,
      ImageView ivSvip,
      TextView idTvHot,
      TextView idTvDramaTitle,
      TextView idTvTotal,
      View idWatchLine,
      TextView idTvDrama,
      TextView idTvDramaJj,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.llContent = llContent;
    this.idIvDramaImg = idIvDramaImg;
    this.ivSvip = ivSvip;
    this.idTvHot = idTvHot;
    this.idTvDramaTitle = idTvDramaTitle;
    this.idTvTotal = idTvTotal;
    this.idWatchLine = idWatchLine;
    this.idTvDrama = idTvDrama;
    this.idTvDramaJj = idTvDramaJj;
    this.flContent = flContent;
  }

  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the row
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeDramaListBinding)inflateInternal(inflater, R.layout.item_home_drama_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters yet.
    return (ItemHomeDramaListBinding)inflateInternal(inflater, R.layout.item_home_drama_list, null, false, component);
  }

  @Deprecated
  public static ItemHomeDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDramaListBinding)bind(component, view, R.layout.item_home_drama_list);
  }
}
