/*
 * Holds typed references to the views of the activity_search_stock_diamond layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding with R.layout.activity_search_stock_diamond as the
 * layout id: the inflate overloads reach inflateInternal and the bind overloads reach the base
 * bind. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The constructor only
 * stores the views handed to it, and ActivitySearchStockDiamondBindingImpl below locates those
 * views and passes them in.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Abstract, so callers get instances through inflate or bind rather than new; the view fields
 * below are the only state it adds to ViewDataBinding.
 */
public abstract class ActivitySearchStockDiamondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editAddCategory;

  @NonNull
  public final EditText editCertificate;

  @NonNull
  public final EditText editClarity;

  @NonNull
  public final EditText editColour;

  @NonNull
  public final EditText editDiamond;

  @NonNull
  public final EditText editFancy;

  @NonNull
  public final EditText editGemstones;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editMetalWeight;

  @NonNull
  public final EditText editOriginOfGemstone;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editShade;

  @NonNull
  public final EditText editShape;

  @NonNull
  public final EditText editTotalDiamond;

  @NonNull
  public final EditText editWidth;

  /**
   * RelativeLayout is a ViewGroup, so these five fields expose groups of views rather than single
   * inputs; entered values are read through the EditText, RadioButton and TextView fields.
   */
  @NonNull
  public final RelativeLayout layoutCertificate;

  @NonNull
  public final RelativeLayout layoutFancyColour;

  @NonNull
  public final RelativeLayout layoutGemstones;

  @NonNull
  public final RelativeLayout layoutPlatinum;

  @NonNull
  public final RelativeLayout layoutSpinner;

  /**
   * Most radio buttons come as Yes/No pairs for one option; radioBoth, radioGold and radioPlatinum
   * stand alone, and no RadioGroup is referenced by this class.
   */
  @NonNull
  public final RadioButton radioAvailableNo;

  @NonNull
  public final RadioButton radioAvailableYes;

  @NonNull
  public final RadioButton radioBoth;

  @NonNull
  public final RadioButton radioCertificateNo;

  @NonNull
  public final RadioButton radioCertificateYes;

  @NonNull
  public final RadioButton radioColourNo;

  @NonNull
  public final RadioButton radioColourYes;

  @NonNull
  public final RadioButton radioFancyNo;

  @NonNull
  public final RadioButton radioFancyYes;

  @NonNull
  public final RadioButton radioGemstonesNo;

  @NonNull
  public final RadioButton radioGemstonesYes;

  @NonNull
  public final RadioButton radioGold;

  @NonNull
  public final RadioButton radioPlatinum;

  /**
   * The spinner fields are typed TextView, not Spinner, so without a cast callers can use only
   * TextView methods such as setText and getText on them.
   */
  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final TextView spinnerCertificate;

  @NonNull
  public final TextView spinnerClarity;

  @NonNull
  public final TextView spinnerColour;

  @NonNull
  public final TextView spinnerDiamond;

  @NonNull
  public final TextView spinnerFancyColour;

  @NonNull
  public final TextView spinnerGemstones;

  @NonNull
  public final TextView spinnerGender;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final TextView spinnerPlatinum;

  @NonNull
  public final TextView spinnerShade;

  @NonNull
  public final TextView spinnerShape;

  @NonNull
  public final TextView spinnerTotalPrice;

  /**
   * Filled by the Impl subclass from slot 1 of its bindings array, the slot it maps to
   * R.id.view_layout.
   */
  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters come in the same order as the fields are declared, and a caller must keep that
   * order exactly, because many neighbouring parameters share a type and a swap would still
   * compile but wire the wrong view.
   */
  protected ActivitySearchStockDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSearch, EditText editAddCategory,
      EditText editCertificate, EditText editClarity, EditText editColour, EditText editDiamond,
      EditText editFancy, EditText editGemstones, EditText editLength, EditText editMetalWeight,
      EditText editOriginOfGemstone, EditText editPrice, EditText editShade, EditText editShape,
      EditText editTotalDiamond, EditText editWidth, RelativeLayout layoutCertificate,
      RelativeLayout layoutFancyColour, RelativeLayout layoutGemstones,
      RelativeLayout layoutPlatinum, RelativeLayout layoutSpinner, RadioButton radioAvailableNo,
      RadioButton radioAvailableYes, RadioButton radioBoth, RadioButton radioCertificateNo,
      RadioButton radioCertificateYes, RadioButton radioColourNo, RadioButton radioColourYes,
      RadioButton radioFancyNo, RadioButton radioFancyYes, RadioButton radioGemstonesNo,
      RadioButton radioGemstonesYes, RadioButton radioGold, RadioButton radioPlatinum,
      TextView spinnerCategory, TextView spinnerCertificate, TextView spinnerClarity,
      TextView spinnerColour, TextView spinnerDiamond, TextView spinnerFancyColour,
      TextView spinnerGemstones, TextView spinnerGender, TextView spinnerLocation,
      TextView spinnerPlatinum, TextView spinnerShade, TextView spinnerShape,
      TextView spinnerTotalPrice, LinearLayout viewLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.editAddCategory = editAddCategory;
    this.editCertificate = editCertificate;
    this.editClarity = editClarity;
    this.editColour = editColour;
    this.editDiamond = editDiamond;
    this.editFancy = editFancy;
    this.editGemstones = editGemstones;
    this.editLength = editLength;
    this.editMetalWeight = editMetalWeight;
    this.editOriginOfGemstone = editOriginOfGemstone;
    this.editPrice = editPrice;
    this.editShade = editShade;
    this.editShape = editShape;
    this.editTotalDiamond = editTotalDiamond;
    this.editWidth = editWidth;
    this.layoutCertificate = layoutCertificate;
    this.layoutFancyColour = layoutFancyColour;
    this.layoutGemstones = layoutGemstones;
    this.layoutPlatinum = layoutPlatinum;
    this.layoutSpinner = layoutSpinner;
    this.radioAvailableNo = radioAvailableNo;
    this.radioAvailableYes = radioAvailableYes;
    this.radioBoth = radioBoth;
    this.radioCertificateNo = radioCertificateNo;
    this.radioCertificateYes = radioCertificateYes;
    this.radioColourNo = radioColourNo;
    this.radioColourYes = radioColourYes;
    this.radioFancyNo = radioFancyNo;
    this.radioFancyYes = radioFancyYes;
    this.radioGemstonesNo = radioGemstonesNo;
    this.radioGemstonesYes = radioGemstonesYes;
    this.radioGold = radioGold;
    this.radioPlatinum = radioPlatinum;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCertificate = spinnerCertificate;
    this.spinnerClarity = spinnerClarity;
    this.spinnerColour = spinnerColour;
    this.spinnerDiamond = spinnerDiamond;
    this.spinnerFancyColour = spinnerFancyColour;
    this.spinnerGemstones = spinnerGemstones;
    this.spinnerGender = spinnerGender;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPlatinum = spinnerPlatinum;
    this.spinnerShade = spinnerShade;
    this.spinnerShape = spinnerShape;
    this.spinnerTotalPrice = spinnerTotalPrice;
    this.viewLayout = viewLayout;
  }

  /**
   * Preferred entry point: supplies the default component and forwards root and attachToRoot
   * unchanged, so with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySearchStockDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses this same layout id, so all of them yield bindings for this
    // one layout resource.
    return ViewDataBinding.<ActivitySearchStockDiamondBinding>inflateInternal(inflater, R.layout.activity_search_stock_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the forwarded call passes null and false, so the returned root view
   * is attached nowhere and the caller must add it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySearchStockDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockDiamondBinding>inflateInternal(inflater, R.layout.activity_search_stock_diamond, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_search_stock_diamond; no new views are created,
   * only references to existing ones.
   */
  @NonNull
  public static ActivitySearchStockDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchStockDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast down; the layout id
    // decides which binding type the base call builds.
    return (ActivitySearchStockDiamondBinding)bind(component, view, R.layout.activity_search_stock_diamond);
  }
}
