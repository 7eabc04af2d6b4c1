/*
 * Gives typed access to the fragment_school layout and exposes no views beyond the root. The
 * static bind and inflate overloads fill in DataBindingUtil's default component. They then call
 * the deprecated overloads, which pass R.layout.fragment_school to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public abstract class FragmentSchoolBinding extends ViewDataBinding {
  /**
   * The local field count tells ViewDataBinding how many observable fields to track;
   * FragmentSchoolBindingImpl passes 0.
   */
  public FragmentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSchoolBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what the deprecated overload returns with
    // that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (FragmentSchoolBinding)bind(component, view, R.layout.fragment_school);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSchoolBinding)inflateInternal(inflater, R.layout.fragment_school, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return (FragmentSchoolBinding)inflateInternal(inflater, R.layout.fragment_school, null, false, component);
  }
}
