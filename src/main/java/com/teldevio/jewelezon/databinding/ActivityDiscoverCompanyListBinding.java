/*
 * Gives typed access to the activity_discover_company_list layout, whose single id'd view is the
 * RecyclerView in mrecyclerView. The inflate methods build a new view tree and the bind methods
 * wrap one that already exists; both end in a library call that uses this layout id. The overloads
 * without a component look up DataBindingUtil's default component and pass it on.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_discover_company_list. It holds one field per view that has an id
 * and declares no variables.
 */
public abstract class ActivityDiscoverCompanyListBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so it refers to the same RecyclerView inside the
   * bound tree for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView mrecyclerView;

  /**
   * The parameter order must match the casts in ActivityDiscoverCompanyListBindingImpl.
   */
  protected ActivityDiscoverCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mrecyclerView) {
    // The superclass keeps the root view and the component. _localFieldCount is how many
    // observable fields the concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mrecyclerView = mrecyclerView;
  }

  @NonNull
  public static ActivityDiscoverCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last passed to DataBindingUtil.setDefaultComponent,
    // or null if nothing was set, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root before it is returned. With false,
    // root only supplies the layout parameters for the layout's top view.
    return ViewDataBinding.<ActivityDiscoverCompanyListBinding>inflateInternal(inflater, R.layout.activity_discover_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's top-level layout parameters are not resolved against any
    // container, and the view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityDiscoverCompanyListBinding>inflateInternal(inflater, R.layout.activity_discover_company_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_discover_company_list layout.
   */
  public static ActivityDiscoverCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the concrete binding class from the layout id.
    return (ActivityDiscoverCompanyListBinding)bind(component, view, R.layout.activity_discover_company_list);
  }
}
