/*
 * Holds typed references to the twelve id-bearing views of the pop_open_pc layout and provides the
 * static entry points that produce them. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.pop_open_pc. The library then
 * builds the concrete subclass, which passes the located views to the constructor here. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, so every path shares one route.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class PopOpenPcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvDownMlq;

  @NonNull
  public final AppCompatTextView tvMlqVideo;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PopOpenPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clBg,
      AppCompatImageView ivClose, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tvContent1, AppCompatTextView tvContent2, AppCompatTextView tvDownMlq,
      AppCompatTextView tvMlqVideo, AppCompatTextView tvOpen, AppCompatTextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the generated subclass
    // passes 0 because this layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBg = clBg;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDownMlq = tvDownMlq;
    this.tvMlqVideo = tvMlqVideo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
    // against a container, and the tree stays detached.
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, null, false, component);
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root at once. If root is non-null but
    // attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOpenPcBinding>inflateInternal(inflater, R.layout.pop_open_pc, root, attachToRoot, component);
  }

  @NonNull
  public static PopOpenPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PopOpenPcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a pop_open_pc layout, since the layout id
    // tells the library which binding class to build.
    return (PopOpenPcBinding)bind(component, view, R.layout.pop_open_pc);
  }
}
