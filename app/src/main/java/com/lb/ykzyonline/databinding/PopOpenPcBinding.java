/*
 * Exposes the pop_open_pc layout's close image and three text views as typed fields. Static
 * factories either inflate the layout or attach to an existing view. The shorter overloads add
 * DataBindingUtil's default component, then delegate to deprecated overloads. Those pass
 * R.layout.pop_open_pc to the base class and cast the returned binding. The fields are final, so
 * the view references are fixed for the life of the binding, even if the views' contents change.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopOpenPcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMlqVideo;

  @NonNull
  public final TextView tvDownMlq;

  @NonNull
  public final TextView tvOpen;

  /**
   * Called by the concrete subclass with the views it mapped, in the order ivClose, tvMlqVideo,
   * tvDownMlq, tvOpen. That order must match the subclass's slot indexes.
   */
  protected PopOpenPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvMlqVideo,
      TextView tvDownMlq,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMlqVideo = tvMlqVideo;
    this.tvDownMlq = tvDownMlq;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is inserted here; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopOpenPcBinding bind(@NonNull View view) {
    // Binds only a view inflated from pop_open_pc, the layout id this class forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopOpenPcBinding)inflateInternal(inflater, R.layout.pop_open_pc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopOpenPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopOpenPcBinding)inflateInternal(inflater, R.layout.pop_open_pc, null, false, component);
  }

  @Deprecated
  public static PopOpenPcBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated route that lets a caller pick the binding component; a null component is allowed.
    return (PopOpenPcBinding)bind(component, view, R.layout.pop_open_pc);
  }
}
