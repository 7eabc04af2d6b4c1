/*
 * Gives the activity_university_ranking layout a binding whose only child field, jiuMoreLl, is a
 * TextView. Inflate and bind overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads. Those call the parent's inflateInternal or bind with this
 * layout's id and cast the result.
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
import com.lb.ykzyonline.R;

public abstract class ActivityUniversityRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView jiuMoreLl;

  /**
   * The subclass passes the view already cast, and it is stored as is.
   */
  protected ActivityUniversityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jiuMoreLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiuMoreLl = jiuMoreLl;
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUniversityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; when false, root only gives layout
    // parameters.
    return (ActivityUniversityRankingBinding)inflateInternal(inflater, R.layout.activity_university_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUniversityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUniversityRankingBinding)inflateInternal(inflater, R.layout.activity_university_ranking, null, false, component);
  }

  @Deprecated
  public static ActivityUniversityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUniversityRankingBinding)bind(component, view, R.layout.activity_university_ranking);
  }
}
