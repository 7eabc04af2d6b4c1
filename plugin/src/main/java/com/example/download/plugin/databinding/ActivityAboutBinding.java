/*
 * Holds typed references to five views of the activity_about layout and offers static ways to
 * create them. Callers either inflate the layout through inflate, which passes
 * R.layout.activity_about to the data-binding runtime, or wrap a view that is already inflated
 * through bind. Every overload without a component argument forwards to its component-taking
 * sibling, passing DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the five
 * views to the constructor once, and the final fields never change for the life of the binding.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.example.download.plugin.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idAboutIcon;

  @NonNull
  public final AppCompatTextView idCompanyName;

  @NonNull
  public final AppCompatTextView idRecordNumber;

  @NonNull
  public final AppCompatTextView idVersionAppname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The five views arrive already located and cast by the subclass. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of watched observable fields from it.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idAboutIcon, AppCompatTextView idCompanyName,
      AppCompatTextView idRecordNumber, AppCompatTextView idVersionAppname, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAboutIcon = idAboutIcon;
    this.idCompanyName = idCompanyName;
    this.idRecordNumber = idRecordNumber;
    this.idVersionAppname = idVersionAppname;
    this.titleBar = titleBar;
  }

  /**
   * Binds an already inflated view, using the component returned by DataBindingUtil.getDefaultComponent().
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller picks the parent and the attach flag. When the flag is false, the parent only
   * supplies layout parameters and the caller adds the returned root itself.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. bind(component, view, layoutId) asks the runtime to resolve the view
   * against activity_about, and the result is narrowed to this type by the cast.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  /**
   * This is the inflate path the parent-taking overload ends in. inflateInternal inflates
   * activity_about with the given parent and attach flag, then binds the result with the supplied
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Parentless inflate for callers that have no parent view at hand.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the layout_* attributes on the root with no
   * parent to resolve against. The caller must attach getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
