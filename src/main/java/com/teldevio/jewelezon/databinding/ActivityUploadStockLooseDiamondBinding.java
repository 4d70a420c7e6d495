/*
 * Declares typed handles to the widgets of the loose-diamond stock-upload layout and the static
 * entry points that produce them. Each public field is a final view reference that the protected
 * constructor sets once, after a concrete subclass has located the views. The inflate overloads
 * build the view tree from R.layout.activity_upload_stock_loose_diamond, and the bind overloads
 * wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * Abstract because finding the views and rebinding are left to a subclass. Callers hold this type
 * and read its fields directly.
 */
public abstract class ActivityUploadStockLooseDiamondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadFile;

  /**
   * cbFluMedium through cbFlueFaint are six separate CheckBox fields. This class applies no
   * exclusivity between them, so any rule about how many may be ticked is up to the code that
   * reads them.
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

  /**
   * checkBoxMultiple and checkBoxSingle are likewise independent CheckBoxes; neither field knows
   * about the other.
   */
  @NonNull
  public final CheckBox checkBoxMultiple;

  @NonNull
  public final CheckBox checkBoxSingle;

  /**
   * Several edit fields share a stem with a spinner field, such as editCertificate and
   * spinnerCertificate or editClarity and spinnerClarity. They are distinct views, and nothing
   * here links their contents.
   */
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
  public final EditText editDecription;

  @NonNull
  public final EditText editFancyColour;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editPolish;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editProductCode;

  @NonNull
  public final EditText editProductName;

  @NonNull
  public final EditText editShape;

  @NonNull
  public final EditText editSize;

  @NonNull
  public final EditText editSymmerty;

  @NonNull
  public final EditText editWidth;

  /**
   * A RelativeLayout handle, so callers can act on the container as a whole, for example its
   * visibility, rather than on each child view.
   */
  @NonNull
  public final RelativeLayout layoutCertificate;

  /**
   * The radio buttons are exposed one by one and no RadioGroup field is kept. Reading a yes or no
   * choice therefore means checking each button's checked state.
   */
  @NonNull
  public final RadioButton radioAvailableNo;

  @NonNull
  public final RadioButton radioAvailableYes;

  @NonNull
  public final RadioButton radioCertificateNo;

  @NonNull
  public final RadioButton radioCertificateYes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Every spinner field is typed TextView, so only TextView methods such as text access are
   * available through these handles.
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

  /**
   * The LinearLayout under the root scroll view. The root itself has no field in this class.
   */
  @NonNull
  public final LinearLayout viewLayout;

  protected ActivityUploadStockLooseDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Button btnUploadFile, CheckBox cbFluMedium,
      CheckBox cbFluNone, CheckBox cbFluSlight, CheckBox cbFluStrong, CheckBox cbFluVeryStrong,
      CheckBox cbFlueFaint, CheckBox checkBoxMultiple, CheckBox checkBoxSingle,
      EditText editCertificate, EditText editCertificateNo, EditText editClarity,
      EditText editColour, EditText editCut, EditText editCutDiamond, EditText editDecription,
      EditText editFancyColour, EditText editLength, EditText editPolish, EditText editPrice,
      EditText editProductCode, EditText editProductName, EditText editShape, EditText editSize,
      EditText editSymmerty, EditText editWidth, RelativeLayout layoutCertificate,
      RadioButton radioAvailableNo, RadioButton radioAvailableYes, RadioButton radioCertificateNo,
      RadioButton radioCertificateYes, RecyclerView recyclerView, TextView spinnerCertificate,
      TextView spinnerClarity, TextView spinnerColour, TextView spinnerCut,
      TextView spinnerCutDiamond, TextView spinnerFancyColour, TextView spinnerLocation,
      TextView spinnerPolish, TextView spinnerShape, TextView spinnerSize, TextView spinnerSymmerty,
      TextView tvFluorescence, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUploadFile = btnUploadFile;
    this.cbFluMedium = cbFluMedium;
    this.cbFluNone = cbFluNone;
    this.cbFluSlight = cbFluSlight;
    this.cbFluStrong = cbFluStrong;
    this.cbFluVeryStrong = cbFluVeryStrong;
    this.cbFlueFaint = cbFlueFaint;
    this.checkBoxMultiple = checkBoxMultiple;
    this.checkBoxSingle = checkBoxSingle;
    this.editCertificate = editCertificate;
    this.editCertificateNo = editCertificateNo;
    this.editClarity = editClarity;
    this.editColour = editColour;
    this.editCut = editCut;
    this.editCutDiamond = editCutDiamond;
    this.editDecription = editDecription;
    this.editFancyColour = editFancyColour;
    this.editLength = editLength;
    this.editPolish = editPolish;
    this.editPrice = editPrice;
    this.editProductCode = editProductCode;
    this.editProductName = editProductName;
    this.editShape = editShape;
    this.editSize = editSize;
    this.editSymmerty = editSymmerty;
    this.editWidth = editWidth;
    this.layoutCertificate = layoutCertificate;
    this.radioAvailableNo = radioAvailableNo;
    this.radioAvailableYes = radioAvailableYes;
    this.radioCertificateNo = radioCertificateNo;
    this.radioCertificateYes = radioCertificateYes;
    this.recyclerView = recyclerView;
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

  @NonNull
  public static ActivityUploadStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes to the two-argument overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockLooseDiamondBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent, and the layout
    // parameters of its top element are not resolved against one.
    return ViewDataBinding.<ActivityUploadStockLooseDiamondBinding>inflateInternal(inflater, R.layout.activity_upload_stock_loose_diamond, null, false, component);
  }

  @NonNull
  public static ActivityUploadStockLooseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockLooseDiamondBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. If it is false, root only
    // supplies layout parameters; when root is null as well, the tree is returned detached.
    return ViewDataBinding.<ActivityUploadStockLooseDiamondBinding>inflateInternal(inflater, R.layout.activity_upload_stock_loose_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStockLooseDiamondBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStockLooseDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and the result is cast to this type. A view
    // from another layout would not yield this binding.
    return (ActivityUploadStockLooseDiamondBinding)bind(component, view, R.layout.activity_upload_stock_loose_diamond);
  }
}
