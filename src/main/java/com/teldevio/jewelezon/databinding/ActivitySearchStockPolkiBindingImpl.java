/*
 * Builds the concrete polki search binding. mapBindings collects the views into a 27-slot array,
 * guided by a static table of view ids and slot indexes. The constructor casts each slot to its
 * widget type and passes it to the parent constructor, keeping slot 0 as the NestedScrollView
 * root. No expressions are evaluated, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivitySearchStockPolkiBindingImpl extends ActivitySearchStockPolkiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the constructor. For example,
        // R.id.editTotalPrice maps to 18, and bindings[18] is cast to EditText for editTotalPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.spinnerCategory, 2);
        sViewsWithIds.put(R.id.editAddCategory, 3);
        sViewsWithIds.put(R.id.spinnerTypeOfPolki, 4);
        sViewsWithIds.put(R.id.editTypeOfPolki, 5);
        sViewsWithIds.put(R.id.spinnerPurity, 6);
        sViewsWithIds.put(R.id.editPurity, 7);
        // Slot 8 is cast to RadioGroup, while its neighbours at slots 9 and 10 are cast to
        // RadioButton.
        sViewsWithIds.put(R.id.radioHallmarkedStone, 8);
        sViewsWithIds.put(R.id.radioHallmarkedYes, 9);
        sViewsWithIds.put(R.id.radioHallmarkedNo, 10);
        sViewsWithIds.put(R.id.editGrossWeight, 11);
        sViewsWithIds.put(R.id.editNetWeight, 12);
        sViewsWithIds.put(R.id.layoutStone, 13);
        sViewsWithIds.put(R.id.spinnerTypeOfStone, 14);
        sViewsWithIds.put(R.id.editStone, 15);
        sViewsWithIds.put(R.id.txtNameStone, 16);
        sViewsWithIds.put(R.id.editNameofStone, 17);
        sViewsWithIds.put(R.id.editTotalPrice, 18);
        sViewsWithIds.put(R.id.spinnerLocation, 19);
        sViewsWithIds.put(R.id.radioGroupMemo, 20);
        sViewsWithIds.put(R.id.radioMemoYes, 21);
        sViewsWithIds.put(R.id.radioMemoNo, 22);
        sViewsWithIds.put(R.id.editLength, 23);
        sViewsWithIds.put(R.id.editWidth, 24);
        sViewsWithIds.put(R.id.btnReset, 25);
        sViewsWithIds.put(R.id.btnSearch, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySearchStockPolkiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 table entries; a new index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStockPolkiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain view tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing.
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
            // No view is updated here; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
