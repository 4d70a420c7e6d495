/*
 * Binds the navigation_list layout: an ImageView, a TextView, and one bindable variable holding a
 * MenuViewModel. The variable is read through getViewModel and written only through the abstract
 * setViewModel, whose concrete subclass stores it in mViewModel and refreshes the bound views.
 * Views come from inflate or from bind on an existing root. The no-component overloads supply
 * DataBindingUtil's default component.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.viewmodel.MenuViewModel;

/**
 * Binding for R.layout.navigation_list. It holds one field per view that has an id and the
 * viewModel variable.
 */
public abstract class NavigationListBinding extends ViewDataBinding {
  /**
   * Final. It is the ImageView in this row, resolved before construction.
   */
  @NonNull
  public final ImageView imMenuIcon;

  /**
   * The row's TextView, held alongside imMenuIcon.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The parameter order must match the casts in NavigationListBindingImpl.
   */
  protected NavigationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imMenuIcon, TextView tvTitle) {
    // _localFieldCount reserves the superclass's slots for observable values that the subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imMenuIcon = imMenuIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract because the concrete subclass must also schedule re-evaluation of the layout's
   * binding expressions. Null is accepted and clears the variable.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  /**
   * Returns null before the first setViewModel call or after it is passed null.
   */
  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<NavigationListBinding>inflateInternal(inflater, R.layout.navigation_list, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the tree is detached.
    return ViewDataBinding.<NavigationListBinding>inflateInternal(inflater, R.layout.navigation_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated navigation_list layout.
   */
  public static NavigationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid because the library picks the concrete subclass from the layout id.
    return (NavigationListBinding)bind(component, view, R.layout.navigation_list);
  }
}
