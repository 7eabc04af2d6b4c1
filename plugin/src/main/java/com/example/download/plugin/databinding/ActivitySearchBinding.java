/*
 * Exposes thirteen views of the activity_search layout as public final fields of an abstract data
 * binding, among them a SmartRefreshLayout, two RecyclerViews and a SliderVerifyView. The static
 * inflate and bind overloads resolve a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent(). They hand R.layout.activity_search to ViewDataBinding,
 * which creates the concrete subclass and passes the views into the constructor.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.download.plugin.R;
import com.example.download.plugin.weight.SliderVerifyView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgNull;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat lineJiaoyan;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SliderVerifyView sliderVerify;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are assigned once, in the same order as the parameters, and a subclass must follow that
   * order when casting its view slots. _localFieldCount goes to the base class as the number of
   * observable fields to watch.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clNull, AppCompatEditText edtSearch,
      AppCompatImageView imgNull, AppCompatImageView ivSearch, LinearLayoutCompat lineJiaoyan,
      LinearLayoutCompat llList, LinearLayoutCompat llSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, RecyclerView rvSearch, SliderVerifyView sliderVerify,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clNull = clNull;
    this.edtSearch = edtSearch;
    this.imgNull = imgNull;
    this.ivSearch = ivSearch;
    this.lineJiaoyan = lineJiaoyan;
    this.llList = llList;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.sliderVerify = sliderVerify;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the DataBindingUtil.getDefaultComponent() component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root immediately; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type, so view should be the root of an activity_search tree.
    return (ActivitySearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search);
  }
}
