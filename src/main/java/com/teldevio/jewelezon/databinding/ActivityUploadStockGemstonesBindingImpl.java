/*
 * Connects the views of the gemstone stock-upload layout to the fields of
 * ActivityUploadStockGemstonesBinding. A static table maps view ids to slots. mapBindings walks
 * the root view once and fills a 35-slot array from that table. The private constructor casts each
 * slot to its widget type and hands the views to the superclass. No variables or observable fields
 * are bound, so the dirty flag only records whether a rebind is pending: construction sets it and
 * executeBindings clears it.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevio.jewelezon.R;

public class ActivityUploadStockGemstonesBindingImpl extends ActivityUploadStockGemstonesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is a slot in the array that mapBindings builds.
        // Slot 0 is kept for the root view, so the entries here run from 1 to 34 and no slot is
        // used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(2131362277, 2);
        sViewsWithIds.put(2131363834, 3);
        sViewsWithIds.put(R.id.tv_storage, 4);
        sViewsWithIds.put(2131362427, 5);
        sViewsWithIds.put(2131362426, 6);
        sViewsWithIds.put(2131362762, 7);
        sViewsWithIds.put(2131362763, 8);
        sViewsWithIds.put(2131364084, 9);
        sViewsWithIds.put(2131362736, 10);
        sViewsWithIds.put(2131364099, 11);
        sViewsWithIds.put(2131362759, 12);
        sViewsWithIds.put(2131364101, 13);
        sViewsWithIds.put(2131362766, 14);
        sViewsWithIds.put(2131362756, 15);
        sViewsWithIds.put(2131364104, 16);
        sViewsWithIds.put(2131362769, 17);
        sViewsWithIds.put(2131364086, 18);
        sViewsWithIds.put(2131362739, 19);
        sViewsWithIds.put(R.id.radioGroupTreated, 20);
        sViewsWithIds.put(2131363805, 21);
        sViewsWithIds.put(2131363804, 22);
        sViewsWithIds.put(2131362761, 23);
        sViewsWithIds.put(2131364096, 24);
        sViewsWithIds.put(2131364103, 25);
        sViewsWithIds.put(2131362768, 26);
        sViewsWithIds.put(2131362775, 27);
        sViewsWithIds.put(R.id.radioGroupMemo, 28);
        sViewsWithIds.put(2131363800, 29);
        sViewsWithIds.put(2131363799, 30);
        sViewsWithIds.put(2131362751, 31);
        sViewsWithIds.put(2131362779, 32);
        sViewsWithIds.put(2131362744, 33);
        sViewsWithIds.put(2131362272, 34);
    }
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUploadStockGemstonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the array length: the root in slot 0 plus the 34 mapped views. A slot number
        // in the table at or above this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStockGemstonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reacting to
        // anything. The casts must follow the superclass constructor's parameter order, not slot
        // order. For example, slot 34 becomes the first Button, slot 4 (keyed by R.id.tv_storage)
        // one of the TextViews, and slot 1 (R.id.view_layout) the final LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 holds the root, typed as a NestedScrollView. It is kept here rather than passed
        // to the superclass, and its tag is set to null.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so that the view tree and the binding can be matched
        // later.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings reads it and
        // executeBindings clears it, so a rebind request on one thread is not lost against a clear
        // on another.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId with any value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into the views, so executing bindings only clears the
        // flag, for example from 0x1 after invalidateAll back to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
