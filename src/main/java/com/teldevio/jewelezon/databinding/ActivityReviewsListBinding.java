/*
 * Holds the two views of the activity_reviews_list layout, a floating action button and a
 * RecyclerView, and offers static factories that inflate the layout or wrap an already inflated
 * tree. The factories reach ViewDataBinding.inflateInternal or the inherited three-argument bind,
 * whose concrete subclass passes the found views to the protected constructor to be kept in public
 * final fields.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldevio.jewelezon.R;

public abstract class ActivityReviewsListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addReviewFab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is addReviewFab, then recyclerView; subclasses must pass views in this order.
   */
  protected ActivityReviewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addReviewFab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewFab = addReviewFab;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToRoot false give a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityReviewsListBinding>inflateInternal(inflater, R.layout.activity_reviews_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so the chain never loops.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the tree is added to root; either way root supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReviewsListBinding>inflateInternal(inflater, R.layout.activity_reviews_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReviewsListBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsListBinding bind(@NonNull View view, Object bindingComponent) {
    // Calls ViewDataBinding's bind(Object, View, int); the cast assumes the view came from
    // activity_reviews_list.
    return (ActivityReviewsListBinding)bind(bindingComponent, view, R.layout.activity_reviews_list);
  }
}
