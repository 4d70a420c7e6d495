/*
 * Holds typed references to the views with ids in the activity_back_press layout (a
 * ConstraintLayout, a FrameLayout, two ImageViews and a TextView) and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_back_press, which builds the
 * concrete subclass and passes the located views to the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public abstract class ActivityBackPressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBackPress;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sets each view field exactly once. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ActivityBackPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, FrameLayout container, ImageView imgBackPress, ImageView imgEdit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.imgBackPress = imgBackPress;
    this.imgEdit = imgEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params for the inflated view even when attachToRoot is false. With
   * true, the view is also added to root.
   */
  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackPressBinding>inflateInternal(inflater, R.layout.activity_back_press, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into the view
   * tree itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackPressBinding>inflateInternal(inflater, R.layout.activity_back_press, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_back_press instead of creating new views.
   */
  public static ActivityBackPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackPressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackPressBinding)bind(component, view, R.layout.activity_back_press);
  }
}
