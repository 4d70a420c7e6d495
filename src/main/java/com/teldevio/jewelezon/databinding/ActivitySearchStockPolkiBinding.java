/*
 * Gives typed access to the widgets of the polki stock search screen, each held in a non-null
 * final field, and provides static factories that inflate R.layout.activity_search_stock_polki or
 * wrap a view already inflated from it. The factories without a component fetch DataBindingUtil's
 * default component and delegate to the ones that take it. Those hand the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills each field once,
 * through the protected constructor.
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
 * Abstract; obtain instances only through the inflate and bind factories.
 */
public abstract class ActivitySearchStockPolkiBinding extends ViewDataBinding {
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
  public final EditText editTotalPrice;

  @NonNull
  public final EditText editTypeOfPolki;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final LinearLayout layoutStone;

  /**
   * radioGroupMemo and radioHallmarkedStone are typed RadioGroup, unlike the four RadioButton
   * fields around them.
   */
  @NonNull
  public final RadioGroup radioGroupMemo;

  @NonNull
  public final RadioButton radioHallmarkedNo;

  @NonNull
  public final RadioGroup radioHallmarkedStone;

  @NonNull
  public final RadioButton radioHallmarkedYes;

  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  /**
   * The spinner fields and txtNameStone are plain TextViews, so only TextView methods are
   * reachable through them.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final TextView spinnerPurity;

  @NonNull
  public final TextView spinnerTypeOfPolki;

  @NonNull
  public final TextView spinnerTypeOfStone;

  @NonNull
  public final TextView txtNameStone;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters are sorted by name, so types interleave: radioGroupMemo, radioHallmarkedNo,
   * radioHallmarkedStone, radioHallmarkedYes alternate between RadioGroup and RadioButton.
   * Swapping two same-typed neighbours, such as two of the ten EditTexts, still compiles, so the
   * subclass call must keep this order.
   */
  protected ActivitySearchStockPolkiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSearch, EditText editAddCategory,
      EditText editGrossWeight, EditText editLength, EditText editNameofStone,
      EditText editNetWeight, EditText editPurity, EditText editStone, EditText editTotalPrice,
      EditText editTypeOfPolki, EditText editWidth, LinearLayout layoutStone,
      RadioGroup radioGroupMemo, RadioButton radioHallmarkedNo, RadioGroup radioHallmarkedStone,
      RadioButton radioHallmarkedYes, RadioButton radioMemoNo, RadioButton radioMemoYes,
      TextView spinnerCategory, TextView spinnerLocation, TextView spinnerPurity,
      TextView spinnerTypeOfPolki, TextView spinnerTypeOfStone, TextView txtNameStone,
      LinearLayout viewLayout) {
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
    this.editTotalPrice = editTotalPrice;
    this.editTypeOfPolki = editTypeOfPolki;
    this.editWidth = editWidth;
    this.layoutStone = layoutStone;
    this.radioGroupMemo = radioGroupMemo;
    this.radioHallmarkedNo = radioHallmarkedNo;
    this.radioHallmarkedStone = radioHallmarkedStone;
    this.radioHallmarkedYes = radioHallmarkedYes;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.spinnerCategory = spinnerCategory;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPurity = spinnerPurity;
    this.spinnerTypeOfPolki = spinnerTypeOfPolki;
    this.spinnerTypeOfStone = spinnerTypeOfStone;
    this.txtNameStone = txtNameStone;
    this.viewLayout = viewLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySearchStockPolkiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockPolkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockPolkiBinding>inflateInternal(inflater, R.layout.activity_search_stock_polki, null, false, component);
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; with false, the caller
   * adds the root.
   */
  @NonNull
  public static ActivitySearchStockPolkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockPolkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockPolkiBinding>inflateInternal(inflater, R.layout.activity_search_stock_polki, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated polki search view instead of creating one.
   */
  @NonNull
  public static ActivitySearchStockPolkiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStockPolkiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the class registered for this layout id.
    return (ActivitySearchStockPolkiBinding)bind(component, view, R.layout.activity_search_stock_polki);
  }
}
