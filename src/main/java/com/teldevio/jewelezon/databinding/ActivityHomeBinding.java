/*
 * Binds the activity_home layout, giving typed access to a RecyclerView and to a SliderView from
 * the autoimageslider library, held as viewpager. A new tree is built through the inflate
 * overloads and an existing one is wrapped through bind. The convenience overloads look up
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_home. It holds one field per view that has an id and declares no
 * variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Final. It points at the RecyclerView inside this layout for as long as the binding lives.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name this field's type is SliderView, the image slider view, not a ViewPager.
   */
  @NonNull
  public final SliderView viewpager;

  /**
   * The parameter order must match the casts in ActivityHomeBindingImpl.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SliderView viewpager) {
    // Hands the root, the component and the observable-field count to the superclass before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, possibly null, so the caller need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root before return. With false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view comes back detached, ready to be set as an activity's
    // content.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library returns the subclass registered for this layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
