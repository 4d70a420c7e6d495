/*
 * Gives typed access to the widgets of the silver stock search screen, each held in a non-null
 * final field, and provides static factories for R.layout.activity_search_stock_silver. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads pass the layout id to ViewDataBinding,
 * which returns the concrete subclass. The subclass fills each field once, through the protected
 * constructor.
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
 * Abstract; instances come from the inflate and bind factories only.
 */
public abstract class ActivitySearchStockSilverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editGemstones;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editNameGemstone;

  @NonNull
  public final EditText editTotalWeight;

  @NonNull
  public final EditText editWidth;

  /**
   * Typed RadioGroup, unlike radioMemoNo and radioMemoYes, which are RadioButtons.
   */
  @NonNull
  public final RadioGroup radioGroupMemo;

  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  /**
   * The spinner fields are TextViews, so only TextView methods are reachable through them.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerGemstones;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters follow the alphabetical order of the field names. The six EditText parameters share
   * a type, so a swapped pair still compiles, and the subclass call must keep this exact order.
   */
  protected ActivitySearchStockSilverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSearch, EditText editAddCategory,
      EditText editGemstones, EditText editLength, EditText editNameGemstone,
      EditText editTotalWeight, EditText editWidth, RadioGroup radioGroupMemo,
      RadioButton radioMemoNo, RadioButton radioMemoYes, TextView spinnerCategory,
      TextView spinnerGemstones, TextView spinnerLocation, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.editAddCategory = editAddCategory;
    this.editGemstones = editGemstones;
    this.editLength = editLength;
    this.editNameGemstone = editNameGemstone;
    this.editTotalWeight = editTotalWeight;
    this.editWidth = editWidth;
    this.radioGroupMemo = radioGroupMemo;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.spinnerCategory = spinnerCategory;
    this.spinnerGemstones = spinnerGemstones;
    this.spinnerLocation = spinnerLocation;
    this.viewLayout = viewLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySearchStockSilverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockSilverBinding>inflateInternal(inflater, R.layout.activity_search_stock_silver, null, false, component);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * root.
   */
  @NonNull
  public static ActivitySearchStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockSilverBinding>inflateInternal(inflater, R.layout.activity_search_stock_silver, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ActivitySearchStockSilverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStockSilverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the class registered for this layout id.
    return (ActivitySearchStockSilverBinding)bind(component, view, R.layout.activity_search_stock_silver);
  }
}
