/*
 * Maps the polki stock upload layout's views into the typed fields of its superclass and evaluates
 * no data expressions. The public constructor asks mapBindings to fill a 37-slot array: slot 0
 * holds the root scroll view and slots 1 to 36 come from sViewsWithIds. The private constructor
 * casts each slot in the superclass parameter order, tags the root and starts a rebind.
 * mDirtyFlags, read and written only under synchronized(this), tracks whether a rebind is pending.
 * There are no variables or observed fields, so executeBindings only clears that state.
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
public class ActivityUploadStockPolkiBindingImpl extends ActivityUploadStockPolkiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are described.
        sIncludes = null;
        // Containers get slots here as well as inputs. view_layout takes slot 1, and
        // radioGroupStone, radioGroupMemo and radioHallmarkedStone take slots 20, 30 and 15. Every
        // slot number must agree with the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.btnUploadFile, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_storage, 4);
        sViewsWithIds.put(R.id.checkBoxSingle, 5);
        sViewsWithIds.put(R.id.checkBoxMultiple, 6);
        sViewsWithIds.put(R.id.editProductCode, 7);
        sViewsWithIds.put(R.id.editProductName, 8);
        sViewsWithIds.put(R.id.spinnerCategory, 9);
        sViewsWithIds.put(R.id.editAddCategory, 10);
        sViewsWithIds.put(R.id.spinnerTypeOfPolki, 11);
        sViewsWithIds.put(R.id.editTypeOfPolki, 12);
        sViewsWithIds.put(R.id.spinnerPurity, 13);
        sViewsWithIds.put(R.id.editPurity, 14);
        sViewsWithIds.put(R.id.radioHallmarkedStone, 15);
        sViewsWithIds.put(R.id.radioHallmarkedYes, 16);
        sViewsWithIds.put(R.id.radioHallmarkedNo, 17);
        sViewsWithIds.put(R.id.editGrossWeight, 18);
        sViewsWithIds.put(R.id.editNetWeight, 19);
        sViewsWithIds.put(R.id.radioGroupStone, 20);
        sViewsWithIds.put(R.id.radioStoneYes, 21);
        sViewsWithIds.put(R.id.radioStoneNo, 22);
        sViewsWithIds.put(R.id.layoutStone, 23);
        sViewsWithIds.put(R.id.spinnerTypeOfStone, 24);
        sViewsWithIds.put(R.id.editStone, 25);
        sViewsWithIds.put(R.id.txtNameStone, 26);
        sViewsWithIds.put(R.id.editNameofStone, 27);
        sViewsWithIds.put(R.id.editTotalPrice, 28);
        sViewsWithIds.put(R.id.spinnerLocation, 29);
        sViewsWithIds.put(R.id.radioGroupMemo, 30);
        sViewsWithIds.put(R.id.radioMemoYes, 31);
        sViewsWithIds.put(R.id.radioMemoNo, 32);
        sViewsWithIds.put(R.id.editLength, 33);
        sViewsWithIds.put(R.id.editWidth, 34);
        sViewsWithIds.put(R.id.editDecription, 35);
        sViewsWithIds.put(R.id.btnSubmit, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUploadStockPolkiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 equals the highest slot, 36, plus one. Adding a view with an id means raising this
        // count and adding a cast at the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUploadStockPolkiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, not slot order. For example, slot 15
        // (radioHallmarkedStone) is cast to RadioGroup, while slot 17 (radioHallmarkedNo) is cast
        // to RadioButton. The final argument, slot 1 (view_layout), is cast to LinearLayout. A
        // cast that does not match the inflated view's type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is not listed in sViewsWithIds and always lands in slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once the mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the root view can be resolved back to it.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, whether from construction or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports success for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
