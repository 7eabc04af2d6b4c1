/*
 * Gives typed access to the views of the fragment_mine layout: one final, non-null field per view
 * with an id, so callers never look views up by id. The static inflate and bind methods are the
 * entry points. The short forms pass DataBindingUtil's default component on to the deprecated
 * forms, which call ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine and cast
 * the result. The concrete object is FragmentMineBindingImpl, whose constructor finds the views
 * and hands them to the protected constructor here.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.project.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlUser;

  @NonNull
  public final ImageView idUserImg;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idTvUserVip;

  @NonNull
  public final LinearLayout idLlOpenVip;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout idRlQsn;

  @NonNull
  public final LinearLayout idRlGkls;

  @NonNull
  public final LinearLayout idRlPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View idRlYjjyLine;

  @NonNull
  public final LinearLayout idRlYjjy;

  @NonNull
  public final LinearLayout idRlYhzc;

  @NonNull
  public final LinearLayout idRlYsxy;

  @NonNull
  public final LinearLayout idRlLxkf;

  @NonNull
  public final LinearLayout idRlTshjy;

  /**
   * The views arrive by position. FragmentMineBindingImpl passes its bindings array entries 1 to
   * 17 in this order, so reordering these parameters breaks that call. _localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlUser,
      ImageView idUserImg,
      TextView idName,
      TextView idTvUserVip,
      LinearLayout idLlOpenVip,
      FrameLayout bannerContainer,
      LinearLayout idRlQsn,
      LinearLayout idRlGkls,
      LinearLayout idRlPhone,
      TextView tvPhone,
      ImageView ivPhone,
      View idRlYjjyLine,
      LinearLayout idRlYjjy,
      LinearLayout idRlYhzc,
      LinearLayout idRlYsxy,
      LinearLayout idRlLxkf,
      LinearLayout idRlTshjy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlUser = idLlUser;
    this.idUserImg = idUserImg;
    this.idName = idName;
    this.idTvUserVip = idTvUserVip;
    this.idLlOpenVip = idLlOpenVip;
    this.bannerContainer = bannerContainer;
    this.idRlQsn = idRlQsn;
    this.idRlGkls = idRlGkls;
    this.idRlPhone = idRlPhone;
    this.tvPhone = tvPhone;
    this.ivPhone = ivPhone;
    this.idRlYjjyLine = idRlYjjyLine;
    this.idRlYjjy = idRlYjjy;
    this.idRlYhzc = idRlYhzc;
    this.idRlYsxy = idRlYsxy;
    this.idRlLxkf = idRlLxkf;
    this.idRlTshjy = idRlTshjy;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The inflated root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself;
    // MineFragment.getViewBinding uses this form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine instead of inflating a new one. Unlike the
    // inflate forms, it is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view and the layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
