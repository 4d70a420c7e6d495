/*
 * Concrete binding for activity_on_boarding_international: it locates the layout's thirty
 * id-bearing views in one pass and passes them to the abstract base. A static table assigns each
 * view id an array slot from 1 to 30, mapBindings fills a 31-slot array from the root's tree, and
 * the private constructor casts each slot to its field type. No variables or expressions exist, so
 * the dirty flag only records whether a rebind was requested; executeBindings clears it.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivityOnBoardingInternationalBindingImpl extends ActivityOnBoardingInternationalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root NestedScrollView, so the 30 ids here use slots 1 to 30 and
        // mapBindings is sized 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.edtBusinessName, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.edtcertiNo, 4);
        sViewsWithIds.put(R.id.btnUploadCerti, 5);
        sViewsWithIds.put(R.id.tv_certif_location, 6);
        sViewsWithIds.put(R.id.tvDirector, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.edtName, 9);
        sViewsWithIds.put(R.id.tvId, 10);
        sViewsWithIds.put(R.id.btnUploadId, 11);
        sViewsWithIds.put(R.id.tv_UploadId, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.textView61, 14);
        sViewsWithIds.put(R.id.edtContactName, 15);
        sViewsWithIds.put(R.id.tvContactId, 16);
        sViewsWithIds.put(R.id.btnContactId, 17);
        // Two similar ids map to different slots: R.id.tvContactId goes to 16 and becomes
        // tvContactId, while R.id.tv_ContactId goes to 18 and becomes tvContactId1.
        sViewsWithIds.put(R.id.tv_ContactId, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.edtRef1, 20);
        sViewsWithIds.put(R.id.edtRef2, 21);
        sViewsWithIds.put(R.id.textView8, 22);
        sViewsWithIds.put(R.id.edtEmail, 23);
        sViewsWithIds.put(R.id.textView9, 24);
        sViewsWithIds.put(R.id.edtPassword, 25);
        sViewsWithIds.put(R.id.textView10, 26);
        sViewsWithIds.put(R.id.edtNumber, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.edtAddress, 29);
        sViewsWithIds.put(R.id.btnNext, 30);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityOnBoardingInternationalBindingImpl(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root) {
        // mapBindings runs before the private constructor, so every slot is filled before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingInternationalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: the second argument,
        // bindings[30], is cast to RelativeLayout and becomes btnNext. A cast throws
        // ClassCastException if the view under that id is a different type. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (RelativeLayout) bindings[30]
            , (Button) bindings[5]
            , (Button) bindings[11]
            , (EditText) bindings[29]
            , (EditText) bindings[2]
            , (EditText) bindings[15]
            , (EditText) bindings[23]
            , (EditText) bindings[9]
            , (EditText) bindings[27]
            , (EditText) bindings[25]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value set by the field initializer with 1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds the lock on this, so a flag set on one thread is seen
        // by executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, for example 0x1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
