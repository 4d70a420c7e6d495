/*
 * Finds the views of the loose-diamond stock-upload layout and supplies them to
 * ActivityUploadStockLooseDiamondBinding. A static id-to-slot table drives mapBindings, which
 * fills a 47-slot array in one pass over the root. The private constructor casts each slot and
 * passes it, in the superclass's parameter order, to the constructor that assigns the public
 * fields. No variables are bound, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldevio.jewelezon.R;

public class ActivityUploadStockLooseDiamondBindingImpl extends ActivityUploadStockLooseDiamondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value a slot; slot 0 is left for the root, so the values
        // run from 1 to 46. For example, R.id.tv_Fluorescence goes to slot 32, which the
        // constructor below passes as tvFluorescence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(2131362277, 2);
        sViewsWithIds.put(2131363834, 3);
        sViewsWithIds.put(2131362427, 4);
        sViewsWithIds.put(2131362426, 5);
        sViewsWithIds.put(2131362762, 6);
        sViewsWithIds.put(2131362763, 7);
        sViewsWithIds.put(2131364091, 8);
        sViewsWithIds.put(2131362743, 9);
        sViewsWithIds.put(2131364103, 10);
        sViewsWithIds.put(2131362768, 11);
        sViewsWithIds.put(2131364104, 12);
        sViewsWithIds.put(2131362769, 13);
        sViewsWithIds.put(2131364088, 14);
        sViewsWithIds.put(2131362741, 15);
        sViewsWithIds.put(2131364093, 16);
        sViewsWithIds.put(2131362748, 17);
        sViewsWithIds.put(2131364106, 18);
        sViewsWithIds.put(2131362771, 19);
        sViewsWithIds.put(2131364087, 20);
        sViewsWithIds.put(2131362740, 21);
        sViewsWithIds.put(2131364090, 22);
        sViewsWithIds.put(2131362742, 23);
        sViewsWithIds.put(2131364098, 24);
        sViewsWithIds.put(2131362758, 25);
        sViewsWithIds.put(2131363782, 26);
        sViewsWithIds.put(2131363781, 27);
        sViewsWithIds.put(2131363335, 28);
        sViewsWithIds.put(2131364085, 29);
        sViewsWithIds.put(2131362737, 30);
        sViewsWithIds.put(2131362738, 31);
        sViewsWithIds.put(R.id.tv_Fluorescence, 32);
        sViewsWithIds.put(2131362384, 33);
        sViewsWithIds.put(2131362385, 34);
        sViewsWithIds.put(2131362388, 35);
        sViewsWithIds.put(2131362383, 36);
        sViewsWithIds.put(2131362386, 37);
        sViewsWithIds.put(2131362387, 38);
        sViewsWithIds.put(2131364096, 39);
        sViewsWithIds.put(2131362760, 40);
        sViewsWithIds.put(2131363779, 41);
        sViewsWithIds.put(2131363778, 42);
        sViewsWithIds.put(2131362751, 43);
        sViewsWithIds.put(2131362779, 44);
        sViewsWithIds.put(2131362744, 45);
        sViewsWithIds.put(2131362272, 46);
    }
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUploadStockLooseDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 covers the root in slot 0 plus the 46 mapped views. Adding an entry past slot 46
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStockLooseDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slot numbers jump around. bindings[46]
        // becomes btnSubmit and bindings[2] btnUploadFile. cbFluMedium is bindings[36] while
        // cbFluNone is bindings[33]. bindings[28] is layoutCertificate, bindings[3] recyclerView,
        // and bindings[1] viewLayout. The leading 0 is the observed field count, which matches
        // onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[44]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root from slot 0 is held here as a NestedScrollView rather than exposed through a
        // public field, and its tag is set to null.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so that later lookups on the same view tree can find it.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor used by hasPendingBindings and executeBindings,
                // so a request cannot be lost against a concurrent clear.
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
        // Any variable id and value, null included, is accepted without being stored, and the call
        // always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flag, for example from 0x1
            // after invalidateAll to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
