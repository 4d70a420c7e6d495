/*
 * Exposes the two views with ids in the activity_discover_comment_list layout, a RecyclerView and
 * a FloatingActionButton, as final fields. Its static factories either inflate that layout or wrap
 * an existing view from it. Each path reaches ViewDataBinding's inflateInternal or bind with the
 * layout id, which creates the concrete subclass and hands the located views to the protected
 * constructor.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldevio.jewelezon.R;

public abstract class ActivityDiscoverCommentListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCommentFab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the button before the list, which is the order the subclass's casts must follow.
   */
  protected ActivityDiscoverCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addCommentFab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentFab = addCommentFab;
    this.recyclerView = recyclerView;
  }

  /**
   * root provides layout params for the new view, and attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ActivityDiscoverCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverCommentListBinding>inflateInternal(inflater, R.layout.activity_discover_comment_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot(), for example with setContentView.
   */
  @NonNull
  public static ActivityDiscoverCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscoverCommentListBinding>inflateInternal(inflater, R.layout.activity_discover_comment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_discover_comment_list, using the default
   * component.
   */
  public static ActivityDiscoverCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscoverCommentListBinding)bind(component, view, R.layout.activity_discover_comment_list);
  }
}
