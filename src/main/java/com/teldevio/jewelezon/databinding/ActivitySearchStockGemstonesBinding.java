/*
 * Holds typed references to the views of the activity_search_stock_gemstones layout and offers
 * static factories that inflate it or bind to an existing tree inflated from it. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding with R.layout.activity_search_stock_gemstones. The constructor
 * only stores the views it receives, and ActivitySearchStockGemstonesBindingImpl below supplies
 * them.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Abstract, so instances come from inflate or bind; the view fields are the only state added to
 * ViewDataBinding.
 */
public abstract class ActivitySearchStockGemstonesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editCertification;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editOrigin;

  @NonNull
  public final EditText editPrecious;

  @NonNull
  public final EditText editPriceCT;

  @NonNull
  public final EditText editSemiPrecious;

  @NonNull
  public final EditText editShape;

  @NonNull
  public final EditText editSize;

  @NonNull
  public final EditText editWidth;

  /**
   * A RadioGroup reference lets code read a selection with getCheckedRadioButtonId or reset it
   * with clearCheck, instead of checking each RadioButton.
   */
  @NonNull
  public final RadioGroup radioGroupMemo;

  @NonNull
  public final RadioGroup radioGroupTreated;

  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  @NonNull
  public final RadioButton radioTreatedNo;

  @NonNull
  public final RadioButton radioTreatedYes;

  /**
   * Spinner fields are typed TextView, so only TextView methods such as setText apply to them
   * without a cast.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerCertification;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final TextView spinnerPrecious;

  @NonNull
  public final TextView spinnerSemiPrecious;

  @NonNull
  public final TextView spinnerShape;

  @NonNull
  public final TextView spinnerSize;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameter order must match exactly what the Impl passes; radioGroupMemo comes before
   * radioGroupTreated here, and a swap of two same-typed parameters would compile yet wire the
   * wrong view.
   */
  protected ActivitySearchStockGemstonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSearch, EditText editAddCategory,
      EditText editCertification, EditText editLength, EditText editOrigin, EditText editPrecious,
      EditText editPriceCT, EditText editSemiPrecious, EditText editShape, EditText editSize,
      EditText editWidth, RadioGroup radioGroupMemo, RadioGroup radioGroupTreated,
      RadioButton radioMemoNo, RadioButton radioMemoYes, RadioButton radioTreatedNo,
      RadioButton radioTreatedYes, TextView spinnerCategory, TextView spinnerCertification,
      TextView spinnerLocation, TextView spinnerPrecious, TextView spinnerSemiPrecious,
      TextView spinnerShape, TextView spinnerSize, LinearLayout viewLayout) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.editAddCategory = editAddCategory;
    this.editCertification = editCertification;
    this.editLength = editLength;
    this.editOrigin = editOrigin;
    this.editPrecious = editPrecious;
    this.editPriceCT = editPriceCT;
    this.editSemiPrecious = editSemiPrecious;
    this.editShape = editShape;
    this.editSize = editSize;
    this.editWidth = editWidth;
    this.radioGroupMemo = radioGroupMemo;
    this.radioGroupTreated = radioGroupTreated;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.radioTreatedNo = radioTreatedNo;
    this.radioTreatedYes = radioTreatedYes;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCertification = spinnerCertification;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPrecious = spinnerPrecious;
    this.spinnerSemiPrecious = spinnerSemiPrecious;
    this.spinnerShape = spinnerShape;
    this.spinnerSize = spinnerSize;
    this.viewLayout = viewLayout;
  }

  /**
   * Forwards root and attachToRoot unchanged with the default component; with attachToRoot true
   * the new tree is added to root.
   */
  @NonNull
  public static ActivitySearchStockGemstonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockGemstonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories share this layout id, so each yields a binding for this gemstones layout only.
    return ViewDataBinding.<ActivitySearchStockGemstonesBinding>inflateInternal(inflater, R.layout.activity_search_stock_gemstones, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false onward, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySearchStockGemstonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockGemstonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockGemstonesBinding>inflateInternal(inflater, R.layout.activity_search_stock_gemstones, null, false, component);
  }

  /**
   * Creates no views; expects a tree already inflated from activity_search_stock_gemstones.
   */
  @NonNull
  public static ActivitySearchStockGemstonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockGemstonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind down to this type.
    return (ActivitySearchStockGemstonesBinding)bind(component, view, R.layout.activity_search_stock_gemstones);
  }
}
