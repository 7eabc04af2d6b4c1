/*
 * Exposes one view of the fragment_drama_detail layout, typed as MyStandardGSYVideoPlayer, and
 * provides static factories to inflate that layout or bind to a view from it. The non-deprecated
 * factories look up DataBindingUtil's default component and call the deprecated overloads. Those
 * pass R.layout.fragment_drama_detail to inflateInternal or bind and cast the returned binding to
 * this type.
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
import com.lb.ykzyonline.weight.MyStandardGSYVideoPlayer;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyStandardGSYVideoPlayer detailPlayer;

  /**
   * Receives the view already found and cast by the subclass; this class only keeps the reference.
   */
  protected FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyStandardGSYVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDramaDetailBinding)inflateInternal(inflater, R.layout.fragment_drama_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentDramaDetailBinding)inflateInternal(inflater, R.layout.fragment_drama_detail, null, false, component);
  }

  @Deprecated
  public static FragmentDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaDetailBinding)bind(component, view, R.layout.fragment_drama_detail);
  }
}
