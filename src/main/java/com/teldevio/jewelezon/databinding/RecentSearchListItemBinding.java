/*
 * Exposes the single text view of a recent-search item (tvDesc) and builds the binding either by
 * inflating recent_search_list_item or by attaching to an existing root view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.recent_search_list_item. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class RecentSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * The parameter order must match the casts in RecentSearchListItemBindingImpl.
   */
  protected RecentSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used only to resolve the root's layout
    // attributes and the view is not added to it; with true it is added during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchListItemBinding>inflateInternal(inflater, R.layout.recent_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the item's own layout_width and layout_height are dropped, so the
    // view takes its container's default params when it is added later.
    return ViewDataBinding.<RecentSearchListItemBinding>inflateInternal(inflater, R.layout.recent_search_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated recent_search_list_item layout.
   */
  public static RecentSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentSearchListItemBinding)bind(component, view, R.layout.recent_search_list_item);
  }
}
