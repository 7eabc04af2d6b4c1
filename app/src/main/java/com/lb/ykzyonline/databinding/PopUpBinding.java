/*
 * Abstract binding type for the pop_up layout, exposing twelve views as public final fields. These
 * are a close image, seven RelativeLayouts named after file categories (picture, video, doc,
 * music, zip, apk, other), three numbered SVIP images and a transfer ConstraintLayout. The static
 * factories either inflate a new pop_up tree or wrap an existing one and return it cast to this
 * type. The short overloads add DataBindingUtil's default component and defer to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.pop_up.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlDoc;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlZip;

  @NonNull
  public final RelativeLayout rlApk;

  @NonNull
  public final RelativeLayout rlOther;

  /**
   * The three numbered SVIP images are separate fields; nothing here groups them into a list.
   */
  @NonNull
  public final ImageView ivSvip1;

  @NonNull
  public final ImageView ivSvip2;

  @NonNull
  public final ImageView ivSvip3;

  @NonNull
  public final ConstraintLayout clTransfer;

  /**
   * Parameter order fixes which view each field receives. The concrete subclass passes slots 1–12
   * in this exact order.
   */
  protected PopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlPicture,
      RelativeLayout rlVideo,
      RelativeLayout rlDoc,
      RelativeLayout rlMusic,
      RelativeLayout rlZip,
      RelativeLayout rlApk,
      RelativeLayout rlOther,
      ImageView ivSvip1,
      ImageView ivSvip2,
      ImageView ivSvip3,
      ConstraintLayout clTransfer) {
    // Base-class setup runs first, then each field is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlPicture = rlPicture;
    this.rlVideo = rlVideo;
    this.rlDoc = rlDoc;
    this.rlMusic = rlMusic;
    this.rlZip = rlZip;
    this.rlApk = rlApk;
    this.rlOther = rlOther;
    this.ivSvip1 = ivSvip1;
    this.ivSvip2 = ivSvip2;
    this.ivSvip3 = ivSvip3;
    this.clTransfer = clTransfer;
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopUpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopUpBinding)inflateInternal(inflater, R.layout.pop_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach.
    return (PopUpBinding)inflateInternal(inflater, R.layout.pop_up, null, false, component);
  }

  @Deprecated
  public static PopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopUpBinding)bind(component, view, R.layout.pop_up);
  }
}
