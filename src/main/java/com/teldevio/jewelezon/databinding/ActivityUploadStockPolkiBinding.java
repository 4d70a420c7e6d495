/*
 * Declares typed handles to the widgets of the polki stock-upload layout, plus static methods that
 * inflate R.layout.activity_upload_stock_polki or bind an existing view to it. A concrete subclass
 * locates the views and passes them to the protected constructor, which stores each one in a final
 * public field. Unlike the loose-diamond binding, this one exposes RadioGroup containers as well
 * as the single radio buttons. The component-free overloads feed
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Abstract so that a subclass supplies view lookup and rebinding. Callers read the public fields
 * directly.
 */
public abstract class ActivityUploadStockPolkiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadFile;

  /**
   * checkBoxMultiple and checkBoxSingle are independent CheckBoxes; nothing in this class makes
   * them exclusive.
   */
  @NonNull
  public final CheckBox checkBoxMultiple;

  @NonNull
  public final CheckBox checkBoxSingle;

  /**
   * Each EditText is a separate handle. editPurity and spinnerPurity, or editTypeOfPolki and
   * spinnerTypeOfPolki, share a stem but are not linked here.
   */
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
  public final EditText editTypeOfPolki;

  @NonNull
  public final EditText editWidth;

  /**
   * A LinearLayout handle, so callers can act on the container holding a group of views rather
   * than on each child.
   */
  @NonNull
  public final LinearLayout layoutStone;

  /**
   * radioGroupMemo and radioGroupStone are RadioGroups, so their checked button can be read from
   * the group as well as from each RadioButton.
   */
  @NonNull
  public final RadioGroup radioGroupMemo;

  @NonNull
  public final RadioGroup radioGroupStone;

  @NonNull
  public final RadioButton radioHallmarkedNo;

  /**
   * Despite its position among the buttons and its radioHallmarked prefix, this field is typed
   * RadioGroup, not RadioButton.
   */
  @NonNull
  public final RadioGroup radioHallmarkedStone;

  @NonNull
  public final RadioButton radioHallmarkedYes;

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
   * Every spinner field is a TextView, so only TextView operations are available through these
   * handles.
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
  public final TextView tvStorage;

  /**
   * txtNameStone and tvStorage are plain TextViews, separate from the spinner fields.
   */
  @NonNull
  public final TextView txtNameStone;

  /**
   * The LinearLayout that holds the form content. The root view itself has no public field here.
   */
  @NonNull
  public final LinearLayout viewLayout;

  protected ActivityUploadStockPolkiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Button btnUploadFile, CheckBox checkBoxMultiple,
      CheckBox checkBoxSingle, EditText editAddCategory, EditText editDecription,
      EditText editGrossWeight, EditText editLength, EditText editNameofStone,
      EditText editNetWeight, EditText editProductCode, EditText editProductName,
      EditText editPurity, EditText editStone, EditText editTotalPrice, EditText editTypeOfPolki,
      EditText editWidth, LinearLayout layoutStone, RadioGroup radioGroupMemo,
      RadioGroup radioGroupStone, RadioButton radioHallmarkedNo,
      RadioGroup radioHallmarkedStone, RadioButton radioHallmarkedYes, RadioButton radioMemoNo,
      RadioButton radioMemoYes, RadioButton radioStoneNo, RadioButton radioStoneYes,
      RecyclerView recyclerView, TextView spinnerCategory, TextView spinnerLocation,
      TextView spinnerPurity, TextView spinnerTypeOfPolki, TextView spinnerTypeOfStone,
      TextView tvStorage, TextView txtNameStone, LinearLayout viewLayout) {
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
    this.editTypeOfPolki = editTypeOfPolki;
    this.editWidth = editWidth;
    this.layoutStone = layoutStone;
    this.radioGroupMemo = radioGroupMemo;
    this.radioGroupStone = radioGroupStone;
    this.radioHallmarkedNo = radioHallmarkedNo;
    this.radioHallmarkedStone = radioHallmarkedStone;
    this.radioHallmarkedYes = radioHallmarkedYes;
    this.radioMemoNo = radioMemoNo;
    this.radioMemoYes = radioMemoYes;
    this.radioStoneNo = radioStoneNo;
    this.radioStoneYes = radioStoneYes;
    this.recyclerView = recyclerView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPurity = spinnerPurity;
    this.spinnerTypeOfPolki = spinnerTypeOfPolki;
    this.spinnerTypeOfStone = spinnerTypeOfStone;
    this.tvStorage = tvStorage;
    this.txtNameStone = txtNameStone;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static ActivityUploadStockPolkiBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and uses the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockPolkiBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached, with no
    // parent to resolve its top element's layout parameters.
    return ViewDataBinding.<ActivityUploadStockPolkiBinding>inflateInternal(inflater, R.layout.activity_upload_stock_polki, null, false, component);
  }

  @NonNull
  public static ActivityUploadStockPolkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockPolkiBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityUploadStockPolkiBinding>inflateInternal(inflater, R.layout.activity_upload_stock_polki, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStockPolkiBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockPolkiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind decides which binding is produced, and the cast
    // assumes the view came from this layout.
    return (ActivityUploadStockPolkiBinding)bind(component, view, R.layout.activity_upload_stock_polki);
  }
}
