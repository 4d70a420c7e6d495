/*
 * Binds the product_image_list_row layout, giving typed access to two ImageViews, imgClose and
 * imgProduct, and a FrameLayout, layoutClick. A row is created through inflate or adopted from an
 * existing root through bind. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Every route ends in a library call with this layout's id.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.product_image_list_row. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ProductImageListRowBinding extends ViewDataBinding {
  /**
   * Final. It is one of the row's two ImageViews, held by its own id.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The second ImageView, distinct from imgClose.
   */
  @NonNull
  public final ImageView imgProduct;

  /**
   * A FrameLayout with its own id. As a container it can be given a click listener covering the
   * views inside it.
   */
  @NonNull
  public final FrameLayout layoutClick;

  /**
   * The parameter order must match the casts in ProductImageListRowBindingImpl.
   */
  protected ProductImageListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgProduct, FrameLayout layoutClick) {
    // The superclass keeps the root and the observable-field count before the three references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.layoutClick = layoutClick;
  }

  @NonNull
  public static ProductImageListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductImageListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For rows of a RecyclerView, pass the list as root with attachToRoot false. The list adds
    // item views itself.
    return ViewDataBinding.<ProductImageListRowBinding>inflateInternal(inflater, R.layout.product_image_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductImageListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductImageListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's top-level layout parameters are not resolved against a container.
    return ViewDataBinding.<ProductImageListRowBinding>inflateInternal(inflater, R.layout.product_image_list_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated product_image_list_row layout.
   */
  public static ProductImageListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductImageListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the subclass mapped to this layout id, so the cast succeeds.
    return (ProductImageListRowBinding)bind(component, view, R.layout.product_image_list_row);
  }
}
