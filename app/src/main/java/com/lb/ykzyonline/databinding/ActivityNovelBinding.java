/*
 * Exposes the container FrameLayout of activity_novel, along with static factories that inflate or
 * bind the layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_novel
 * and cast the result. ActivityNovelBindingImpl finds the container and passes it to the protected
 * constructor.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ActivityNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it; ActivityNovelBindingImpl passes 0.
   */
  protected ActivityNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root, and the binding still wraps the
    // inflated layout root rather than root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNovelBinding)inflateInternal(inflater, R.layout.activity_novel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNovelBinding)inflateInternal(inflater, R.layout.activity_novel, null, false, component);
  }

  @Deprecated
  public static ActivityNovelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNovelBinding)bind(component, view, R.layout.activity_novel);
  }
}
