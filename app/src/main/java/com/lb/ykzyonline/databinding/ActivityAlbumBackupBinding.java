/*
 * Typed holder for the activity_album_backup layout, keeping final references to seventeen of its
 * views: seven TextViews, eight ImageViews, the LinearLayout clFinish and the RecyclerView
 * rlFinish. The views come in through the constructor from the concrete subclass, which finds them
 * once in the inflated tree. Static inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads. Those
 * pass R.layout.activity_album_backup to inflateInternal or bind and cast the result to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lb.ykzyonline.R;

public abstract class ActivityAlbumBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStartTransfer;

  @NonNull
  public final ImageView ivImgCheck;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final ImageView ivCameraCheck;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView tvWechatCount;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final TextView tvQqCount;

  @NonNull
  public final ImageView ivQqCheck;

  @NonNull
  public final ImageView ivVideoCheck;

  /**
   * Typed as LinearLayout: the subclass casts slot 15 to that type, so the view with id cl_finish
   * in the layout must be one.
   */
  @NonNull
  public final LinearLayout clFinish;

  @NonNull
  public final TextView tvFinishBackup;

  @NonNull
  public final RecyclerView rlFinish;

  /**
   * Parameter order matches slots 1 to 17 of the subclass's bindings array, so adding a view means
   * changing both the id map and this list in step; each argument is stored unchanged.
   */
  protected ActivityAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus,
      TextView tvStartTransfer,
      ImageView ivImgCheck,
      TextView tvAll,
      ImageView imgCamera,
      TextView tvCameraCount,
      ImageView ivCameraCheck,
      ImageView imgWechat,
      TextView tvWechatCount,
      ImageView ivWechatCheck,
      ImageView imgQq,
      TextView tvQqCount,
      ImageView ivQqCheck,
      ImageView ivVideoCheck,
      LinearLayout clFinish,
      TextView tvFinishBackup,
      RecyclerView rlFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvStartTransfer = tvStartTransfer;
    this.ivImgCheck = ivImgCheck;
    this.tvAll = tvAll;
    this.imgCamera = imgCamera;
    this.tvCameraCount = tvCameraCount;
    this.ivCameraCheck = ivCameraCheck;
    this.imgWechat = imgWechat;
    this.tvWechatCount = tvWechatCount;
    this.ivWechatCheck = ivWechatCheck;
    this.imgQq = imgQq;
    this.tvQqCount = tvQqCount;
    this.ivQqCheck = ivQqCheck;
    this.ivVideoCheck = ivVideoCheck;
    this.clFinish = clFinish;
    this.tvFinishBackup = tvFinishBackup;
    this.rlFinish = rlFinish;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated root to root.
   */
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the component overload
   * casts the result to this type.
   */
  public static ActivityAlbumBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlbumBackupBinding)inflateInternal(inflater, R.layout.activity_album_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAlbumBackupBinding)inflateInternal(inflater, R.layout.activity_album_backup, null, false, component);
  }

  @Deprecated
  public static ActivityAlbumBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBackupBinding)bind(component, view, R.layout.activity_album_backup);
  }
}
