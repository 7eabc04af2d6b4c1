/*
 * Holds the fourteen views of the fragment_cloud layout as final fields: six ImageViews, four
 * RecyclerViews, one TextView and three views typed only as View. Static factories inflate that
 * layout or bind to a view already inflated from it. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which give
 * R.layout.fragment_cloud to inflateInternal or bind and cast the result. Construction only stores
 * the views; the subclass decides which mapped slot becomes which field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class FragmentCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivFlot;

  @NonNull
  public final ImageView imgFaq;

  /**
   * Typed as plain View, so callers needing layout-specific methods must cast it themselves.
   */
  @NonNull
  public final View clGif;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final TextView tvHotVideo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final View clHisNull;

  /**
   * The fourteen view parameters must stay in this order, since the subclass passes its mapped
   * slots 1 through 14 by position; swapping two of the same type would silently wire the wrong
   * views.
   */
  protected FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign,
      ImageView ivSvip,
      ImageView ivFlot,
      ImageView imgFaq,
      View clGif,
      ImageView ivGif,
      View lineVideo,
      TextView tvHotVideo,
      ImageView imgClose,
      RecyclerView rvVideo,
      RecyclerView recycler,
      RecyclerView rvHis,
      RecyclerView rvUp,
      View clHisNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.ivSvip = ivSvip;
    this.ivFlot = ivFlot;
    this.imgFaq = imgFaq;
    this.clGif = clGif;
    this.ivGif = ivGif;
    this.lineVideo = lineVideo;
    this.tvHotVideo = tvHotVideo;
    this.imgClose = imgClose;
    this.rvVideo = rvVideo;
    this.recycler = recycler;
    this.rvHis = rvHis;
    this.rvUp = rvUp;
    this.clHisNull = clHisNull;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the view with the default component; the returned binding is not marked non-null.
   */
  public static FragmentCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCloudBinding)inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCloudBinding)inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  @Deprecated
  public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
