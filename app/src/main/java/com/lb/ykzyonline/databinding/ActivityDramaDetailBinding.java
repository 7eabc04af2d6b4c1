/*
 * Declares the typed handle for the activity_drama_detail layout: seven final view references,
 * among them a ViewPager2 and a FrameLayout, plus static factories that inflate the layout or bind
 * an existing view. Each factory resolves to the library's inflateInternal or bind with this
 * layout id. The concrete subclass supplies the views in a fixed order.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lb.ykzyonline.R;

public abstract class ActivityDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvDramaMes;

  @NonNull
  public final TextView llSelectNum;

  /**
   * Parameters follow the slot order the subclass uses, from ivBack in slot 1 through llSelectNum
   * in slot 7.
   */
  protected ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      FrameLayout flContainer,
      ViewPager2 vp2,
      TextView tvIndex,
      TextView tvDramaMes,
      TextView llSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.flContainer = flContainer;
    this.vp2 = vp2;
    this.tvIndex = tvIndex;
    this.tvDramaMes = tvDramaMes;
    this.llSelectNum = llSelectNum;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDramaDetailBinding bind(@NonNull View view) {
    // Expects a view whose tree came from activity_drama_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base ViewDataBinding type.
    return (ActivityDramaDetailBinding)inflateInternal(inflater, R.layout.activity_drama_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDramaDetailBinding)inflateInternal(inflater, R.layout.activity_drama_detail, null, false, component);
  }

  @Deprecated
  public static ActivityDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id through the library's mapper.
    return (ActivityDramaDetailBinding)bind(component, view, R.layout.activity_drama_detail);
  }
}
