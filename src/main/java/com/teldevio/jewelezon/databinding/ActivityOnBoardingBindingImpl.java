/*
 * Connects a registration form layout to an OnRegisterViewModel in both directions. The
 * constructor finds the layout's views and wires seven click callbacks. executeBindings pushes six
 * viewmodel strings into EditTexts and four ObservableBooleans into visibility and checked states,
 * while text watchers and click callbacks send edits and button presses back to the viewmodel. All
 * of this runs off one mDirtyFlags bitmask, guarded by synchronized(this). Setters and observable
 * callbacks set bits and request a rebind, and executeBindings takes the bits, clears them and
 * refreshes only the matching views.
 */
package com.teldevio.jewelezon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.BR;
import com.teldevio.jewelezon.R;

/**
 * Implements the callback Listener so that each of the seven OnClickListener instances, built with
 * ids 1 to 7, reports back into _internalCallbackOnClick, where the id selects the viewmodel
 * method to call.
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding implements com.teldevio.jewelezon.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include mapping
     * to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 0 to 19 are instead the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a slot from 20 to 41, and the constructor casts that slot to
        // the type the base class expects. For example, gl_start lands in slot 20 and is cast to
        // Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 20);
        sViewsWithIds.put(R.id.gl_top, 21);
        sViewsWithIds.put(R.id.gl_end, 22);
        sViewsWithIds.put(R.id.gl_bottom, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.tv_company_name, 25);
        sViewsWithIds.put(R.id.tv_email, 26);
        sViewsWithIds.put(R.id.tv_upload_company, 27);
        sViewsWithIds.put(R.id.tv_any_one, 28);
        // Slot 29 is handed to the base constructor as a CheckBox, so the view with this id must
        // be a CheckBox or a subclass.
        sViewsWithIds.put(R.id.checkBox, 29);
        sViewsWithIds.put(R.id.rb_pan, 30);
        sViewsWithIds.put(R.id.tv_upload_person, 31);
        sViewsWithIds.put(R.id.radio_group_person, 32);
        sViewsWithIds.put(R.id.rb_pan_person, 33);
        sViewsWithIds.put(R.id.tv_upload_company_certificate, 34);
        sViewsWithIds.put(R.id.tv_upload_company_owner_id, 35);
        sViewsWithIds.put(R.id.tv_address, 36);
        sViewsWithIds.put(R.id.tv_additional_info, 37);
        sViewsWithIds.put(R.id.tv_business_type, 38);
        sViewsWithIds.put(R.id.tv_business_category, 39);
        // The view with this id lands in slot 40, which the constructor casts to RelativeLayout.
        // The layout's view must therefore be a RelativeLayout or subclass, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.spnCategoryOfBuisness, 40);
        // Slot 41 is cast to TextView and passed to the base, as are most of the tv_ ids above.
        sViewsWithIds.put(R.id.imageUploadFor, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Button in slot 19; its clicks go through mCallback7 to viewModel.submit.
     */
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Group in slot 8; executeBindings shows it when viewModel.doNotHaveGst is true and hides it
     * (GONE) otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the view tree under root once and fills an array of 42
     * slots, indexed 0 to 41.
     */
    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 must stay above the highest slot used, 41 from imageUploadFor, or that view
        // has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to its typed field.
     */
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable fields this binding can watch, matching localFieldId 0 to 3
        // in onFieldChange and updateRegistration. The casts below must follow the base
        // constructor's parameter order, or a ClassCastException is thrown at inflation.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tags mapBindings used to locate the expression-bound views in slots 0 to 19,
        // so those tag slots are free again.
        this.btnCompanyFile.setTag(null);
        this.btnPersonAadhar.setTag(null);
        this.btnPersonAadharBack.setTag(null);
        this.btnPersonPan.setTag(null);
        this.btnUploadCompanyCertificate.setTag(null);
        this.btnUploadCompanyOwnerId.setTag(null);
        this.edtAdditionalInfo.setTag(null);
        this.edtAddress.setTag(null);
        this.edtBuisnessType.setTag(null);
        this.edtCompanyName.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.groupInternationalData.setTag(null);
        this.groupNationalData.setTag(null);
        // These three views carry bindings but have no typed field in the base class, so they are
        // kept as private fields here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.radioGroup.setTag(null);
        this.rbAadhar.setTag(null);
        this.rbGst.setTag(null);
        // Associates this binding object with the root view, so the binding can be looked up from
        // the root later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.teldevio.jewelezon.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind. Only flag 0x20 is set, but every section mask in
        // executeBindings includes 0x20, so the first pass reads everything and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Full refresh: marks the binding as wholly stale and asks for a rebind, which runs
     * executeBindings later rather than inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR. 0x20 alone already selects every section,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits executeBindings. This layout has no child bindings,
     * so the mask is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, leaving the value unused. A
     * non-OnRegisterViewModel value for viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.teldevio.jewelezon.viewmodel.OnRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the viewmodel sets 0x10, which every mask in executeBindings (0x31, 0x30, 0x32,
     * 0x34, 0x38) includes. The next pass therefore re-reads all strings and booleans and moves
     * the four observable registrations to the new instance. With null, strings bind as null and
     * booleans as false.
     */
    @Override
    public void setViewModel(@Nullable com.teldevio.jewelezon.viewmodel.OnRegisterViewModel ViewModel) {
        // Written outside the lock; executeBindings and every callback copy mViewModel into a
        // local before using it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 doNotHaveGst, 1
     * isCompanyGst, 2 isPersonAahar, 3 isNational. Returning true tells the base class the change
     * matters, so it requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoNotHaveGst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCompanyGst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsPersonAahar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsNational((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the field id ObservableBoolean reports from set. Any other
     * id returns false and sets no bit.
     */
    private boolean onChangeViewModelDoNotHaveGst(androidx.databinding.ObservableBoolean ViewModelDoNotHaveGst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for slot 1, setting 0x2 so the next pass re-reads isCompanyGst.
     */
    private boolean onChangeViewModelIsCompanyGst(androidx.databinding.ObservableBoolean ViewModelIsCompanyGst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting 0x4 so the next pass re-reads isPersonAahar.
     */
    private boolean onChangeViewModelIsPersonAahar(androidx.databinding.ObservableBoolean ViewModelIsPersonAahar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, setting 0x8 so the next pass re-reads isNational.
     */
    private boolean onChangeViewModelIsNational(androidx.databinding.ObservableBoolean ViewModelIsNational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the viewmodel to the views in two phases. It first computes values for each section
     * whose bits are set, then writes to the views under the same masks. A section whose bits are
     * clear leaves its views untouched.
     */
    @Override
    protected void executeBindings() {
        // Copies the mask to a local and zeroes the field inside the lock. A change that arrives
        // while binding then sets fresh bits for the next pass instead of being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null and false, so when viewModel is null every computed value falls back
        // to these. View.VISIBLE is 0, so the 0 initial values read as VISIBLE.
        androidx.databinding.ObservableBoolean viewModelDoNotHaveGst = null;
        boolean viewModelDoNotHaveGstGet = false;
        int viewModelDoNotHaveGstGetViewVISIBLEViewGONE = 0;
        int viewModelDoNotHaveGstGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAdditionalInfo = null;
        androidx.databinding.ObservableBoolean viewModelIsCompanyGst = null;
        boolean viewModelIsCompanyGstGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPersonAahar = null;
        boolean viewModelIsPersonAaharGet = false;
        com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelBusinessType = null;
        // This GONE default, like the other initial values, is never applied. Each visibility
        // value is only used under the same mask whose section computes it.
        int viewModelIsPersonAaharGetViewGONEViewVISIBLE = android.view.View.GONE;
        int viewModelIsPersonAaharGetViewVISIBLEViewGONE = 0;
        int viewModelIsNationalGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserName = null;
        androidx.databinding.ObservableBoolean viewModelIsNational = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelIsNationalGet = false;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCompanyName = null;
        int viewModelIsNationalGetViewGONEViewVISIBLE = 0;

        // 0x3f covers flags 0 to 5, which are all the bits that can arrive from mDirtyFlags. If
        // none is set, only the apply phase's masks are checked, and they all fail.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is doNotHaveGst (0x1) plus viewModel (0x10) plus full invalidate (0x20). For
            // example, a setViewModel call leaves 0x10, 0x10 & 0x31 is nonzero, and this section
            // runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doNotHaveGst
                        viewModelDoNotHaveGst = viewModel.getDoNotHaveGst();
                    }
                    // Points observable slot 0 at the current ObservableBoolean, dropping the
                    // previous one. It runs even when viewModel is null, so an old viewmodel's
                    // observable stops triggering rebinds.
                    updateRegistration(0, viewModelDoNotHaveGst);


                    // A null observable leaves the value at false, so the false branch's
                    // visibilities apply.
                    if (viewModelDoNotHaveGst != null) {
                        // read viewModel.doNotHaveGst.get()
                        viewModelDoNotHaveGstGet = viewModelDoNotHaveGst.get();
                    }
                // Records the chosen branch in the local mask only: 0x200 and 0x8000 for true,
                // 0x100 and 0x4000 for false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDoNotHaveGstGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.doNotHaveGst.get() ? View.VISIBLE : View.GONE
                    viewModelDoNotHaveGstGetViewVISIBLEViewGONE = ((viewModelDoNotHaveGstGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.doNotHaveGst.get() ? View.GONE : View.VISIBLE
                    viewModelDoNotHaveGstGetViewGONEViewVISIBLE = ((viewModelDoNotHaveGstGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The six strings have no observable flag of their own, only 0x10 and 0x20. A string
            // changed inside the viewmodel therefore shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                        // read viewModel.businessType
                        viewModelBusinessType = viewModel.getBusinessType();
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
            }
            // 0x32 is isCompanyGst (0x2) plus the viewModel and full-invalidate bits. It feeds
            // only the rbGst checked state.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompanyGst
                        viewModelIsCompanyGst = viewModel.isCompanyGst();
                    }
                    // Moves observable slot 1 to the current isCompanyGst field, or clears it when
                    // null.
                    updateRegistration(1, viewModelIsCompanyGst);


                    if (viewModelIsCompanyGst != null) {
                        // read viewModel.isCompanyGst.get()
                        viewModelIsCompanyGstGet = viewModelIsCompanyGst.get();
                    }
            }
            // 0x34 is isPersonAahar (0x4) plus the viewModel and full-invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPersonAahar
                        viewModelIsPersonAahar = viewModel.isPersonAahar();
                    }
                    // Moves observable slot 2 to the current isPersonAahar field, or clears it
                    // when null.
                    updateRegistration(2, viewModelIsPersonAahar);


                    if (viewModelIsPersonAahar != null) {
                        // read viewModel.isPersonAahar.get()
                        viewModelIsPersonAaharGet = viewModelIsPersonAahar.get();
                    }
                // Branch bits for isPersonAahar: 0x2000 and 0x20000 when true, 0x1000 and 0x10000
                // when false.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsPersonAaharGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isPersonAahar.get() ? View.GONE : View.VISIBLE
                    viewModelIsPersonAaharGetViewGONEViewVISIBLE = ((viewModelIsPersonAaharGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isPersonAahar.get() ? View.VISIBLE : View.GONE
                    viewModelIsPersonAaharGetViewVISIBLEViewGONE = ((viewModelIsPersonAaharGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is isNational (0x8) plus the viewModel and full-invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNational
                        viewModelIsNational = viewModel.isNational();
                    }
                    // Moves observable slot 3 to the current isNational field, or clears it when
                    // null.
                    updateRegistration(3, viewModelIsNational);


                    if (viewModelIsNational != null) {
                        // read viewModel.isNational.get()
                        viewModelIsNationalGet = viewModelIsNational.get();
                    }
                // Branch bits for isNational: 0x80 and 0x800 when true, 0x40 and 0x400 when false.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsNationalGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isNational.get() ? View.VISIBLE : View.GONE
                    viewModelIsNationalGetViewVISIBLEViewGONE = ((viewModelIsNationalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNational.get() ? View.GONE : View.VISIBLE
                    viewModelIsNationalGetViewGONEViewVISIBLE = ((viewModelIsNationalGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Click listeners and text watchers are attached only under 0x20, the full invalidate
            // from the constructor, and not on setViewModel. They still follow a later viewmodel
            // swap because they read mViewModel at event time.
            this.btnCompanyFile.setOnClickListener(mCallback1);
            this.btnPersonAadhar.setOnClickListener(mCallback3);
            this.btnPersonAadharBack.setOnClickListener(mCallback4);
            this.btnPersonPan.setOnClickListener(mCallback2);
            this.btnUploadCompanyCertificate.setOnClickListener(mCallback5);
            this.btnUploadCompanyOwnerId.setOnClickListener(mCallback6);
            // Only the after-change slot is filled, with an InverseBindingListener. Each edit
            // calls that listener's onChange, which writes the field's text back through the
            // matching viewmodel setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAdditionalInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAdditionalInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBuisnessType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBuisnessTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            // The slot-19 button gets mCallback7, which leads to viewModel.submit.
            this.mboundView19.setOnClickListener(mCallback7);
        }
        // Example with doNotHaveGst true: btnCompanyFile and radioGroup become GONE and
        // mboundView8 becomes VISIBLE. When it is false the three swap.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnCompanyFile.setVisibility(viewModelDoNotHaveGstGetViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelDoNotHaveGstGetViewVISIBLEViewGONE);
            this.radioGroup.setVisibility(viewModelDoNotHaveGstGetViewGONEViewVISIBLE);
        }
        // Example with isPersonAahar true: both Aadhar buttons become VISIBLE, btnPersonPan
        // becomes GONE and rbAadhar is checked. When it is false or viewModel is null, the reverse
        // applies.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnPersonAadhar.setVisibility(viewModelIsPersonAaharGetViewVISIBLEViewGONE);
            this.btnPersonAadharBack.setVisibility(viewModelIsPersonAaharGetViewVISIBLEViewGONE);
            this.btnPersonPan.setVisibility(viewModelIsPersonAaharGetViewGONEViewVISIBLE);
            // One-way only: nothing here writes rbAadhar's checked state back to the viewmodel
            // when the user taps it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAadhar, viewModelIsPersonAaharGet);
        }
        // Pushes viewmodel strings into the six EditTexts. Under 0x30 this happens only on the
        // first bind or after setViewModel, so typing does not trigger a write back into the same
        // field.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAdditionalInfo, viewModelAdditionalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBuisnessType, viewModelBusinessType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyName, viewModelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelUserName);
        }
        // Example with isNational true: groupNationalData becomes VISIBLE and
        // groupInternationalData becomes GONE. When it is false the two swap.
        if ((dirtyFlags & 0x38L) != 0) {

            this.groupInternationalData.setVisibility(viewModelIsNationalGetViewGONEViewVISIBLE);
            this.groupNationalData.setVisibility(viewModelIsNationalGetViewVISIBLEViewGONE);
        }
        // rbGst's checked state follows isCompanyGst one way, and this is that field's only use.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGst, viewModelIsCompanyGstGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids outside 1
        // to 7 match no case and do nothing.
        switch(sourceId) {
            // Id 2, from btnPersonPan.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Uses the local copy so a concurrent setViewModel cannot null the reference
                // between the check and the call. With no viewmodel the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadUserPan(callbackArg_0);
                }
                break;
            }
            // Id 3, from btnPersonAadhar; null-checked the same way as above.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadAadharFront(callbackArg_0);
                }
                break;
            }
            // Id 4, from btnPersonAadharBack.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadAadharBack(callbackArg_0);
                }
                break;
            }
            // Id 5, from btnUploadCompanyCertificate.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadCompanyCertificate(callbackArg_0);
                }
                break;
            }
            // Id 6, from btnUploadCompanyOwnerId, which calls onUploadDirPan.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadDirPan(callbackArg_0);
                }
                break;
            }
            // Id 7, from the slot-19 button, which calls submit.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit(callbackArg_0);
                }
                break;
            }
            // Id 1, from btnCompanyFile; it is listed last, but case order does not affect which
            // case runs.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadCompany(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Instance initializers like this one run right after the super call, so all six watchers
     * exist before invalidateAll. They are ready when executeBindings first attaches them.
     */
    private androidx.databinding.InverseBindingListener edtAdditionalInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.additionalInfo
            //         is viewModel.setAdditionalInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAdditionalInfo);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Copies mViewModel into a local for the null check; with no viewmodel, the typed text
            // is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Writes the current text, as read by getTextString at the moment of the edit,
                // into the viewmodel.
                viewModel.setAdditionalInfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for edtAddress, feeding viewModel.setAddress.
     */
    private androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for edtBuisnessType, feeding viewModel.setBusinessType.
     */
    private androidx.databinding.InverseBindingListener edtBuisnessTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.businessType
            //         is viewModel.setBusinessType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBuisnessType);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setBusinessType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for edtCompanyName, feeding viewModel.setCompanyName.
     */
    private androidx.databinding.InverseBindingListener edtCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName
            //         is viewModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCompanyName);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for edtEmail, feeding viewModel.setEmail.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for edtName, feeding viewModel.setUserName, which the forward
     * binding reads back through getUserName.
     */
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // viewModel

            com.teldevio.jewelezon.viewmodel.OnRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doNotHaveGst
        flag 1 (0x2L): viewModel.isCompanyGst
        flag 2 (0x4L): viewModel.isPersonAahar
        flag 3 (0x8L): viewModel.isNational
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6, 7, 10, 11 (0x40L, 0x80L, 0x400L, 0x800L): viewModel.isNational.get() branches
        flags 8, 9, 14, 15 (0x100L, 0x200L, 0x4000L, 0x8000L): viewModel.doNotHaveGst.get() branches
        flags 12, 13, 16, 17 (0x1000L, 0x2000L, 0x10000L, 0x20000L): viewModel.isPersonAahar.get() branches
    flag mapping end*/
}
