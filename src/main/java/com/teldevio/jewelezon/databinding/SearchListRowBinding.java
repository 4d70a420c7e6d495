/*
 * Declares the binding type for the search result row. It holds ten public final view fields,
 * covering a button, two images, a nested LinearLayout and six text views, each set once by the
 * protected constructor. The static inflate overloads create the view tree from
 * R.layout.search_list_row, and the bind overloads attach to an existing one; both return the
 * binding through the library. The overloads without a component argument forward to the
 * deprecated ones and pass DataBindingUtil.getDefaultComponent().
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.search_list_row. It holds one field per view that has an id and declares no
 * variables.
 */
public abstract class SearchListRowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShow;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgProduct;

  /**
   * This LinearLayout is a child view; the row's root is reached through getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSets;

  /**
   * The parameter order must match the casts in SearchListRowBindingImpl.
   */
  protected SearchListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShow, ImageView imgLike, ImageView imgProduct, LinearLayout layout,
      TextView tvCompanyName, TextView tvDescription, TextView tvLocation, TextView tvPrice,
      TextView tvProductName, TextView tvSets) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShow = btnShow;
    this.imgLike = imgLike;
    this.imgProduct = imgProduct;
    this.layout = layout;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSets = tvSets;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; when attachToRoot is true,
    // the row is added to root.
    return ViewDataBinding.<SearchListRowBinding>inflateInternal(inflater, R.layout.search_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row's layout params are not resolved against any
    // container.
    return ViewDataBinding.<SearchListRowBinding>inflateInternal(inflater, R.layout.search_list_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated search_list_row layout.
   */
  public static SearchListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (SearchListRowBinding)bind(component, view, R.layout.search_list_row);
  }
}
