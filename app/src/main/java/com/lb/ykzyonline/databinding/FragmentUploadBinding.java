/*
 * Exposes the 22 id views of the fragment_upload layout as public final fields and provides static
 * factories to inflate that layout or wrap an inflated copy. The plain inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component,
 * which pass R.layout.fragment_upload to ViewDataBinding's inflateInternal or bind and cast the
 * returned binding. A subclass locates the views and hands them to the protected constructor,
 * which stores each once.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUploadBinding extends ViewDataBinding {
  /**
   * lineCun, clTransfer and clHisNull are held only as View, so container-specific methods need a
   * cast.
   */
  @NonNull
  public final View lineCun;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvDesc;

  /**
   * This is the only ProgressBar field, so the view at this id must be a ProgressBar for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView imgSuper;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final View clTransfer;

  @NonNull
  public final TextView tvStartTransfer;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvHis;

  /**
   * fsSmart is the single SmartRefreshLayout. The two RecyclerView fields that follow, rvUp and
   * rvHis, have the same type and differ only by layout id.
   */
  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final View clHisNull;

  /**
   * The 22 arguments are positional: 10 TextView, 5 ImageView and 2 RecyclerView among them. Two
   * arguments of the same type, such as rvUp and rvHis, can be swapped and still compile while
   * pointing fields at the wrong views, so callers must keep this exact order.
   */
  protected FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineCun,
      TextView tvUsed,
      TextView tvDesc,
      ProgressBar progressbar,
      ImageView icMore,
      ImageView imgSuper,
      ImageView iv1,
      ImageView iv2,
      ImageView ivSvip,
      View clTransfer,
      TextView tvStartTransfer,
      TextView tvPicture,
      TextView tvVideo,
      TextView tvDoc,
      TextView tvAudio,
      TextView tvZip,
      TextView tvUp,
      TextView tvHis,
      SmartRefreshLayout fsSmart,
      RecyclerView rvUp,
      RecyclerView rvHis,
      View clHisNull) {
    // The base class is set up first, and the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCun = lineCun;
    this.tvUsed = tvUsed;
    this.tvDesc = tvDesc;
    this.progressbar = progressbar;
    this.icMore = icMore;
    this.imgSuper = imgSuper;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSvip = ivSvip;
    this.clTransfer = clTransfer;
    this.tvStartTransfer = tvStartTransfer;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.tvDoc = tvDoc;
    this.tvAudio = tvAudio;
    this.tvZip = tvZip;
    this.tvUp = tvUp;
    this.tvHis = tvHis;
    this.fsSmart = fsSmart;
    this.rvUp = rvUp;
    this.rvHis = rvHis;
    this.clHisNull = clHisNull;
  }

  /**
   * root provides layout parameters, and the tree is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree that must have been inflated from fragment_upload.
   */
  public static FragmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are the only ones naming R.layout.fragment_upload, and the
   * shorter ones end here.
   */
  @Deprecated
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUploadBinding)inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentUploadBinding)inflateInternal(inflater, R.layout.fragment_upload, null, false, component);
  }

  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Putting the component first resolves to ViewDataBinding's static bind helper, so this
    // overload does not recurse.
    return (FragmentUploadBinding)bind(component, view, R.layout.fragment_upload);
  }
}
