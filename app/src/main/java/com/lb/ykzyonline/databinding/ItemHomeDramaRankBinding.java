/*
 * Exposes the six views of the drama rank row, an index TextView, an ImageView, a LinearLayout and
 * three more TextViews, with static factories for item_home_drama_rank. Calls without a component
 * add the default one and forward to deprecated overloads. Those pass the layout id to the data
 * binding library and cast its result. The protected constructor stores the views exactly as
 * passed, so the concrete binding decides which view fills each field.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ItemHomeDramaRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvIndex;

  @NonNull
  public final ImageView idIvDramaImg;

  /**
   * The field is typed LinearLayout despite its name, so callers get LinearLayout methods on it.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView idTvDramaTitle;

  @NonNull
  public final TextView idTvDramaType;

  @NonNull
  public final TextView idTvTotal;

  /**
   * Parameter order matches the field order. Four of the six are TextViews, so swapping them would
   * compile but mix up the fields.
   */
  protected ItemHomeDramaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvIndex,
      ImageView idIvDramaImg,
      LinearLayout frameLayout,
      TextView idTvDramaTitle,
      TextView idTvDramaType,
      TextView idTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvIndex = idTvIndex;
    this.idIvDramaImg = idIvDramaImg;
    this.frameLayout = frameLayout;
    this.idTvDramaTitle = idTvDramaTitle;
    this.idTvDramaType = idTvDramaType;
    this.idTvTotal = idTvTotal;
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an item_home_drama_rank layout, since the lookup goes by that layout
   * id.
   */
  public static ItemHomeDramaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. With false, root only supplies
    // layout parameters.
    return (ItemHomeDramaRankBinding)inflateInternal(inflater, R.layout.item_home_drama_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemHomeDramaRankBinding)inflateInternal(inflater, R.layout.item_home_drama_rank, null, false, component);
  }

  @Deprecated
  public static ItemHomeDramaRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDramaRankBinding)bind(component, view, R.layout.item_home_drama_rank);
  }
}
