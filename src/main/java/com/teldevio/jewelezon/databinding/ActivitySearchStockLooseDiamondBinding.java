/*
 * Gives typed access to the widgets of the loose-diamond stock search screen, each held in a
 * non-null final field, and provides static factories that either inflate
 * R.layout.activity_search_stock_loose_diamond or wrap a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass fills every field once, through the protected
 * constructor. Callers read fields such as btnSearch or editPrice after inflation; nothing here
 * attaches listeners or reads input.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return a
 * subclass such as ActivitySearchStockLooseDiamondBindingImpl.
 */
public abstract class ActivitySearchStockLooseDiamondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  /**
   * The six fluorescence options are separate CheckBox fields, so each checked state has to be
   * read from its own box.
   */
  @NonNull
  public final CheckBox cbFluMedium;

  @NonNull
  public final CheckBox cbFluNone;

  @NonNull
  public final CheckBox cbFluSlight;

  @NonNull
  public final CheckBox cbFluStrong;

  @NonNull
  public final CheckBox cbFluVeryStrong;

  @NonNull
  public final CheckBox cbFlueFaint;

  @NonNull
  public final EditText editCertificate;

  @NonNull
  public final EditText editCertificateNo;

  @NonNull
  public final EditText editClarity;

  @NonNull
  public final EditText editColour;

  @NonNull
  public final EditText editCut;

  @NonNull
  public final EditText editCutDiamond;

  @NonNull
  public final EditText editFancyColour;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editPolish;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editShape;

  @NonNull
  public final EditText editSize;

  @NonNull
  public final EditText editSymmerty;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final RelativeLayout layoutCertificate;

  @NonNull
  public final RadioButton radioAvailableNo;

  @NonNull
  public final RadioButton radioAvailableYes;

  @NonNull
  public final RadioButton radioCertificateNo;

  @NonNull
  public final RadioButton radioCertificateYes;

  /**
   * Every spinner field is typed TextView rather than Spinner, so only TextView methods such as
   * setText and getText are reachable through it.
   */
  @NonNull
  public final TextView spinnerCertificate;

  @NonNull
  public final TextView spinnerClarity;

  @NonNull
  public final TextView spinnerColour;

  @NonNull
  public final TextView spinnerCut;

  @NonNull
  public final TextView spinnerCutDiamond;

  @NonNull
  public final TextView spinnerFancyColour;

  @NonNull
  public final TextView spinnerLocation;

  @NonNull
  public final TextView spinnerPolish;

  @NonNull
  public final TextView spinnerShape;

  @NonNull
  public final TextView spinnerSize;

  @NonNull
  public final TextView spinnerSymmerty;

  @NonNull
  public final TextView tvFluorescence;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters come in character-code order of their names, where uppercase sorts before
   * lowercase, so cbFlueFaint follows cbFluVeryStrong. Many neighbours share a type, such as the
   * fourteen EditText parameters, so a swapped pair still compiles; the subclass call must keep
   * this exact order.
   */
  protected ActivitySearchStockLooseDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReset, Button btnSearch, CheckBox cbFluMedium,
      CheckBox cbFluNone, CheckBox cbFluSlight, CheckBox cbFluStrong, CheckBox cbFluVeryStrong,
      CheckBox cbFlueFaint, EditText editCertificate, EditText editCertificateNo,
      EditText editClarity, EditText editColour, EditText editCut, EditText editCutDiamond,
      EditText editFancyColour, EditText editLength, EditText editPolish, EditText editPrice,
      EditText editShape, EditText editSize, EditText editSymmerty, EditText editWidth,
      RelativeLayout layoutCertificate, RadioButton radioAvailableNo, RadioButton radioAvailableYes,
      RadioButton radioCertificateNo, RadioButton radioCertificateYes, TextView spinnerCertificate,
      TextView spinnerClarity, TextView spinnerColour, TextView spinnerCut,
      TextView spinnerCutDiamond, TextView spinnerFancyColour, TextView spinnerLocation,
      TextView spinnerPolish, TextView spinnerShape, TextView spinnerSize, TextView spinnerSymmerty,
      TextView tvFluorescence, LinearLayout viewLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.cbFluMedium = cbFluMedium;
    this.cbFluNone = cbFluNone;
    this.cbFluSlight = cbFluSlight;
    this.cbFluStrong = cbFluStrong;
    this.cbFluVeryStrong = cbFluVeryStrong;
    this.cbFlueFaint = cbFlueFaint;
    this.editCertificate = editCertificate;
    this.editCertificateNo = editCertificateNo;
    this.editClarity = editClarity;
    this.editColour = editColour;
    this.editCut = editCut;
    this.editCutDiamond = editCutDiamond;
    this.editFancyColour = editFancyColour;
    this.editLength = editLength;
    this.editPolish = editPolish;
    this.editPrice = editPrice;
    this.editShape = editShape;
    this.editSize = editSize;
    this.editSymmerty = editSymmerty;
    this.editWidth = editWidth;
    this.layoutCertificate = layoutCertificate;
    this.radioAvailableNo = radioAvailableNo;
    this.radioAvailableYes = radioAvailableYes;
    this.radioCertificateNo = radioCertificateNo;
    this.radioCertificateYes = radioCertificateYes;
    this.spinnerCertificate = spinnerCertificate;
    this.spinnerClarity = spinnerClarity;
    this.spinnerColour = spinnerColour;
    this.spinnerCut = spinnerCut;
    this.spinnerCutDiamond = spinnerCutDiamond;
    this.spinnerFancyColour = spinnerFancyColour;
    this.spinnerLocation = spinnerLocation;
    this.spinnerPolish = spinnerPolish;
    this.spinnerShape = spinnerShape;
    this.spinnerSize = spinnerSize;
    this.spinnerSymmerty = spinnerSymmerty;
    this.tvFluorescence = tvFluorescence;
    this.viewLayout = viewLayout;
  }

  /**
   * Delegates with the default component, which gives a null parent and attachToRoot false, so the
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySearchStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockLooseDiamondBinding>inflateInternal(inflater, R.layout.activity_search_stock_loose_diamond, null, false, component);
  }

  /**
   * Use when the layout goes inside an existing ViewGroup; with attachToRoot false the parent only
   * supplies layout parameters, and the caller must add the returned root.
   */
  @NonNull
  public static ActivitySearchStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStockLooseDiamondBinding>inflateInternal(inflater, R.layout.activity_search_stock_loose_diamond, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySearchStockLooseDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStockLooseDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ActivitySearchStockLooseDiamondBinding)bind(component, view, R.layout.activity_search_stock_loose_diamond);
  }
}
