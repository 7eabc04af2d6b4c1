/*
 * View binding for activity_topon_splash_ad, whose root FrameLayout is itself the splash
 * container, so both fields refer to the same view.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lb.project.R;

public final class ActivityToponSplashAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final FrameLayout splashContainer;

  private ActivityToponSplashAdBinding(@NonNull FrameLayout rootView, FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToponSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToponSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the root by
    // hand when asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topon_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToponSplashAdBinding bind(@NonNull View rootView) {
    // Fails at once with the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    FrameLayout splashContainer = (FrameLayout) rootView;

    return new ActivityToponSplashAdBinding((FrameLayout) rootView, splashContainer);
  }
}
