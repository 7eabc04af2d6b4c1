/*
 * Wraps the activity_plugin_error layout, a LinearLayout root holding a MaterialButton and a
 * TextView, for direct view access without data binding. Both inflate overloads funnel into bind.
 * bind looks up each child by id and either builds the binding or throws with the first id it
 * could not find.
 */
package com.example.download.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.download.plugin.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * 插件出错页面的视图绑定。
 */
public final class ActivityPluginErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPluginErrorRetry;

  @NonNull
  public final TextView tvPluginErrorMessage;

  private ActivityPluginErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPluginErrorRetry, @NonNull TextView tvPluginErrorMessage) {
    this.rootView = rootView;
    this.btnPluginErrorRetry = btnPluginErrorRetry;
    this.tvPluginErrorMessage = tvPluginErrorMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ActivityPluginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind needs; the tree is attached by hand just after.
    View root = inflater.inflate(R.layout.activity_plugin_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluginErrorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Lookups run in order, and a null result jumps past the return to the throw below. The return
    // is reached only when both views exist.
    missingId: {
      id = R.id.btn_plugin_error_retry;
      MaterialButton btnPluginErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnPluginErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_plugin_error_message;
      TextView tvPluginErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPluginErrorMessage == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's LinearLayout root.
      return new ActivityPluginErrorBinding((LinearLayout) rootView, btnPluginErrorRetry,
          tvPluginErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
