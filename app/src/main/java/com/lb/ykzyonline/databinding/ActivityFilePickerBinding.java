/*
 * Declares the handle for activity_file_picker: a TitleBar, a RecyclerView, a LinearLayout with a
 * text view (clNull and tvNull), and a text view button. Each is a final reference fixed at
 * construction. Static factories inflate the layout or bind an existing view, and always go
 * through inflateInternal or bind with this layout id.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.lb.ykzyonline.R;

public abstract class ActivityFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout clNull;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView btnOk;

  /**
   * Argument order matches slots 1 to 5 assigned by the subclass, with titleBar first and btnOk
   * last.
   */
  protected ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      RecyclerView rvList,
      LinearLayout clNull,
      TextView tvNull,
      TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvList = rvList;
    this.clNull = clNull;
    this.tvNull = tvNull;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFilePickerBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_file_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFilePickerBinding)inflateInternal(inflater, R.layout.activity_file_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (ActivityFilePickerBinding)inflateInternal(inflater, R.layout.activity_file_picker, null, false, component);
  }

  @Deprecated
  public static ActivityFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilePickerBinding)bind(component, view, R.layout.activity_file_picker);
  }
}
