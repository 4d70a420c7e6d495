/*
 * Binds the app bar layout, a root LinearLayout holding a toolbar, two image views and an included
 * content_base layout. mapBindings fills five slots using both sIncludes and sViewsWithIds. The
 * private constructor casts them and adopts the included ContentBaseBinding as a child. Two flags
 * in mDirtyFlags, guarded by synchronized(this), track this binding: 0x2 means full invalidation
 * and 0x1 means contentBase changed. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and also forward to contentBase, so the parent and the
 * included layout stay in step.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.BR;
import com.teldevio.jewelezon.R;

/**
 * Slot 0 is the root LinearLayout and slot 4 the included content_base layout. The views with ids
 * take the other slots.
 */
public class AppBarBasBindingImpl extends AppBarBasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged "content_base" is a direct child of the root and is bound into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"content_base"},
            new int[] {4},
            new int[] {com.teldevio.jewelezon.R.layout.content_base});
        // The toolbar and the two images take slots 1 to 3; slot 4 is left for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageSetting, 2);
        sViewsWithIds.put(R.id.imageNoti, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarBasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root, the three views with ids and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarBasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, numbered 0, which onFieldChange treats as
        // contentBase.
        super(bindingComponent, root, 1
            , (com.teldevio.jewelezon.databinding.ContentBaseBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Registers the included layout as a child so that it rebinds with this binding.
        setContainedBinding(this.contentBase);
        // The root has no id entry and always fills slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag; 0x1 is kept for changes in contentBase.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the include is rebound too.
        contentBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (contentBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include uses the same lifecycle as this binding.
        contentBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBase((com.teldevio.jewelezon.databinding.ContentBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBase(com.teldevio.jewelezon.databinding.ContentBaseBinding ContentBase, int fieldId) {
        // Only a BR._all change marks this binding; any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs 0x1 into the flags, keeping any 0x2 already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags before handing work to the child.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings as part of this rebind.
        executeBindingsOn(contentBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBase
        flag 1 (0x2L): null
    flag mapping end*/
}
