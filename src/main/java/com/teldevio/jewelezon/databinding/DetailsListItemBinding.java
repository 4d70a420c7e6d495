/*
 * Binds the details_list_item layout, a row with two TextViews: txtOptionName and txtOptions. Rows
 * are made with inflate, or an already inflated row is wrapped with bind. The overloads that lack
 * a component parameter pass DataBindingUtil's default component to the deprecated ones.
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
 * Binding for R.layout.details_list_item. It holds one field per view that has an id and declares
 * no variables.
 */
public abstract class DetailsListItemBinding extends ViewDataBinding {
  /**
   * Final. It is one of the two TextViews resolved from this row's view tree.
   */
  @NonNull
  public final TextView txtOptionName;

  /**
   * The second TextView of the row, held beside txtOptionName.
   */
  @NonNull
  public final TextView txtOptions;

  /**
   * The parameter order must match the casts in DetailsListItemBindingImpl.
   */
  protected DetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtOptionName, TextView txtOptions) {
    // The superclass keeps the root and the observable-field count. The two text views are stored
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOptionName = txtOptionName;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A RecyclerView adds item views itself, so a row inflated for a list takes the list as root
    // with attachToRoot false. It then gets layout parameters of the list's type without being
    // attached twice.
    return ViewDataBinding.<DetailsListItemBinding>inflateInternal(inflater, R.layout.details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout width and height are not resolved against a container.
    return ViewDataBinding.<DetailsListItemBinding>inflateInternal(inflater, R.layout.details_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated details_list_item layout.
   */
  public static DetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the subclass registered for this layout id, so the cast holds.
    return (DetailsListItemBinding)bind(component, view, R.layout.details_list_item);
  }
}
