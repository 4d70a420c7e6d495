/*
 * Declares the binding type for the upload-stock2 layout, which exposes no views or variables,
 * only the root through ViewDataBinding. The inflate and bind overloads without a component look
 * up DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * inflateInternal or the ViewDataBinding bind helper with R.layout.activity_upload_stock2.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_upload_stock2. The layout has no view with an id and declares no
 * variables.
 */
public abstract class ActivityUploadStock2Binding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no ids; the subclass passes a local field count
   * of 0.
   */
  protected ActivityUploadStock2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivityUploadStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStock2Binding>inflateInternal(inflater, R.layout.activity_upload_stock2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument overload inflates with a null parent
    // and attachToRoot false, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStock2Binding>inflateInternal(inflater, R.layout.activity_upload_stock2, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_upload_stock2 layout.
   */
  public static ActivityUploadStock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadStock2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's ViewDataBinding result to this type.
    return (ActivityUploadStock2Binding)bind(component, view, R.layout.activity_upload_stock2);
  }
}
