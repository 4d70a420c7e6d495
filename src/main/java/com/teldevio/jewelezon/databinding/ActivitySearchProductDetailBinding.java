/*
 * Declares the typed handle for the search-product-detail layout: twelve public final view fields,
 * set once by a protected constructor. The generated subclass calls that constructor with views
 * cast from its slot array. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.activity_search_product_detail through ViewDataBinding.inflateInternal, or from
 * bind, which works on a root that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one explicitly.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_search_product_detail. It holds one field per view that has an id
 * and declares no variables.
 */
public abstract class ActivitySearchProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutAddClick;

  @NonNull
  public final LinearLayout layoutAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tname;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRegion;

  /**
   * Typed as the autoimageslider SliderView, so callers get that library's slider API under this
   * id.
   */
  @NonNull
  public final SliderView viewpager;

  /**
   * The parameter order must match the casts in ActivitySearchProductDetailBindingImpl.
   */
  protected ActivitySearchProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtMessage, ImageView img, RelativeLayout layoutAddClick,
      LinearLayout layoutAdditional, RecyclerView recyclerView, ScrollView scrollView,
      TextView textView12, TextView tname, TextView txtCompanyName, TextView txtDescription,
      TextView txtRegion, SliderView viewpager) {
    // The subclass passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.img = img;
    this.layoutAddClick = layoutAddClick;
    this.layoutAdditional = layoutAdditional;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView12 = textView12;
    this.tname = tname;
    this.txtCompanyName = txtCompanyName;
    this.txtDescription = txtDescription;
    this.txtRegion = txtRegion;
    this.viewpager = viewpager;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivitySearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component on each call and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_product_detail into root and returns the
    // binding that the data-binding runtime builds for that layout id.
    return ViewDataBinding.<ActivitySearchProductDetailBinding>inflateInternal(inflater, R.layout.activity_search_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached for the
    // caller to add.
    return ViewDataBinding.<ActivitySearchProductDetailBinding>inflateInternal(inflater, R.layout.activity_search_product_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_product_detail layout.
   */
  public static ActivitySearchProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view; the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivitySearchProductDetailBinding)bind(component, view, R.layout.activity_search_product_detail);
  }
}
