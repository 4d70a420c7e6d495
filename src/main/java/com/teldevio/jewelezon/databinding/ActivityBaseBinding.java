/*
 * Gives typed access to the activity_base layout: a DrawerLayout, a NavigationView, a RecyclerView
 * and the nested binding of an included app bar layout. The static factories all reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_base, which builds the concrete
 * subclass and calls the protected constructor with the located views. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.teldevio.jewelezon.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so the app bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final AppBarBasBinding appBarBase;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts observed fields, and the included binding is one of them in the
   * subclass.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBasBinding appBarBase, DrawerLayout drawerLayout, NavigationView navView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBase = appBarBase;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must attach getRoot(), for example with setContentView,
   * before the drawer appears.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Expects a view inflated from activity_base and wraps it without inflating anything new.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
