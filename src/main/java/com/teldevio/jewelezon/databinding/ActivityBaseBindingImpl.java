/*
 * Implements the base-layout binding around one included layout. The constructor fills a four-slot
 * array: slot 0 is the DrawerLayout root, slot 1 the app bar's own binding, and slots 2 and 3 the
 * views with ids. Invalidation, pending checks and lifecycle owner changes are forwarded to the
 * included binding. executeBindings runs the include's pending bindings, because this layout binds
 * no expressions of its own.
 */
package com.teldevio.jewelezon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.BR;
import com.teldevio.jewelezon.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the bindings array size. setIncludes(0, ...) says the view in slot 0
        // contains an include tagged app_bar_bas, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_bas"},
            new int[] {1},
            new int[] {com.teldevio.jewelezon.R.layout.app_bar_bas});
        // Slots 2 and 3; slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.teldevio.jewelezon.databinding.AppBarBasBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the include to this binding, so a rebind it requests is forwarded here and then
        // run through executeBindingsOn.
        setContainedBinding(this.appBarBase);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit, separate from bit 0x1, which marks a change
                // in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the include would keep its old state after a full invalidate of the
        // parent.
        appBarBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the include is dirty, for example after its own
        // invalidateAll.
        if (appBarBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        appBarBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarBase((com.teldevio.jewelezon.databinding.AppBarBasBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBase(com.teldevio.jewelezon.databinding.AppBarBasBinding AppBarBase, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's rebind inside this binding's rebind.
        executeBindingsOn(appBarBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarBase
    flag mapping end*/
}
