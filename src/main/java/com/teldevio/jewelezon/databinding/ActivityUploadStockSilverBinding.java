/*
 * Abstract typed handle for the silver stock upload layout. It exposes one final field per view
 * that has an id. The protected constructor receives those views from
 * ActivityUploadStockSilverBindingImpl, which casts them out of its bindings array. The static
 * inflate and bind overloads resolve to R.layout.activity_upload_stock_silver: the no-component
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. The deprecated overloads hand the work to the ViewDataBinding helpers inflateInternal
 * and bind.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Binding for R.layout.activity_upload_stock_silver. It holds one field per view that has an id and
 * declares no variables.
 */
public abstract class ActivityUploadStockSilverBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor, so it always refers to the view found
   * at construction.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final CheckBox checkBoxMultiple;

  @NonNull
  public final CheckBox checkBoxSingle;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editDecription;

  /**
   * editGemstones and editNameGemstone are separate inputs that sit in slots 10 and 11 of the
   * Impl's bindings array.
   */
  @NonNull
  public final EditText editGemstones;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editNameGemstone;

  @NonNull
  public final EditText editProductCode;

  @NonNull
  public final EditText editProductName;

  @NonNull
  public final EditText editTotalPrice;

  @NonNull
  public final EditText editTotalWeight;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final RadioButton radioMemoNo;

  @NonNull
  public final RadioButton radioMemoYes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * spinnerCategory, spinnerGemstones and spinnerLocation are typed as TextView, so callers only
   * get TextView methods without a cast.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerGemstones;

  @NonNull
  public final TextView spinnerLocation;

  /**
   * The parameter order must match the casts in ActivityUploadStockSilverBindingImpl.
   */
  protected ActivityUploadStockSilverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Button btnUploadFile, CheckBox checkBoxMultiple,
      CheckBox checkBoxSingle, EditText editAddCategory, EditText editDecription,
      EditText editGemstones, EditText editLength, EditText editNameGemstone,
      EditText editProductCode, EditText editProductName, EditText editTotalPrice,
      EditText editTotalWeight, EditText editWidth, RadioButton radioMemoNo,
      RadioButton radioMemoYes, RecyclerView recyclerView, TextView spinnerCategory,
      TextView spinnerGemstones, TextView spinnerLocation) {
    // _localFieldCount is the number of observed fields; ActivityUploadStockSilverBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view argument into the field of the same name. Swapping two parameters of the
    // same type, such as the EditText ones, compiles cleanly but binds the wrong views.
    this.btnSubmit = btnSubmit;
    this.btnUploadFile = btnUploadFile;
    this.checkBoxMultiple = checkBoxMultiple;
    this.checkBoxSingle = checkBoxSingle;
    this.editAddCategory = editAddCategory;
    this.editDecription = editDecription;
    this.editGemstones = editGemstones;
    this.editLength = editLength;
    this.editNameGemstone = editNameGemstone;
    this.editProductCode = editProductCode;
    this.editProductName = editProductName;
    this.editTotalPrice = editTotalPrice;
    this.editTotalWeight = editTotalWeight;
    this.editWidth = editWidth;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.recyclerView = recyclerView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerGemstones = spinnerGemstones;
    this.spinnerLocation = spinnerLocation;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static ActivityUploadStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever component DataBindingUtil currently holds as its default is passed on, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component object is accepted, as the parameter is typed Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding created for it,
    // already cast to this type.
    return ViewDataBinding.<ActivityUploadStockSilverBinding>inflateInternal(inflater, R.layout.activity_upload_stock_silver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStockSilverBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload also takes the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockSilverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityUploadStockSilverBinding>inflateInternal(inflater, R.layout.activity_upload_stock_silver, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_upload_stock_silver layout.
   */
  public static ActivityUploadStockSilverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload passes the component straight through.
   */
  @Deprecated
  public static ActivityUploadStockSilverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the result is
    // cast to this class.
    return (ActivityUploadStockSilverBinding)bind(component, view, R.layout.activity_upload_stock_silver);
  }
}
