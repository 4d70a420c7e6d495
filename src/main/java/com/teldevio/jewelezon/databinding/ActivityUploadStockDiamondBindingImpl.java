/*
 * Supplies the concrete binding for the diamond upload layout. A static table assigns each view id
 * a slot, mapBindings fills an array of 56 views from the root, and the private constructor passes
 * those slots by position to the parent's fields. No variable or observed field is bound, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings clears that flag
 * and binds nothing.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public class ActivityUploadStockDiamondBindingImpl extends ActivityUploadStockDiamondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is kept
        // for the root view, so the indexes run from 1 to 55 and the array size passed to
        // mapBindings must be 56.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.view_layout goes to slot 1, and the constructor casts bindings[1] to
        // LinearLayout for viewLayout.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(2131362277, 2);
        sViewsWithIds.put(2131363834, 3);
        sViewsWithIds.put(2131362427, 4);
        sViewsWithIds.put(2131362426, 5);
        sViewsWithIds.put(2131362763, 6);
        sViewsWithIds.put(2131364084, 7);
        sViewsWithIds.put(2131362736, 8);
        sViewsWithIds.put(2131362762, 9);
        sViewsWithIds.put(2131363801, 10);
        sViewsWithIds.put(2131363792, 11);
        sViewsWithIds.put(2131363780, 12);
        sViewsWithIds.put(2131363341, 13);
        sViewsWithIds.put(2131364097, 14);
        sViewsWithIds.put(2131362752, 15);
        sViewsWithIds.put(2131363786, 16);
        sViewsWithIds.put(2131363785, 17);
        sViewsWithIds.put(2131363338, 18);
        sViewsWithIds.put(2131364093, 19);
        sViewsWithIds.put(2131362747, 20);
        sViewsWithIds.put(2131363784, 21);
        sViewsWithIds.put(2131363783, 22);
        sViewsWithIds.put(2131363344, 23);
        sViewsWithIds.put(2131364088, 24);
        sViewsWithIds.put(2131362741, 25);
        sViewsWithIds.put(2131364102, 26);
        sViewsWithIds.put(2131362767, 27);
        sViewsWithIds.put(2131364087, 28);
        sViewsWithIds.put(2131362740, 29);
        sViewsWithIds.put(2131364103, 30);
        sViewsWithIds.put(2131362768, 31);
        sViewsWithIds.put(2131363782, 32);
        sViewsWithIds.put(2131363781, 33);
        sViewsWithIds.put(2131363335, 34);
        sViewsWithIds.put(2131364085, 35);
        sViewsWithIds.put(2131362737, 36);
        sViewsWithIds.put(2131364092, 37);
        sViewsWithIds.put(2131362746, 38);
        sViewsWithIds.put(2131362774, 39);
        sViewsWithIds.put(2131363788, 40);
        sViewsWithIds.put(2131363787, 41);
        sViewsWithIds.put(2131363340, 42);
        sViewsWithIds.put(2131364094, 43);
        sViewsWithIds.put(2131362749, 44);
        sViewsWithIds.put(2131362757, 45);
        sViewsWithIds.put(2131364107, 46);
        sViewsWithIds.put(2131364096, 47);
        sViewsWithIds.put(2131362760, 48);
        sViewsWithIds.put(2131363779, 49);
        sViewsWithIds.put(2131363778, 50);
        sViewsWithIds.put(2131364095, 51);
        sViewsWithIds.put(2131362751, 52);
        sViewsWithIds.put(2131362779, 53);
        sViewsWithIds.put(2131362744, 54);
        // Slot 55, the last one, is the first view the constructor passes, as btnSubmit; slot
        // numbers here do not follow the parent's parameter order.
        sViewsWithIds.put(2131362272, 55);
    }

    /**
     * Root of the hierarchy, taken from slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUploadStockDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 56-element array using sViewsWithIds; the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivityUploadStockDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false. Each cast must match the view's real class in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[55]
                , (android.widget.Button) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[29]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[54]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[44]
                , (android.widget.EditText) bindings[52]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[45]
                , (android.widget.EditText) bindings[48]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[39]
                , (android.widget.EditText) bindings[53]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RadioButton) bindings[50]
                , (android.widget.RadioButton) bindings[49]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[41]
                , (android.widget.RadioButton) bindings[40]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[46]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, replacing the all-ones starting value of
        // the flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so it cannot interleave with executeBindings
        // resetting it; requestRebind runs after the lock is released.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
