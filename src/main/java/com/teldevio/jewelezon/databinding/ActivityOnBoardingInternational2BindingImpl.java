/*
 * Concrete binding for activity_on_boarding_international2 that finds each id-bearing view once
 * and hands them to the abstract base; it has no variables or expressions to evaluate. A static
 * table maps view ids to array slots, mapBindings walks the root's tree to fill a 23-slot array,
 * and the private constructor casts each slot into the base constructor. After that, rebinding is
 * only a dirty-flag cycle: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivityOnBoardingInternational2BindingImpl extends ActivityOnBoardingInternational2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which is why mapBindings is sized
        // 23 for these 22 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.edtNoOfExp, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.edtAdditionalInfo, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.edtEmpCount, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.edtusualOrderTime, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.edtBuisnessType, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.spnCategoryOfBuisness, 12);
        sViewsWithIds.put(R.id.spinnerCategory, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.btnUploadFile, 15);
        sViewsWithIds.put(R.id.tv_storage, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.spnSelect, 18);
        sViewsWithIds.put(R.id.spnSelectionPlan, 19);
        sViewsWithIds.put(R.id.tv_terms_condition, 20);
        sViewsWithIds.put(R.id.tv_visit_web, 21);
        sViewsWithIds.put(R.id.button_submit, 22);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityOnBoardingInternational2BindingImpl(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
        // For example, R.id.btnUploadFile maps to 15, so the view found with that id lands in
        // bindings[15] and becomes the btnUploadFile field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingInternational2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the third
        // argument, bindings[4], is edtAdditionalInfo. Each cast throws ClassCastException if the
        // layout's view under that id has another type. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (Button) bindings[22]
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (Spinner) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[21]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding on the root so
        // later lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag share the lock on this, so hasPendingBindings and
        // executeBindings see a consistent value; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: 0x1 after invalidateAll, and all ones before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change notification ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
