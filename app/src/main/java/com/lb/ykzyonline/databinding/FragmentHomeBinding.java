/*
 * Holds typed references to the views of the fragment_home layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The plain inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take a
 * component, which call ViewDataBinding's inflateInternal or bind with R.layout.fragment_home and
 * cast the result. FragmentHomeBindingImpl locates the views and passes them to the protected
 * constructor, which stores each one in a final field.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView pictureTv;

  @NonNull
  public final View clTransfer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located and cast by the subclass, and each is stored as given.
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpen,
      TextView pictureTv,
      View clTransfer,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvTime,
      TextView tvDown,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpen = tvOpen;
    this.pictureTv = pictureTv;
    this.clTransfer = clTransfer;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvDown = tvDown;
    this.recyclerView = recyclerView;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned tree to a parent itself. If it is true, the tree is also added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container
   * until the caller attaches it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_home instead of inflating a new tree, so
   * the view must be the root of that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three overloads that take a component are the only places R.layout.fragment_home appears,
   * and the undeprecated overloads still route through them.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Two arguments in this order resolve to ViewDataBinding's static bind helper, not back to
    // this class's bind(View, Object), so the call does not recurse.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
