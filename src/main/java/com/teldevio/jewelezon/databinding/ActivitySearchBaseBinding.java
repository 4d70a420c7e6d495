/*
 * Holds the views of the activity_search_base layout, an app bar, a search EditText, a back-press
 * image and a FrameLayout container, and provides static factories that inflate that layout or
 * wrap an already inflated tree. Each factory ends in ViewDataBinding.inflateInternal or the
 * inherited three-argument bind; the resulting binding calls the protected constructor, which
 * stores the four views in public final fields for callers to use directly.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public abstract class ActivitySearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBar;

  /**
   * A FrameLayout, so other content can be placed inside it at runtime through this field.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBackPress;

  /**
   * Views are taken in the order appBar, container, editSearch, imgBackPress; callers must keep
   * this order.
   */
  protected ActivitySearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBar, FrameLayout container, EditText editSearch, ImageView imgBackPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.editSearch = editSearch;
    this.imgBackPress = imgBackPress;
  }

  @NonNull
  public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySearchBaseBinding>inflateInternal(inflater, R.layout.activity_search_base, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so resolution ends there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If attachToRoot is true the tree is added to root; root supplies the top view's layout
    // parameters either way.
    return ViewDataBinding.<ActivitySearchBaseBinding>inflateInternal(inflater, R.layout.activity_search_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBaseBinding bind(@NonNull View view) {
    // For a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBaseBinding bind(@NonNull View view, Object bindingComponent) {
    // Resolves to ViewDataBinding's bind(Object, View, int), not this method; the cast expects a
    // view from activity_search_base.
    return (ActivitySearchBaseBinding)bind(bindingComponent, view, R.layout.activity_search_base);
  }
}
