/*
 * Gives typed, final access to the nine id-mapped views of discover_list_item. The implementation
 * class hands these views to the constructor in alphabetical field order. Inflation and binding
 * all resolve through ViewDataBinding helpers using R.layout.discover_list_item. Each overload
 * without a component parameter reads DataBindingUtil's default component and forwards to the
 * deprecated overload with that argument, so both paths produce the same binding.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.discover_list_item. It holds one field per view that has an id and declares
 * no variables.
 */
public abstract class DiscoverListItemBinding extends ViewDataBinding {
  /**
   * Receives bindings[4] from the implementation, the fourth id mapped in the layout.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtPostDetails;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as CircleImageView, not ImageView. The implementation casts bindings[1] to that class,
   * so the layout's userImage view must be one.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * The parameter order must match the casts in DiscoverListItemBindingImpl.
   */
  protected DiscoverListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, ImageView imgComment, ImageView imgProduct, TextView txtComment,
      TextView txtLike, TextView txtPostDate, TextView txtPostDetails, TextView txtUserName,
      CircleImageView userImage) {
    // The nine assignments mirror the parameters one to one, and reordering the parameters means
    // reordering the implementation's casts too.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.imgComment = imgComment;
    this.imgProduct = imgProduct;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
    this.txtPostDate = txtPostDate;
    this.txtPostDetails = txtPostDetails;
    this.txtUserName = txtUserName;
    this.userImage = userImage;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component now and forwards; attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and component and returns the
    // binding typed as DiscoverListItemBinding.
    return ViewDataBinding.<DiscoverListItemBinding>inflateInternal(inflater, R.layout.discover_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DiscoverListItemBinding>inflateInternal(inflater, R.layout.discover_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated discover_list_item layout.
   */
  public static DiscoverListItemBinding bind(@NonNull View view) {
    // Uses the default component read at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.discover_list_item.
    return (DiscoverListItemBinding)bind(component, view, R.layout.discover_list_item);
  }
}
