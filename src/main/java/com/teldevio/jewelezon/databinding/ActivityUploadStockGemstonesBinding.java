/*
 * Declares typed view handles for the layout activity_upload_stock_gemstones on top of
 * ViewDataBinding. The static inflate and bind methods give the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass. That subclass passes the views it found, in
 * parameter order, to the protected constructor, which stores each one in a public final field
 * that callers use directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

/**
 * The class is abstract, so instances come only from a subclass reached through the static
 * factories below.
 */
@SuppressWarnings("unused")
public abstract class ActivityUploadStockGemstonesBinding extends ViewDataBinding {

    /**
     * Each field below is final and marked NonNull, assigned exactly once in the constructor.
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
    public final EditText editCertification;

    @NonNull
    public final EditText editDecription;

    @NonNull
    public final EditText editLength;

    @NonNull
    public final EditText editOrigin;

    @NonNull
    public final EditText editPrecious;

    /**
     * The binding only holds the views for editPriceCT and editTotalPrice; any arithmetic linking
     * their values is left to callers.
     */
    @NonNull
    public final EditText editPriceCT;

    @NonNull
    public final EditText editProductCode;

    @NonNull
    public final EditText editProductName;

    @NonNull
    public final EditText editSemiPrecious;

    @NonNull
    public final EditText editShape;

    @NonNull
    public final EditText editSize;

    @NonNull
    public final EditText editTotalPrice;

    @NonNull
    public final EditText editWidth;

    /**
     * Here the two Yes/No choices are also exposed as RadioGroup fields. A choice can be read with
     * getCheckedRadioButtonId() on the group, which returns -1 when no button is checked, or with
     * isChecked() on a button such as radioMemoYes.
     */
    @NonNull
    public final RadioGroup radioGroupMemo;

    @NonNull
    public final RadioGroup radioGroupTreated;

    @NonNull
    public final RadioButton radioMemoNo;

    @NonNull
    public final RadioButton radioMemoYes;

    @NonNull
    public final RadioButton radioTreatedNo;

    @NonNull
    public final RadioButton radioTreatedYes;

    /**
     * The RecyclerView shows nothing until a caller sets both an adapter and a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Despite the spinner* names, these fields are typed as plain TextView, so only TextView
     * methods such as setText and setOnClickListener apply.
     */
    @NonNull
    public final TextView spinnerCategory;

    @NonNull
    public final TextView spinnerCertification;

    @NonNull
    public final TextView spinnerLocation;

    @NonNull
    public final TextView spinnerPrecious;

    @NonNull
    public final TextView spinnerSemiPrecious;

    @NonNull
    public final TextView spinnerShape;

    @NonNull
    public final TextView spinnerSize;

    /**
     * tvStorage is a TextView like the spinner* fields.
     */
    @NonNull
    public final TextView tvStorage;

    @NonNull
    public final LinearLayout viewLayout;

    /**
     * The subclass passes views by position, so parameter order is a contract. Reordering adjacent
     * parameters of the same type, such as the long run of EditTexts, would compile but would
     * store the wrong view in a field.
     */
    protected ActivityUploadStockGemstonesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit, Button btnUploadFile, CheckBox checkBoxMultiple,
                                                  CheckBox checkBoxSingle
            , EditText editAddCategory, EditText editCertification, EditText editDecription, EditText editLength,
                                                  EditText editOrigin, EditText editPrecious, EditText editPriceCT,
                                                  EditText editProductCode
            , EditText editProductName, EditText editSemiPrecious, EditText editShape, EditText editSize,
                                                  EditText editTotalPrice, EditText editWidth, RadioGroup radioGroupMemo, RadioGroup radioGroupTreated
            , RadioButton radioMemoNo, RadioButton radioMemoYes, RadioButton radioTreatedNo, RadioButton radioTreatedYes,
                                                  RecyclerView recyclerView
            , TextView spinnerCategory, TextView spinnerCertification, TextView spinnerLocation,
                                                  TextView spinnerPrecious
            , TextView spinnerSemiPrecious, TextView spinnerShape, TextView spinnerSize, TextView tvStorage,
                                                  LinearLayout viewLayout) {
        // Java requires this call before the field assignments below; the base class keeps the
        // component, the root and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnUploadFile = btnUploadFile;
        this.checkBoxMultiple = checkBoxMultiple;
        this.checkBoxSingle = checkBoxSingle;
        this.editAddCategory = editAddCategory;
        this.editCertification = editCertification;
        this.editDecription = editDecription;
        this.editLength = editLength;
        this.editOrigin = editOrigin;
        this.editPrecious = editPrecious;
        this.editPriceCT = editPriceCT;
        this.editProductCode = editProductCode;
        this.editProductName = editProductName;
        this.editSemiPrecious = editSemiPrecious;
        this.editShape = editShape;
        this.editSize = editSize;
        this.editTotalPrice = editTotalPrice;
        this.editWidth = editWidth;
        this.radioGroupMemo = radioGroupMemo;
        this.radioGroupTreated = radioGroupTreated;
        this.radioMemoNo = radioMemoNo;
        this.radioMemoYes = radioMemoYes;
        this.radioTreatedNo = radioTreatedNo;
        this.radioTreatedYes = radioTreatedYes;
        this.recyclerView = recyclerView;
        this.spinnerCategory = spinnerCategory;
        this.spinnerCertification = spinnerCertification;
        this.spinnerLocation = spinnerLocation;
        this.spinnerPrecious = spinnerPrecious;
        this.spinnerSemiPrecious = spinnerSemiPrecious;
        this.spinnerShape = spinnerShape;
        this.spinnerSize = spinnerSize;
        this.tvStorage = tvStorage;
        this.viewLayout = viewLayout;
    }

    /**
     * Inflates under the given parent with DataBindingUtil's default component; when attachToRoot
     * is true the new views are added to root.
     */
    public static ActivityUploadStockGemstonesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockGemstonesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and builds the matching binding, handing the
        // component through as given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_stock_gemstones, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root is not attached and gets no parent-supplied layout
     * parameters.
     */
    public static ActivityUploadStockGemstonesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockGemstonesBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_stock_gemstones, null, false, component);
    }

    /**
     * Binds an already inflated hierarchy instead of inflating a new one.
     */
    public static ActivityUploadStockGemstonesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadStockGemstonesBinding bind(View view, Object component) {
        // The base bind receives the layout id to create the binding for this layout; the cast
        // narrows its ViewDataBinding result to this type.
        return (ActivityUploadStockGemstonesBinding) bind(component, view, R.layout.activity_upload_stock_gemstones);
    }
}
