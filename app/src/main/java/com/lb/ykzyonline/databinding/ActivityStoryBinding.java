/*
 * Exposes the five buttons of the activity_story layout as public fields. Static helpers inflate
 * that layout or bind a view already made from it. The short overloads add DataBindingUtil's
 * default component and delegate to deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_story and cast to this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class ActivityStoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnShelf;

  @NonNull
  public final Button btnHistory;

  /**
   * All five arguments are Buttons, so the order here must match the order a subclass casts its
   * mapped views. A swap compiles and silently assigns the wrong button to each field.
   */
  protected ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHome,
      Button btnCategory,
      Button btnSearch,
      Button btnShelf,
      Button btnHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnCategory = btnCategory;
    this.btnSearch = btnSearch;
    this.btnShelf = btnShelf;
    this.btnHistory = btnHistory;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoryBinding)inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return (ActivityStoryBinding)inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
