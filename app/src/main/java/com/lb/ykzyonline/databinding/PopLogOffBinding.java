/*
 * Binds the pop_log_off layout, exposing a Button and a TextView as typed fields. It offers two
 * ways to get an instance: inflating the layout or binding a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * variants. Those variants hand R.layout.pop_log_off to the base class and cast the result back to
 * this type.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lb.ykzyonline.R;

public abstract class PopLogOffBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView btCancel;

  /**
   * The concrete subclass passes views it has already found in the tree. The field count is
   * forwarded unchanged to ViewDataBinding.
   */
  protected PopLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure,
      TextView btCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    // btSure is declared as a Button while btCancel is only a TextView, so Button-specific calls
    // work on the first field alone.
    this.btSure = btSure;
    this.btCancel = btCancel;
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopLogOffBinding bind(@NonNull View view) {
    // Works only on a view whose root came from pop_log_off, because that layout id is what the
    // base class is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopLogOffBinding)inflateInternal(inflater, R.layout.pop_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopLogOffBinding)inflateInternal(inflater, R.layout.pop_log_off, null, false, component);
  }

  @Deprecated
  public static PopLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null; the non-deprecated bind passes the default one here.
    return (PopLogOffBinding)bind(component, view, R.layout.pop_log_off);
  }
}
