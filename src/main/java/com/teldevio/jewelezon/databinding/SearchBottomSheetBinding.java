/*
 * Exposes the single button of the search bottom sheet (imgbtn) and builds the binding from
 * search_bottom_sheet, either by inflating it or by attaching to a root view that is already
 * inflated. The inflate overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). Every path reaches ViewDataBinding.inflateInternal or the
 * protected bind with the same layout id.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.search_bottom_sheet. It holds one field per view that has an id and declares
 * no variables.
 */
public abstract class SearchBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button imgbtn;

  /**
   * The parameter order must match the casts in SearchBottomSheetBindingImpl.
   */
  protected SearchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button imgbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgbtn = imgbtn;
  }

  @NonNull
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet's root to the given parent while inflating; false only uses
    // the parent to resolve the root's layout attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBottomSheetBinding>inflateInternal(inflater, R.layout.search_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBottomSheetBinding>inflateInternal(inflater, R.layout.search_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated search_bottom_sheet layout.
   */
  public static SearchBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view, and the result is cast straight to this type, with
    // no check here that the two match.
    return (SearchBottomSheetBinding)bind(component, view, R.layout.search_bottom_sheet);
  }
}
