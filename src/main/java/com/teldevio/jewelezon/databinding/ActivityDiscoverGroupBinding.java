/*
 * Wraps the activity_discover_group layout and exposes its one id'd view, a RecyclerView, as
 * recyclerViewDiscover. Two routes lead here. The static inflate overloads create the views, with
 * or without a parent, and bind attaches to a tree that was already inflated. The overloads that
 * take no component fetch DataBindingUtil's default and delegate to the deprecated ones that take
 * it.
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
 * Binding for R.layout.activity_discover_group. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivityDiscoverGroupBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. It is the RecyclerView found in the bound
   * tree, not a copy of it.
   */
  @NonNull
  public final RecyclerView recyclerViewDiscover;

  /**
   * The parameter order must match the casts in ActivityDiscoverGroupBindingImpl.
   */
  protected ActivityDiscoverGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDiscover) {
    // _localFieldCount sizes the superclass's tracking of observable fields. This layout declares
    // no variables, so nothing is bound to them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDiscover = recyclerViewDiscover;
  }

  @NonNull
  public static ActivityDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Passing a parent with false gives the view
    // that parent's kind of layout parameters without adding it.
    return ViewDataBinding.<ActivityDiscoverGroupBinding>inflateInternal(inflater, R.layout.activity_discover_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false: the returned tree is detached, and the
    // caller must set it as content or add it to a parent.
    return ViewDataBinding.<ActivityDiscoverGroupBinding>inflateInternal(inflater, R.layout.activity_discover_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_discover_group layout.
   */
  public static ActivityDiscoverGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the concrete subclass that the library picks for this layout id, so the downcast
    // matches.
    return (ActivityDiscoverGroupBinding)bind(component, view, R.layout.activity_discover_group);
  }
}
