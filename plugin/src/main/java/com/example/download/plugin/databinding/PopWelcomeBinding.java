/*
 * Holds typed references to the three text views of the pop_welcome layout: content, tvCancel and
 * tvConfirm. It also supplies static factories that inflate or bind that layout through
 * ViewDataBinding. Every overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated one, which calls
 * inflateInternal or the base bind with R.layout.pop_welcome. The library then builds the concrete
 * subclass.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;

public abstract class PopWelcomeBinding extends ViewDataBinding {
  /**
   * The three fields are final and set once by the constructor from views the subclass finds.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  public PopWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
    // _localFieldCount is forwarded unchanged; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWelcomeBinding>inflateInternal(inflater, R.layout.pop_welcome, null, false, component);
  }

  @NonNull
  public static PopWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the inflated root; attachToRoot decides
    // whether the tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWelcomeBinding>inflateInternal(inflater, R.layout.pop_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static PopWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated runtime parameters are deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PopWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_welcome layout, since the layout id selects the binding
    // class the cast expects.
    return (PopWelcomeBinding)bind(component, view, R.layout.pop_welcome);
  }
}
