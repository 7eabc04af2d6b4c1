/*
 * Exposes the single ViewPager2 of fragment_reader and the static factories that inflate that
 * layout or bind an existing view tree. Each factory goes through ViewDataBinding with
 * R.layout.fragment_reader, using DataBindingUtil's default component when none is given.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lb.ykzyonline.R;

public abstract class FragmentReaderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * The subclass passes in the pager it found, and the constructor stores it once in the final
   * field.
   */
  public FragmentReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here. inflateInternal inflates fragment_reader and returns
    // the binding for its root.
    return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_reader, using the default component.
   */
  public static FragmentReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReaderBinding)bind(component, view, R.layout.fragment_reader);
  }
}
