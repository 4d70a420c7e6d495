/*
 * Typed view holder for app_bar_bas. It exposes a Toolbar, two ImageViews, and a nested
 * ContentBaseBinding for the included content_base layout. Through contentBase, callers reach that
 * layout's own fields, such as its FrameLayout container. Views come from new inflation through
 * inflate or from an existing root through bind. The no-component overloads supply
 * DataBindingUtil's default component to the overloads that accept one.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.app_bar_bas. It holds one field per view that has an id and declares no
 * variables.
 */
public abstract class AppBarBasBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. The included layout gets its own ContentBaseBinding, so its
   * views are read as contentBase.container and not as fields here.
   */
  @NonNull
  public final ContentBaseBinding contentBase;

  /**
   * One of two ImageViews in the bar, each held final with its own id.
   */
  @NonNull
  public final ImageView imageNoti;

  @NonNull
  public final ImageView imageSetting;

  /**
   * The androidx.appcompat Toolbar, not the platform one, so it fits
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the casts in AppBarBasBindingImpl.
   */
  protected AppBarBasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBaseBinding contentBase, ImageView imageNoti, ImageView imageSetting, Toolbar toolbar) {
    // The superclass stores the root and the observable-field count before the four references are
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBase = contentBase;
    this.imageNoti = imageNoti;
    this.imageSetting = imageSetting;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<AppBarBasBinding>inflateInternal(inflater, R.layout.app_bar_bas, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree without parent-resolved layout parameters.
    return ViewDataBinding.<AppBarBasBinding>inflateInternal(inflater, R.layout.app_bar_bas, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_bar_bas layout.
   */
  public static AppBarBasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBasBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid because the library maps this layout id to the concrete subclass.
    return (AppBarBasBinding)bind(component, view, R.layout.app_bar_bas);
  }
}
