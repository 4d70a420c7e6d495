/*
 * Typed handle for the discover-companies layout. It holds four public final view fields, set once
 * through the constructor, and static inflate and bind entry points. Every overload ends in
 * inflateInternal or the inherited bind with R.layout.activity_discover_companies. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityDiscoverCompaniesBindingImpl creates the concrete instance and looks up the views.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_discover_companies. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivityDiscoverCompaniesBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the bindings array, the last of the four id slots.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Filled from slot 1. The Impl casts that slot to TextView, so the layout view with this id must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView spinnerCategory;

  /**
   * Filled from slot 2, also cast to TextView.
   */
  @NonNull
  public final TextView spinnerCountry;

  /**
   * Filled from slot 3, also cast to TextView.
   */
  @NonNull
  public final TextView spinnerState;

  /**
   * The parameter order must match the casts in ActivityDiscoverCompaniesBindingImpl.
   */
  protected ActivityDiscoverCompaniesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextView spinnerCategory, TextView spinnerCountry,
      TextView spinnerState) {
    // The Impl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivityDiscoverCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverCompaniesBinding>inflateInternal(inflater, R.layout.activity_discover_companies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<ActivityDiscoverCompaniesBinding>inflateInternal(inflater, R.layout.activity_discover_companies, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_discover_companies layout.
   */
  public static ActivityDiscoverCompaniesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverCompaniesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the view against this fixed layout id. The cast
    // narrows its ViewDataBinding result.
    return (ActivityDiscoverCompaniesBinding)bind(component, view, R.layout.activity_discover_companies);
  }
}
