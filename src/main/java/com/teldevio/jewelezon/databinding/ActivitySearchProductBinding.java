/*
 * Binds the activity_search_product layout, exposing an EditText as editSearch and a RecyclerView
 * for the results. The inflate overloads build new views, and bind adopts an existing root that
 * was inflated from this layout. The overloads with no component argument obtain DataBindingUtil's
 * default component and pass it to the overloads that take one. Each path finally calls the
 * library with R.layout.activity_search_product.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_search_product. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  /**
   * Final. It is the layout's EditText, resolved once before construction.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * The layout's RecyclerView, fixed for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the casts in ActivitySearchProductBindingImpl.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, RecyclerView recyclerView) {
    // The superclass records the root view and how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true attaches the tree to root. Passing false only borrows root's
    // layout parameters, and root may be null.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with layout parameters not resolved against any parent.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_product layout.
   */
  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete subclass by layout id, which is what makes this downcast
    // safe to perform.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
