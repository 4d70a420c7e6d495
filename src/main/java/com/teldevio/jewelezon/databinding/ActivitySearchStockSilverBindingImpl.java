/*
 * Concrete binding for the silver stock-search layout. The public constructor has mapBindings fill
 * a 16-slot array with the root and fifteen views with ids. The private constructor casts them,
 * including a RadioGroup and a LinearLayout, into the superclass constructor, keeps the root
 * NestedScrollView, tags root with this binding and marks it dirty. There are no variables or
 * observed fields, so the dirty flag only moves between bit 0 after invalidateAll and zero after
 * executeBindings.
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
public class ActivitySearchStockSilverBindingImpl extends ActivitySearchStockSilverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.spinnerCategory, 2);
        sViewsWithIds.put(R.id.editAddCategory, 3);
        sViewsWithIds.put(R.id.spinnerGemstones, 4);
        sViewsWithIds.put(R.id.editGemstones, 5);
        sViewsWithIds.put(R.id.editNameGemstone, 6);
        sViewsWithIds.put(R.id.editTotalWeight, 7);
        sViewsWithIds.put(R.id.spinnerLocation, 8);
        sViewsWithIds.put(R.id.radioGroupMemo, 9);
        sViewsWithIds.put(R.id.radioMemoYes, 10);
        sViewsWithIds.put(R.id.radioMemoNo, 11);
        sViewsWithIds.put(R.id.editLength, 12);
        sViewsWithIds.put(R.id.editWidth, 13);
        sViewsWithIds.put(R.id.btnReset, 14);
        sViewsWithIds.put(R.id.btnSearch, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySearchStockSilverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 and fifteen ids in slots 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStockSilverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, by id name, while the slots
        // follow sViewsWithIds. For example, radioGroupMemo is slot 9 and its two buttons are
        // slots 10 and 11, yet radioMemoNo (slot 11) is passed before radioMemoYes (slot 10).
        // view_layout, slot 1, is passed last as a LinearLayout. Each cast must match the view's
        // real class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0 replaces the all-ones start value, and the first, empty pass is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a pass does is clearing the flags, under the lock that hasPendingBindings
        // also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
