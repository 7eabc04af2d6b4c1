/*
 * Binding type for activity_firing that exposes no view fields, only the root through the base
 * class. Its static bind and inflate overloads differ in whether a parent, attach flag or
 * component is given. Those without a component fill in DataBindingUtil.getDefaultComponent(), and
 * each one resolves the layout through R.layout.activity_firing.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class ActivityFiringBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the local field count go to the
   * superclass.
   */
  public ActivityFiringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityFiringBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the component returned by DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the component-taking variant with the default component.
   */
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The runtime resolves the view against activity_firing, and the cast narrows the
   * result.
   */
  @Deprecated
  @NonNull
  public static ActivityFiringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFiringBinding)bind(component, view, R.layout.activity_firing);
  }

  @Deprecated
  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds using the given parent, attach flag and component.
    return (ActivityFiringBinding)inflateInternal(inflater, R.layout.activity_firing, root, attachToRoot, component);
  }

  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with attachToRoot false, which leaves the caller to attach getRoot().
   */
  @Deprecated
  @NonNull
  public static ActivityFiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFiringBinding)inflateInternal(inflater, R.layout.activity_firing, null, false, component);
  }
}
