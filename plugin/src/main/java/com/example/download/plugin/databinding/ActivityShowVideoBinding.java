/*
 * Gives the activity_show_video layout a typed handle to its one PlayerView. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_show_video, and the short forms just add
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.download.plugin.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  /**
   * Protected, so only a subclass can build it, and playerView is set once and never reassigned.
   */
  protected ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return (ActivityShowVideoBinding)inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root stays detached, so the caller must add it to a hierarchy.
    return (ActivityShowVideoBinding)inflateInternal(inflater, R.layout.activity_show_video, null, false, component);
  }

  @Deprecated
  public static ActivityShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not this type.
    return (ActivityShowVideoBinding)bind(component, view, R.layout.activity_show_video);
  }
}
