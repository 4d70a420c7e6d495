/*
 * Declares the typed handle for the upload-stock layout: twenty-nine public final view fields, set
 * once by a protected constructor. They are two Buttons, two CheckBoxes, thirteen EditTexts, a
 * LinearLayout, four RadioButtons, a RecyclerView and six TextViews. The generated subclass calls
 * the constructor with views cast from its slot array. Instances come from the static inflate
 * overloads, which inflate R.layout.activity_upload_stock through ViewDataBinding.inflateInternal,
 * or from bind on a root that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes it explicitly.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_upload_stock. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivityUploadStockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadFile;

  /**
   * CheckBoxes do not exclude each other, so both checkBoxSingle and checkBoxMultiple can be
   * checked at once unless calling code clears one.
   */
  @NonNull
  public final CheckBox checkBoxMultiple;

  @NonNull
  public final CheckBox checkBoxSingle;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editDecription;

  @NonNull
  public final EditText editGrossWeight;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editNameofStone;

  @NonNull
  public final EditText editNetWeight;

  @NonNull
  public final EditText editProductCode;

  @NonNull
  public final EditText editProductName;

  @NonNull
  public final EditText editPurity;

  @NonNull
  public final EditText editStone;

  @NonNull
  public final EditText editTotalPrice;

  @NonNull
  public final EditText editTypeOfGold;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final LinearLayout layoutStone;

  /**
   * The memo and stone choices are each two separate RadioButton fields; the binding holds no
   * RadioGroup for either pair.
   */
  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  @NonNull
  public final RadioButton radioStoneNo;

  @NonNull
  public final RadioButton radioStoneYes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The spinner-named fields, like txtNameStone, are plain TextViews.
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

  @NonNull
  public final TextView txtNameStone;

  /**
   * The parameter order must match the casts in ActivityUploadStockBindingImpl.
   */
  protected ActivityUploadStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnUploadFile, CheckBox checkBoxMultiple, CheckBox checkBoxSingle,
      EditText editAddCategory, EditText editDecription, EditText editGrossWeight,
      EditText editLength, EditText editNameofStone, EditText editNetWeight,
      EditText editProductCode, EditText editProductName, EditText editPurity, EditText editStone,
      EditText editTotalPrice, EditText editTypeOfGold, EditText editWidth,
      LinearLayout layoutStone, RadioButton radioMemoNo, RadioButton radioMemoYes,
      RadioButton radioStoneNo, RadioButton radioStoneYes, RecyclerView recyclerView,
      TextView spinnerCategory, TextView spinnerLocation, TextView spinnerPurity,
      TextView spinnerTypeOfGold, TextView spinnerTypeOfStone, TextView txtNameStone) {
    // Passes the local field count through; the subclass supplies 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUploadFile = btnUploadFile;
    this.checkBoxMultiple = checkBoxMultiple;
    this.checkBoxSingle = checkBoxSingle;
    this.editAddCategory = editAddCategory;
    this.editDecription = editDecription;
    this.editGrossWeight = editGrossWeight;
    this.editLength = editLength;
    this.editNameofStone = editNameofStone;
    this.editNetWeight = editNetWeight;
    this.editProductCode = editProductCode;
    this.editProductName = editProductName;
    this.editPurity = editPurity;
    this.editStone = editStone;
    this.editTotalPrice = editTotalPrice;
    this.editTypeOfGold = editTypeOfGold;
    this.editWidth = editWidth;
    this.layoutStone = layoutStone;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.radioStoneNo = radioStoneNo;
    this.radioStoneYes = radioStoneYes;
    this.recyclerView = recyclerView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPurity = spinnerPurity;
    this.spinnerTypeOfGold = spinnerTypeOfGold;
    this.spinnerTypeOfStone = spinnerTypeOfStone;
    this.txtNameStone = txtNameStone;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivityUploadStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component on each call and forwards to the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_upload_stock into root and returns the binding
    // the runtime builds for that layout id.
    return ViewDataBinding.<ActivityUploadStockBinding>inflateInternal(inflater, R.layout.activity_upload_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument inflate, which leaves the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached, for the caller to
    // place.
    return ViewDataBinding.<ActivityUploadStockBinding>inflateInternal(inflater, R.layout.activity_upload_stock, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_upload_stock layout.
   */
  public static ActivityUploadStockBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view; the cast narrows the
    // ViewDataBinding it returns.
    return (ActivityUploadStockBinding)bind(component, view, R.layout.activity_upload_stock);
  }
}
