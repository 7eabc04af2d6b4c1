/*
 * Exposes five views of the activity_show_video layout: a title bar, a StyledPlayerView from
 * ExoPlayer's UI and three text views. Static helpers inflate that layout or bind to a view
 * inflated from it. The non-deprecated overloads fetch the default DataBindingComponent and
 * forward to deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_show_video and cast the result.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvInfo;

  /**
   * The three TextView arguments must come in the order the subclass casts them from slots 3 to 5.
   * The compiler cannot catch a swap between views of the same type.
   */
  protected ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      StyledPlayerView playerView,
      TextView tvDel,
      TextView tvDown,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.playerView = playerView;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvInfo = tvInfo;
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
    // Binds a view already inflated from activity_show_video, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root is only used
    // for layout params.
    return (ActivityShowVideoBinding)inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityShowVideoBinding)inflateInternal(inflater, R.layout.activity_show_video, null, false, component);
  }

  @Deprecated
  public static ActivityShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowVideoBinding)bind(component, view, R.layout.activity_show_video);
  }
}
