/*
 * Exposes the three views of a product row (image, clickable container, name) and the ways to
 * build the binding. The inflate overloads load the layout by its resource id through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. Each
 * overload without a component argument forwards to its component form with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same call.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.profile_product_list_row. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ProfileProductListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final TextView tvProductName;

  /**
   * The parameter order must match the casts in ProfileProductListRowBindingImpl.
   */
  protected ProfileProductListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, RelativeLayout layoutClick, TextView tvProductName) {
    // The superclass records the root view and the number of local fields it tracks before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.layoutClick = layoutClick;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ProfileProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileProductListRowBinding>inflateInternal(inflater, R.layout.profile_product_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes from the XML cannot be resolved, so
    // they are dropped until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileProductListRowBinding>inflateInternal(inflater, R.layout.profile_product_list_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated profile_product_list_row layout.
   */
  public static ProfileProductListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileProductListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast straight to this type, with no check here that the
    // view comes from profile_product_list_row.
    return (ProfileProductListRowBinding)bind(component, view, R.layout.profile_product_list_row);
  }
}
