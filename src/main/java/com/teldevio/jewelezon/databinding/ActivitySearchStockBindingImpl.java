/*
 * Concrete binding for the stock-search layout. The public constructor has mapBindings gather the
 * root and twenty views with ids into a 21-slot array. The private constructor casts those slots
 * into the superclass's twenty view parameters, keeps the root NestedScrollView, tags root with
 * this binding and marks it dirty. Nothing is bound or observed, so executeBindings only clears
 * the single dirty bit that invalidateAll sets.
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
public class ActivitySearchStockBindingImpl extends ActivitySearchStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerCategory, 1);
        sViewsWithIds.put(R.id.editAddCategory, 2);
        sViewsWithIds.put(R.id.spinnerTypeOfGold, 3);
        sViewsWithIds.put(R.id.editTypeOfGold, 4);
        sViewsWithIds.put(R.id.spinnerPurity, 5);
        sViewsWithIds.put(R.id.editPurity, 6);
        sViewsWithIds.put(R.id.radioGenderYes, 7);
        sViewsWithIds.put(R.id.radioGenderNo, 8);
        sViewsWithIds.put(R.id.editGrossWeight, 9);
        sViewsWithIds.put(R.id.editNetWeight, 10);
        sViewsWithIds.put(R.id.spinnerTypeOfStone, 11);
        sViewsWithIds.put(R.id.editStone, 12);
        sViewsWithIds.put(R.id.editNameofStone, 13);
        sViewsWithIds.put(R.id.spinnerLocation, 14);
        sViewsWithIds.put(R.id.radioMemoYes, 15);
        sViewsWithIds.put(R.id.radioMemoNo, 16);
        sViewsWithIds.put(R.id.editLength, 17);
        sViewsWithIds.put(R.id.editWidth, 18);
        sViewsWithIds.put(R.id.btnReset, 19);
        sViewsWithIds.put(R.id.btnSearch, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySearchStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 and the twenty ids mapped to slots 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the superclass's field-name order, while the slots follow
        // sViewsWithIds. So btnReset and btnSearch come first but are read from slots 19 and 20,
        // and radioGenderNo (slot 8) is passed before radioGenderYes (slot 7). Both maps must
        // change together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag before setRootTag leaves this binding as the tag
        // DataBindingUtil.getBinding reads from root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag, and asks for a rebind; there are no variables to reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags after the constructor's invalidateAll.
     */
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
        return true;
    }

    /**
     * Returns false for any change, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
