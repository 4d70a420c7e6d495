/*
 * Concrete binding for the diamond search layout. A static map ties each key to a slot number from
 * 1 to 49, and the public constructor asks mapBindings to fill a 50-slot array from the root view,
 * slot 0 being the root NestedScrollView. The private constructor then casts the slots and hands
 * them to the superclass constructor in its parameter order. No variables or observable fields are
 * bound: setVariable keeps nothing, onFieldChange returns false and executeBindings only clears
 * mDirtyFlags. invalidateAll sets that flag to 1 and requests a rebind, and hasPendingBindings
 * reports true until executeBindings resets it to 0.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivitySearchStockDiamondBindingImpl extends ActivitySearchStockDiamondBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each key to the slot of the bindings array where mapBindings stores the matching view;
     * the values run from 1 to 49 with none repeated, so with slot 0 kept for the root they fill
     * exactly the 50 slots requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number is what the private constructor indexes: slot 1 here becomes viewLayout,
        // while slots 48 and 49 become btnReset and btnSearch.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(2131364084, 2);
        sViewsWithIds.put(2131362736, 3);
        sViewsWithIds.put(2131363801, 4);
        sViewsWithIds.put(2131363792, 5);
        sViewsWithIds.put(2131363780, 6);
        sViewsWithIds.put(2131363341, 7);
        sViewsWithIds.put(2131364097, 8);
        sViewsWithIds.put(2131362752, 9);
        sViewsWithIds.put(2131363786, 10);
        sViewsWithIds.put(2131363785, 11);
        sViewsWithIds.put(2131363338, 12);
        sViewsWithIds.put(2131364093, 13);
        sViewsWithIds.put(2131362747, 14);
        sViewsWithIds.put(2131363784, 15);
        sViewsWithIds.put(2131363783, 16);
        sViewsWithIds.put(2131363344, 17);
        sViewsWithIds.put(2131364088, 18);
        sViewsWithIds.put(2131362741, 19);
        sViewsWithIds.put(2131364102, 20);
        sViewsWithIds.put(2131362767, 21);
        sViewsWithIds.put(2131364087, 22);
        sViewsWithIds.put(2131362740, 23);
        sViewsWithIds.put(2131364103, 24);
        sViewsWithIds.put(2131362768, 25);
        sViewsWithIds.put(2131363782, 26);
        sViewsWithIds.put(2131363781, 27);
        sViewsWithIds.put(2131363335, 28);
        sViewsWithIds.put(2131364085, 29);
        sViewsWithIds.put(2131362737, 30);
        sViewsWithIds.put(2131364092, 31);
        sViewsWithIds.put(2131362746, 32);
        sViewsWithIds.put(2131362774, 33);
        sViewsWithIds.put(2131363788, 34);
        sViewsWithIds.put(2131363787, 35);
        sViewsWithIds.put(2131363340, 36);
        sViewsWithIds.put(2131364094, 37);
        sViewsWithIds.put(2131362749, 38);
        sViewsWithIds.put(2131362757, 39);
        sViewsWithIds.put(2131364107, 40);
        sViewsWithIds.put(2131364096, 41);
        sViewsWithIds.put(2131362760, 42);
        sViewsWithIds.put(2131363779, 43);
        sViewsWithIds.put(2131363778, 44);
        sViewsWithIds.put(2131364095, 45);
        sViewsWithIds.put(2131362751, 46);
        sViewsWithIds.put(2131362779, 47);
        sViewsWithIds.put(2131362269, 48);
        sViewsWithIds.put(2131362270, 49);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The slot count 50 must exceed the largest slot value, 49, in sViewsWithIds, or mapBindings
     * has no room for that view.
     */
    public ActivitySearchStockDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor, which builds the bindings array, can call it.
     */
    private ActivitySearchStockDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must fit the
        // view actually in that slot, or a ClassCastException is thrown while constructing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[47]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 holds root itself, which for this layout must be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, then setRootTag associates this binding with root so it can
        // be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used because no variables are bound; the lock keeps this write from
        // racing the reads and writes in hasPendingBindings and executeBindings, which lock on the
        // same object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the all-ones value mDirtyFlags starts
        // with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: returns true for every variableId and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no change reported here marks the binding dirty; this
        // matches the 0 local fields passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; executing the bindings only resets mDirtyFlags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
