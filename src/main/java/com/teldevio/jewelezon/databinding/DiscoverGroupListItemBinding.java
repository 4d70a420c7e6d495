/*
 * Binds the discover_group_list_item layout: one ImageView, imgItem, and one TextView, tvItemName.
 * A row is built through an inflate overload or adopted from an existing root through bind.
 * Overloads with no component argument look up DataBindingUtil's default component and delegate to
 * those with one, and all of them end in a library call with this layout's id.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.discover_group_list_item. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class DiscoverGroupListItemBinding extends ViewDataBinding {
  /**
   * Final. It is the row's ImageView, fixed once construction completes.
   */
  @NonNull
  public final ImageView imgItem;

  /**
   * The row's TextView, resolved before the constructor runs.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * The parameter order must match the casts in DiscoverGroupListItemBindingImpl.
   */
  protected DiscoverGroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, TextView tvItemName) {
    // The superclass is given the root, the component and the count of observable fields before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static DiscoverGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent list as root with attachToRoot false. The list attaches the
    // view itself, and true would add it a second time.
    return ViewDataBinding.<DiscoverGroupListItemBinding>inflateInternal(inflater, R.layout.discover_group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is detached, and its top-level layout parameters are not resolved.
    return ViewDataBinding.<DiscoverGroupListItemBinding>inflateInternal(inflater, R.layout.discover_group_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated discover_group_list_item layout.
   */
  public static DiscoverGroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverGroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete subclass comes from the layout id mapping, so the downcast matches.
    return (DiscoverGroupListItemBinding)bind(component, view, R.layout.discover_group_list_item);
  }
}
