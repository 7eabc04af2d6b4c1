/*
 * Gives typed access to fragment_short_play. The layout has an app bar with a collapsing toolbar,
 * two RecyclerViews, a SmartRefreshLayout, several text and image views, and an included layout
 * exposed as its own HomeToolbarBinding. All fields are final and are set once in the constructor
 * from views that the implementation extracts from the inflated tree. The static bind and inflate
 * overloads fill in DataBindingUtil's default component and pass R.layout.fragment_short_play to
 * the ViewDataBinding helpers, casting the result to this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShortPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView idIvDd;

  @NonNull
  public final ImageView idIvToSearch;

  @NonNull
  public final LinearLayout idLlBtnLay;

  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final RecyclerView idRvDramaType;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  /**
   * One of two Toolbar fields, along with view; they come from different slots.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvDd;

  @NonNull
  public final TextView idTvStartVip;

  @NonNull
  public final TextView idTvTimeF;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTopVip;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout rather than a
   * View, and that layout's views are reached through it.
   */
  @NonNull
  public final HomeToolbarBinding inToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar view;

  /**
   * Parameters follow the field names alphabetically, not layout position. Several share a type
   * (five TextViews in a row, two RecyclerViews, two Toolbars), so a slot passed in the wrong
   * place still compiles and binds the wrong view without error.
   */
  public FragmentShortPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView idIvDd, ImageView idIvToSearch, LinearLayout idLlBtnLay,
      RecyclerView idRvDramaList, RecyclerView idRvDramaType, SmartRefreshLayout idSrlRe,
      Toolbar idToolbar, TextView idTvDd, TextView idTvStartVip, TextView idTvTimeF,
      TextView idTvTimeH, TextView idTvTimeM, TextView idTvTopVip, HomeToolbarBinding inToolbar,
      CollapsingToolbarLayout toolbarLayout, Toolbar view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.idIvDd = idIvDd;
    this.idIvToSearch = idIvToSearch;
    this.idLlBtnLay = idLlBtnLay;
    this.idRvDramaList = idRvDramaList;
    this.idRvDramaType = idRvDramaType;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
    this.idTvDd = idTvDd;
    this.idTvStartVip = idTvStartVip;
    this.idTvTimeF = idTvTimeF;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTopVip = idTvTopVip;
    this.inToolbar = inToolbar;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  public static FragmentShortPlayBinding bind(@NonNull View view) {
    // Fills in the default component and returns the binding cast by the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortPlayBinding)bind(component, view, R.layout.fragment_short_play);
  }

  @Deprecated
  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShortPlayBinding)inflateInternal(inflater, R.layout.fragment_short_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return (FragmentShortPlayBinding)inflateInternal(inflater, R.layout.fragment_short_play, null, false, component);
  }
}
