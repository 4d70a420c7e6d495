/*
 * Holds typed references to the views of the activity_on_boarding layout and to the
 * OnRegisterViewModel bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_on_boarding, so the object returned is the
 * concrete binding for that layout. The view fields are final and set once in the constructor. The
 * view model is written only through the abstract setViewModel and read back through getViewModel;
 * this class's constructor leaves it at null.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.viewmodel.OnRegisterViewModel;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompanyFile;

  @NonNull
  public final Button btnPersonAadhar;

  @NonNull
  public final Button btnPersonAadharBack;

  @NonNull
  public final Button btnPersonPan;

  @NonNull
  public final Button btnUploadCompanyCertificate;

  @NonNull
  public final Button btnUploadCompanyOwnerId;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtAdditionalInfo;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBuisnessType;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  /**
   * The four guidelines are ConstraintLayout anchors that position other views; they draw nothing
   * and are exposed here only so code can move them.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing the
   * visibility of one of these two groups shows or hides a whole set of fields at once.
   */
  @NonNull
  public final Group groupInternationalData;

  @NonNull
  public final Group groupNationalData;

  /**
   * Two separate radio groups keep their selections independent: a choice in one never clears a
   * choice in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupPerson;

  @NonNull
  public final RadioButton rbAadhar;

  @NonNull
  public final RadioButton rbGst;

  @NonNull
  public final RadioButton rbPan;

  @NonNull
  public final RadioButton rbPanPerson;

  @NonNull
  public final TextView spinnerCategory;

  @NonNull
  public final RelativeLayout spnCategoryOfBuisness;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnyOne;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUploadCompany;

  @NonNull
  public final TextView tvUploadCompanyCertificate;

  @NonNull
  public final TextView tvUploadCompanyOwnerId;

  @NonNull
  public final TextView tvUploadPerson;

  /**
   * Marked Bindable so the data binding library assigns this property an id that change
   * notifications can name; it stays null until a view model is set.
   */
  @Bindable
  protected OnRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout expressions track.
   * Each view argument is stored in the field of the same name, so the caller must pass them in
   * exactly this order or views of the same type would be swapped silently.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompanyFile, Button btnPersonAadhar, Button btnPersonAadharBack, Button btnPersonPan,
      Button btnUploadCompanyCertificate, Button btnUploadCompanyOwnerId, CheckBox checkBox,
      EditText edtAdditionalInfo, EditText edtAddress, EditText edtBuisnessType, EditText edtCompanyName,
      EditText edtEmail, EditText edtName, Guideline glBottom, Guideline glEnd, Guideline glStart,
      Guideline glTop, Group groupInternationalData, Group groupNationalData, RadioGroup radioGroup,
      RadioGroup radioGroupPerson, RadioButton rbAadhar, RadioButton rbGst, RadioButton rbPan,
      RadioButton rbPanPerson, TextView spinnerCategory, RelativeLayout spnCategoryOfBuisness,
      TextView tvAdditionalInfo, TextView tvAddress, TextView tvAnyOne, TextView tvBusinessCategory,
      TextView tvBusinessType, TextView tvCompanyName, TextView tvEmail, TextView tvName,
      TextView tvUploadCompany, TextView tvUploadCompanyCertificate, TextView tvUploadCompanyOwnerId,
      TextView tvUploadPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompanyFile = btnCompanyFile;
    this.btnPersonAadhar = btnPersonAadhar;
    this.btnPersonAadharBack = btnPersonAadharBack;
    this.btnPersonPan = btnPersonPan;
    this.btnUploadCompanyCertificate = btnUploadCompanyCertificate;
    this.btnUploadCompanyOwnerId = btnUploadCompanyOwnerId;
    this.checkBox = checkBox;
    this.edtAdditionalInfo = edtAdditionalInfo;
    this.edtAddress = edtAddress;
    this.edtBuisnessType = edtBuisnessType;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.groupInternationalData = groupInternationalData;
    this.groupNationalData = groupNationalData;
    this.radioGroup = radioGroup;
    this.radioGroupPerson = radioGroupPerson;
    this.rbAadhar = rbAadhar;
    this.rbGst = rbGst;
    this.rbPan = rbPan;
    this.rbPanPerson = rbPanPerson;
    this.spinnerCategory = spinnerCategory;
    this.spnCategoryOfBuisness = spnCategoryOfBuisness;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAddress = tvAddress;
    this.tvAnyOne = tvAnyOne;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvBusinessType = tvBusinessType;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvUploadCompany = tvUploadCompany;
    this.tvUploadCompanyCertificate = tvUploadCompanyCertificate;
    this.tvUploadCompanyOwnerId = tvUploadCompanyOwnerId;
    this.tvUploadPerson = tvUploadPerson;
  }

  /**
   * Abstract because applying a new view model depends on the expressions in this layout; null is
   * accepted and detaches the model.
   */
  public abstract void setViewModel(@Nullable OnRegisterViewModel viewModel);

  @Nullable
  public OnRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is the component set for the whole app,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With attachToRoot false, root
    // only supplies the layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root view gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot keeps the inflated view detached.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after a plain setContentView, so no inflation
    // happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_on_boarding, because the base
    // bind call looks up the concrete binding by that layout id.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
