/*
 * Gives typed access to the 22 views of the fragment_home_new layout and offers static factories
 * to create or attach a binding for it. The convenience inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component, which hand
 * R.layout.fragment_home_new to ViewDataBinding's inflateInternal or bind and cast the result.
 * FragmentHomeNewBindingImpl finds the views and passes them through the protected constructor
 * into final fields. The field set matches FragmentHomeCateBinding without banner and
 * recyclerCate, but the two classes are separate types.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  /**
   * llSearch, llType, clMlq, clTransfer and clAllGame are declared as plain View.
   * Container-specific methods need a cast by the caller.
   */
  @NonNull
  public final View llSearch;

  @NonNull
  public final View llType;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvShortPlay;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvManhua;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final View clMlq;

  @NonNull
  public final ImageView ivMoli;

  @NonNull
  public final TextView tvMoliName;

  @NonNull
  public final TextView tvMoliSize;

  @NonNull
  public final TextView tvMoliTime;

  @NonNull
  public final View clTransfer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final View clAllGame;

  /**
   * refreshLayout is the only SmartRefreshLayout field, and recyclerView the only RecyclerView
   * field, in this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The 22 arguments are matched by position, and 12 of them are TextView. Reordering TextView
   * arguments compiles but attaches the wrong views, so this order must stay in step with the
   * casts in FragmentHomeNewBindingImpl.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llSearch,
      View llType,
      ImageView ivGame,
      TextView tvGameDesc,
      TextView tvShortPlay,
      TextView tvTxt,
      TextView tvManhua,
      TextView tvGame,
      View clMlq,
      ImageView ivMoli,
      TextView tvMoliName,
      TextView tvMoliSize,
      TextView tvMoliTime,
      View clTransfer,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvDown,
      View clAllGame,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    // ViewDataBinding is initialised first, and only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llType = llType;
    this.ivGame = ivGame;
    this.tvGameDesc = tvGameDesc;
    this.tvShortPlay = tvShortPlay;
    this.tvTxt = tvTxt;
    this.tvManhua = tvManhua;
    this.tvGame = tvGame;
    this.clMlq = clMlq;
    this.ivMoli = ivMoli;
    this.tvMoliName = tvMoliName;
    this.tvMoliSize = tvMoliSize;
    this.tvMoliTime = tvMoliTime;
    this.clTransfer = clTransfer;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvDown = tvDown;
    this.clAllGame = clAllGame;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * root contributes layout parameters, and the new tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that already exists and must have been inflated from fragment_home_new.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the three overloads that take a component mention R.layout.fragment_home_new, and the
   * shorter overloads end up here.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeNewBinding)inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeNewBinding)inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Component-first arguments select ViewDataBinding's static bind helper, so this overload does
    // not call itself.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
