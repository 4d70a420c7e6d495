/*
 * Declares typed view handles for the layout activity_upload_stock_diamond on top of
 * ViewDataBinding. Callers get an instance through inflate or bind. Each of these passes the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass and give it the
 * views they found. That subclass passes the views, in parameter order, to the protected
 * constructor, which stores each one in a public final field. Callers then read those fields
 * directly, such as btnSubmit or editPrice, instead of looking views up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * The class is abstract, so instances come only from a subclass reached through the static
 * factories below; the suppression silences warnings for fields that no caller reads.
 */
@SuppressWarnings("unused")
public abstract class ActivityUploadStockDiamondBinding extends ViewDataBinding {

    /**
     * Each field below is final and marked NonNull, so it is assigned exactly once, in the
     * constructor, and cannot be pointed at another view afterwards.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnUploadFile;

    @NonNull
    public final CheckBox checkBoxMultiple;

    @NonNull
    public final CheckBox checkBoxSingle;

    /**
     * The edit* fields are EditText inputs, so their current values are read with getText() and an
     * empty field gives empty text rather than a missing view.
     */
    @NonNull
    public final EditText editAddCategory;

    @NonNull
    public final EditText editCertificate;

    @NonNull
    public final EditText editClarity;

    @NonNull
    public final EditText editColour;

    @NonNull
    public final EditText editDecription;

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
    public final EditText editProductCode;

    @NonNull
    public final EditText editProductName;

    @NonNull
    public final EditText editShade;

    @NonNull
    public final EditText editShape;

    @NonNull
    public final EditText editTotalDiamond;

    @NonNull
    public final EditText editWidth;

    /**
     * The layout* fields are RelativeLayout containers; changing the visibility of one of them
     * also hides or shows every child view inside it.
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
     * Yes/No pairs such as radioAvailableNo and radioAvailableYes are separate RadioButton fields,
     * and this binding exposes no RadioGroup, so a choice is read by calling isChecked() on the
     * buttons themselves.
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
     * The RecyclerView shows nothing until a caller sets both an adapter and a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Despite the spinner* names, these fields are typed as plain TextView, so only TextView
     * methods such as setText and setOnClickListener are available and there is no selection API.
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
     * The Impl subclass fills this field from slot 1 of its bindings array, the slot keyed by
     * R.id.view_layout.
     */
    @NonNull
    public final LinearLayout viewLayout;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Moving or
     * inserting a parameter next to one of the same type, such as the two Buttons or the run of
     * EditTexts, would still compile but would store the wrong view in a field.
     */
    protected ActivityUploadStockDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit, Button btnUploadFile, CheckBox checkBoxMultiple,
                                                CheckBox checkBoxSingle
            , EditText editAddCategory, EditText editCertificate, EditText editClarity, EditText editColour,
                                                EditText editDecription, EditText editDiamond, EditText editFancy,
                                                EditText editGemstones
            , EditText editLength, EditText editMetalWeight, EditText editOriginOfGemstone, EditText editPrice,
                                                EditText editProductCode, EditText editProductName, EditText editShade,
                                                EditText editShape
            , EditText editTotalDiamond, EditText editWidth, RelativeLayout layoutCertificate, RelativeLayout layoutFancyColour,
                                                RelativeLayout layoutGemstones, RelativeLayout layoutPlatinum, RelativeLayout layoutSpinner,
                                                RadioButton radioAvailableNo
            , RadioButton radioAvailableYes, RadioButton radioBoth, RadioButton radioCertificateNo, RadioButton radioCertificateYes,
                                                RadioButton radioColourNo, RadioButton radioColourYes, RadioButton radioFancyNo, RadioButton radioFancyYes,
                                                RadioButton radioGemstonesNo, RadioButton radioGemstonesYes, RadioButton radioGold, RadioButton radioPlatinum,
                                                RecyclerView recyclerView
            , TextView spinnerCategory, TextView spinnerCertificate, TextView spinnerClarity, TextView spinnerColour,
                                                TextView spinnerDiamond, TextView spinnerFancyColour, TextView spinnerGemstones, TextView spinnerGender,
                                                TextView spinnerLocation, TextView spinnerPlatinum, TextView spinnerShade, TextView spinnerShape,
                                                TextView spinnerTotalPrice, LinearLayout viewLayout) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields; Java requires this call before the field assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnUploadFile = btnUploadFile;
        this.checkBoxMultiple = checkBoxMultiple;
        this.checkBoxSingle = checkBoxSingle;
        this.editAddCategory = editAddCategory;
        this.editCertificate = editCertificate;
        this.editClarity = editClarity;
        this.editColour = editColour;
        this.editDecription = editDecription;
        this.editDiamond = editDiamond;
        this.editFancy = editFancy;
        this.editGemstones = editGemstones;
        this.editLength = editLength;
        this.editMetalWeight = editMetalWeight;
        this.editOriginOfGemstone = editOriginOfGemstone;
        this.editPrice = editPrice;
        this.editProductCode = editProductCode;
        this.editProductName = editProductName;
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
        this.recyclerView = recyclerView;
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
     * Inflates the layout under the given parent using the component set through DataBindingUtil's
     * default; when attachToRoot is true the new views are added to root.
     */
    public static ActivityUploadStockDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and builds the matching binding; the component
        // argument is passed through as given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_stock_diamond, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached anywhere and no parent supplies
     * layout parameters for it.
     */
    public static ActivityUploadStockDiamondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockDiamondBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_stock_diamond, null, false, component);
    }

    /**
     * Binds an already inflated view hierarchy instead of inflating a new one.
     */
    public static ActivityUploadStockDiamondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockDiamondBinding bind(View view, Object component) {
        // The base bind receives the layout id so it can create the binding for this layout; the
        // cast narrows its ViewDataBinding result to this type.
        return (ActivityUploadStockDiamondBinding) bind(component, view, R.layout.activity_upload_stock_diamond);
    }
}
