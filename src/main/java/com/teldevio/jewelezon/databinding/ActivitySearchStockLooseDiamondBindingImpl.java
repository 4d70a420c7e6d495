/*
 * Builds the concrete loose-diamond search binding. At construction, mapBindings collects the
 * views into a 41-slot array, using a static table that maps view ids to slot indexes. Each slot
 * is cast to its widget type and passed up to the parent constructor. Slot 0 holds the
 * NestedScrollView root and slots 1 to 40 hold the views in the table. No expressions are
 * evaluated, so the dirty-flag cycle stays small: invalidateAll sets one bit and requests a
 * rebind, and executeBindings only clears the flags, which turns hasPendingBindings false again.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivitySearchStockLooseDiamondBindingImpl extends ActivitySearchStockLooseDiamondBinding {

    /**
     * Null, so mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.btnReset maps to 39, and the constructor casts bindings[39] to Button for btnReset;
        // changing one side alone puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not in the table; the constructor reads it as the NestedScrollView root.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.spinnerCutDiamond, 2);
        sViewsWithIds.put(R.id.editCutDiamond, 3);
        sViewsWithIds.put(R.id.spinnerShape, 4);
        sViewsWithIds.put(R.id.editShape, 5);
        sViewsWithIds.put(R.id.spinnerSize, 6);
        sViewsWithIds.put(R.id.editSize, 7);
        sViewsWithIds.put(R.id.spinnerColour, 8);
        sViewsWithIds.put(R.id.editColour, 9);
        sViewsWithIds.put(R.id.spinnerFancyColour, 10);
        sViewsWithIds.put(R.id.editFancyColour, 11);
        sViewsWithIds.put(R.id.spinnerSymmerty, 12);
        sViewsWithIds.put(R.id.editSymmerty, 13);
        sViewsWithIds.put(R.id.spinnerClarity, 14);
        sViewsWithIds.put(R.id.editClarity, 15);
        sViewsWithIds.put(R.id.spinnerCut, 16);
        sViewsWithIds.put(R.id.editCut, 17);
        sViewsWithIds.put(R.id.spinnerPolish, 18);
        sViewsWithIds.put(R.id.editPolish, 19);
        sViewsWithIds.put(R.id.radioCertificateYes, 20);
        sViewsWithIds.put(R.id.radioCertificateNo, 21);
        sViewsWithIds.put(R.id.layoutCertificate, 22);
        sViewsWithIds.put(R.id.spinnerCertificate, 23);
        sViewsWithIds.put(R.id.editCertificate, 24);
        sViewsWithIds.put(R.id.editCertificateNo, 25);
        // The id is tv_Fluorescence while the field is tvFluorescence; only slot 26 links them.
        sViewsWithIds.put(R.id.tv_Fluorescence, 26);
        sViewsWithIds.put(R.id.cbFluNone, 27);
        sViewsWithIds.put(R.id.cbFluSlight, 28);
        sViewsWithIds.put(R.id.cbFlueFaint, 29);
        sViewsWithIds.put(R.id.cbFluMedium, 30);
        sViewsWithIds.put(R.id.cbFluStrong, 31);
        sViewsWithIds.put(R.id.cbFluVeryStrong, 32);
        sViewsWithIds.put(R.id.spinnerLocation, 33);
        sViewsWithIds.put(R.id.editPrice, 34);
        sViewsWithIds.put(R.id.radioAvailableYes, 35);
        sViewsWithIds.put(R.id.radioAvailableNo, 36);
        sViewsWithIds.put(R.id.editLength, 37);
        sViewsWithIds.put(R.id.editWidth, 38);
        sViewsWithIds.put(R.id.btnReset, 39);
        sViewsWithIds.put(R.id.btnSearch, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 41 is the array size: slot 0 plus the 40 table entries. Any id added to the table with a new
     * index needs this count raised, or its index falls outside the array.
     */
    public ActivitySearchStockLooseDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStockLooseDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable field is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after the super call and set mDirtyFlags to all ones; this
        // call narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, for example 0x1 from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and ignores the object passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so widget contents stay as the user or
            // the activity left them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
