/*
 * Gives typed, final access to the five id-mapped views of discover_comments_list_item. The
 * implementation class looks the views up and passes them to the constructor, which stores them.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.discover_comments_list_item. The overloads without a component fetch DataBindingUtil's
 * default component at call time and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.discover_comments_list_item. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class DiscoverCommentsListItemBinding extends ViewDataBinding {
  /**
   * The implementation supplies bindings[5] here; parameters follow alphabetical field order, not
   * the layout's slot order.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ImageView userImage;

  /**
   * The parameter order must match the casts in DiscoverCommentsListItemBindingImpl.
   */
  protected DiscoverCommentsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImage, TextView txtComment, TextView txtPostDate,
      TextView txtUserName, ImageView userImage) {
    // _localFieldCount is the number of observable fields the parent tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.txtComment = txtComment;
    this.txtPostDate = txtPostDate;
    this.txtUserName = txtUserName;
    this.userImage = userImage;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static DiscoverCommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is read when this method is called, so a default set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not yet added to it.
    return ViewDataBinding.<DiscoverCommentsListItemBinding>inflateInternal(inflater, R.layout.discover_comments_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverCommentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout params from a parent, and the caller
    // must add the view itself.
    return ViewDataBinding.<DiscoverCommentsListItemBinding>inflateInternal(inflater, R.layout.discover_comments_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated discover_comments_list_item layout.
   */
  public static DiscoverCommentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverCommentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, so that the lookup yields a
    // DiscoverCommentsListItemBinding.
    return (DiscoverCommentsListItemBinding)bind(component, view, R.layout.discover_comments_list_item);
  }
}
