/*
 * Binds the content_base layout, whose single id'd view is a FrameLayout named container. The
 * layout can stand alone through inflate or bind. It is also included by app_bar_bas, whose
 * binding holds an instance of this class. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.content_base. It holds one field per view that has an id and declares no
 * variables.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
  /**
   * Final. It is the FrameLayout in this layout, reachable from AppBarBasBinding as
   * contentBase.container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The parameter order must match the casts in ContentBaseBindingImpl.
   */
  protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // Passes the root view and the observable-field count to the superclass, which keeps them for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component set through DataBindingUtil.setDefaultComponent, or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and may be null.
    return ViewDataBinding.<ContentBaseBinding>inflateInternal(inflater, R.layout.content_base, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the FrameLayout tree comes back detached.
    return ViewDataBinding.<ContentBaseBinding>inflateInternal(inflater, R.layout.content_base, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_base layout.
   */
  public static ContentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete subclass is selected by layout id, so the cast succeeds for a view of this
    // layout.
    return (ContentBaseBinding)bind(component, view, R.layout.content_base);
  }
}
