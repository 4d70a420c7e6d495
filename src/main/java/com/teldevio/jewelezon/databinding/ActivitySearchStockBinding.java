/*
 * Declares the typed handle for the stock-search layout: twenty public final view fields (two
 * Buttons, nine EditTexts, four RadioButtons and five TextViews), set once by a protected
 * constructor. The generated subclass calls that constructor with views cast from its slot array.
 * Instances come from the static inflate overloads, which inflate R.layout.activity_search_stock
 * through ViewDataBinding.inflateInternal, or from bind on a root that is already inflated. Each
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes the component explicitly.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_search_stock. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivitySearchStockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editGrossWeight;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editNameofStone;

  @NonNull
  public final EditText editNetWeight;

  @NonNull
  public final EditText editPurity;

  @NonNull
  public final EditText editStone;

  @NonNull
  public final EditText editTypeOfGold;

  @NonNull
  public final EditText editWidth;

  /**
   * Each yes/no choice is two separate RadioButton fields; this binding exposes no RadioGroup
   * around them.
   */
  @NonNull
  public final RadioButton radioGenderNo;

  @NonNull
  public final RadioButton radioGenderYes;

  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  /**
   * The five spinner-named fields are TextViews, so only TextView methods are available on them.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final TextView spinnerPurity;

  @NonNull
  public final TextView spinnerTypeOfGold;

  @NonNull
  public final TextView spinnerTypeOfStone;

  /**
   * The parameter order must match the casts in ActivitySearchStockBindingImpl.
   */
  protected ActivitySearchStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, Button btnSearch, EditText editAddCategory, EditText editGrossWeight,
      EditText editLength, EditText editNameofStone, EditText editNetWeight, EditText editPurity,
      EditText editStone, EditText editTypeOfGold, EditText editWidth, RadioButton radioGenderNo,
      RadioButton radioGenderYes, RadioButton radioMemoNo, RadioButton radioMemoYes,
      TextView spinnerCategory, TextView spinnerLocation, TextView spinnerPurity,
      TextView spinnerTypeOfGold, TextView spinnerTypeOfStone) {
    // Passes the local field count through; the subclass calls with 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.editAddCategory = editAddCategory;
    this.editGrossWeight = editGrossWeight;
    this.editLength = editLength;
    this.editNameofStone = editNameofStone;
    this.editNetWeight = editNetWeight;
    this.editPurity = editPurity;
    this.editStone = editStone;
    this.editTypeOfGold = editTypeOfGold;
    this.editWidth = editWidth;
    this.radioGenderNo = radioGenderNo;
    this.radioGenderYes = radioGenderYes;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.spinnerCategory = spinnerCategory;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPurity = spinnerPurity;
    this.spinnerTypeOfGold = spinnerTypeOfGold;
    this.spinnerTypeOfStone = spinnerTypeOfStone;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_stock into root through inflateInternal and returns the
    // binding built for that layout id.
    return ViewDataBinding.<ActivitySearchStockBinding>inflateInternal(inflater, R.layout.activity_search_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument inflate with a null parent and no attach, by way of the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached.
    return ViewDataBinding.<ActivitySearchStockBinding>inflateInternal(inflater, R.layout.activity_search_stock, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_stock layout.
   */
  public static ActivitySearchStockBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding for R.layout.activity_search_stock; the cast narrows its
    // ViewDataBinding result.
    return (ActivitySearchStockBinding)bind(component, view, R.layout.activity_search_stock);
  }
}
