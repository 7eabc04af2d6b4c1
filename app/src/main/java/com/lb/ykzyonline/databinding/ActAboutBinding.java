/*
 * Typed view holder for the act_about layout: it keeps final references to its title bar, icon
 * image and three text views, and offers static factories that either inflate R.layout.act_about
 * or attach to a view already inflated from it. The public inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Those call ViewDataBinding's inflateInternal or bind with the layout id and cast the
 * result. The concrete subclass finds the views in the tree and hands them to the constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView idAboutIcon;

  @NonNull
  public final AppCompatTextView idVersionAppname;

  @NonNull
  public final AppCompatTextView idCompanyName;

  @NonNull
  public final AppCompatTextView idRecordNumber;

  /**
   * Receives the views already located by the subclass, in the order of its bindings array;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      AppCompatImageView idAboutIcon,
      AppCompatTextView idVersionAppname,
      AppCompatTextView idCompanyName,
      AppCompatTextView idRecordNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.idAboutIcon = idAboutIcon;
    this.idVersionAppname = idVersionAppname;
    this.idCompanyName = idCompanyName;
    this.idRecordNumber = idRecordNumber;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAboutBinding)inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActAboutBinding)inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

  @Deprecated
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAboutBinding)bind(component, view, R.layout.act_about);
  }
}
