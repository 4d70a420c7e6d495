/*
 * Binds the stock upload screen's views to typed fields and evaluates no data expressions. The
 * public constructor has mapBindings walk the inflated tree once and fill a 30-slot array: slot 0
 * holds the root and slots 1 to 29 come from sViewsWithIds. The private constructor then casts
 * those slots into the superclass fields. The only shared state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. There are no variables or observed fields, so a rebind only clears the flag and
 * changes no view.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

/**
 * sViewsWithIds maps view ids to slots in the bindings array. Slot 0 is the root NestedScrollView.
 */
public class ActivityUploadStockBindingImpl extends ActivityUploadStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags appear in this layout, so there is nothing to describe here.
        sIncludes = null;
        // Each slot number here must equal the index cast in the private constructor. For example,
        // btnSubmit is put at 29, and bindings[29] is cast to Button as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUploadFile, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.checkBoxSingle, 3);
        sViewsWithIds.put(R.id.checkBoxMultiple, 4);
        sViewsWithIds.put(R.id.editProductCode, 5);
        sViewsWithIds.put(R.id.editProductName, 6);
        sViewsWithIds.put(R.id.spinnerCategory, 7);
        sViewsWithIds.put(R.id.editAddCategory, 8);
        sViewsWithIds.put(R.id.spinnerTypeOfGold, 9);
        sViewsWithIds.put(R.id.editTypeOfGold, 10);
        sViewsWithIds.put(R.id.spinnerPurity, 11);
        sViewsWithIds.put(R.id.editPurity, 12);
        sViewsWithIds.put(R.id.editGrossWeight, 13);
        sViewsWithIds.put(R.id.editNetWeight, 14);
        sViewsWithIds.put(R.id.radioStoneYes, 15);
        sViewsWithIds.put(R.id.radioStoneNo, 16);
        sViewsWithIds.put(R.id.layoutStone, 17);
        sViewsWithIds.put(R.id.spinnerTypeOfStone, 18);
        sViewsWithIds.put(R.id.editStone, 19);
        sViewsWithIds.put(R.id.txtNameStone, 20);
        sViewsWithIds.put(R.id.editNameofStone, 21);
        sViewsWithIds.put(R.id.editTotalPrice, 22);
        sViewsWithIds.put(R.id.spinnerLocation, 23);
        sViewsWithIds.put(R.id.radioMemoYes, 24);
        sViewsWithIds.put(R.id.radioMemoNo, 25);
        sViewsWithIds.put(R.id.editLength, 26);
        sViewsWithIds.put(R.id.editWidth, 27);
        sViewsWithIds.put(R.id.editDecription, 28);
        sViewsWithIds.put(R.id.btnSubmit, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUploadStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is one past the highest slot (29), so the array holds the root at 0 and
        // every view that has an id. A smaller size would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not slot order. Each cast must match the view's real type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // The root has no entry in sViewsWithIds; mapBindings still places it in slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag on the root now that the slots are mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view finds this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, and it marks the whole binding as
                // stale.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there is no expression to apply to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
