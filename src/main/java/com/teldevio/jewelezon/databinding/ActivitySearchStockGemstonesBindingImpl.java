/*
 * Concrete binding for the gemstones search layout, built the same way as the diamond one. A
 * static map assigns slots 1 to 26, mapBindings fills a 27-slot array whose slot 0 is the root
 * NestedScrollView, and the private constructor casts the slots into the superclass in its
 * parameter order. With no variables or observed fields, the only state is mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it for non-zero, and
 * executeBindings resets it to 0 without writing any view.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivitySearchStockGemstonesBindingImpl extends ActivitySearchStockGemstonesBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values run from 1 to 26 with no repeats, so with slot 0 for the root they fill exactly the
     * 27 slots requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(2131364084, 2);
        sViewsWithIds.put(2131362736, 3);
        sViewsWithIds.put(2131364099, 4);
        sViewsWithIds.put(2131362759, 5);
        sViewsWithIds.put(2131364101, 6);
        sViewsWithIds.put(2131362766, 7);
        sViewsWithIds.put(2131362756, 8);
        sViewsWithIds.put(2131364104, 9);
        sViewsWithIds.put(2131362769, 10);
        sViewsWithIds.put(2131364086, 11);
        sViewsWithIds.put(2131362739, 12);
        // Slot 13 is what the constructor casts to RadioGroup and passes as radioGroupTreated;
        // likewise slot 20 below becomes radioGroupMemo.
        sViewsWithIds.put(R.id.radioGroupTreated, 13);
        sViewsWithIds.put(2131363805, 14);
        sViewsWithIds.put(2131363804, 15);
        sViewsWithIds.put(2131362761, 16);
        sViewsWithIds.put(2131364096, 17);
        sViewsWithIds.put(2131364103, 18);
        sViewsWithIds.put(2131362768, 19);
        sViewsWithIds.put(R.id.radioGroupMemo, 20);
        sViewsWithIds.put(2131363800, 21);
        sViewsWithIds.put(2131363799, 22);
        sViewsWithIds.put(2131362751, 23);
        sViewsWithIds.put(2131362779, 24);
        sViewsWithIds.put(2131362269, 25);
        sViewsWithIds.put(2131362270, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The count 27 must stay one more than the largest slot value in sViewsWithIds, 26.
     */
    public ActivitySearchStockGemstonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStockGemstonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange returning false; the remaining
        // arguments follow parameter order, with slots 25 and 26 becoming btnReset and btnSearch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is root itself and must be a NestedScrollView for this cast to succeed.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; the write is made under the same lock that
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any non-zero value, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
