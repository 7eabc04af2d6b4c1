/*
 * Abstract binding type for the pop_update layout, exposing six views as public final fields.
 * These are a close image, three text views for version, content and an update action, a
 * LinearLayout around the progress area, and a ProgressBar. The static factories inflate a
 * pop_update tree or wrap an existing one, returning it typed as this class. The undeprecated
 * overloads supply DataBindingUtil's default component and defer to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.pop_update.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout progressLin;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Parameter order is fixed: the concrete subclass passes slots 1–6 in this sequence, with
   * progressLin and progressbar last.
   */
  protected PopUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvVersion,
      TextView tvContent,
      TextView tvUpdate,
      LinearLayout progressLin,
      ProgressBar progressbar) {
    // Base-class setup runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.progressLin = progressLin;
    this.progressbar = progressbar;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopUpdateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_update.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopUpdateBinding)inflateInternal(inflater, R.layout.pop_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach.
    return (PopUpdateBinding)inflateInternal(inflater, R.layout.pop_update, null, false, component);
  }

  @Deprecated
  public static PopUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by R.layout.pop_update and cast to this type.
    return (PopUpdateBinding)bind(component, view, R.layout.pop_update);
  }
}
