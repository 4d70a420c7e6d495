/*
 * Holds direct references to the views of the activity_on_boarding_international2 layout and
 * offers static factories that either inflate that layout or wrap a tree already inflated from it.
 * The factories hand off to ViewDataBinding.inflateInternal or the inherited three-argument bind,
 * which build a concrete subclass; that subclass passes each found view into the protected
 * constructor, which stores them in public final fields. Callers then reach the views through
 * those fields instead of looking them up by id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each path ends in one of the deprecated overloads.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public abstract class ActivityOnBoardingInternational2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edtAdditionalInfo;

  @NonNull
  public final EditText edtBuisnessType;

  @NonNull
  public final EditText edtEmpCount;

  @NonNull
  public final EditText edtNoOfExp;

  @NonNull
  public final EditText edtusualOrderTime;

  /**
   * Typed as TextView despite its name, so it offers text methods, not item selection.
   */
  @NonNull
  public final TextView spinnerCategory;

  /**
   * Both spn fields here are RelativeLayout containers, not Spinner widgets; spnSelectionPlan is
   * the only Spinner field.
   */
  @NonNull
  public final RelativeLayout spnCategoryOfBuisness;

  @NonNull
  public final RelativeLayout spnSelect;

  @NonNull
  public final Spinner spnSelectionPlan;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvVisitWeb;

  /**
   * Subclasses must pass views in exactly this parameter order; several parameters share a type,
   * so swapping two of them compiles but wires the wrong view to a field. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityOnBoardingInternational2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadFile, Button buttonSubmit, EditText edtAdditionalInfo,
      EditText edtBuisnessType, EditText edtEmpCount, EditText edtNoOfExp,
      EditText edtusualOrderTime, TextView spinnerCategory, RelativeLayout spnCategoryOfBuisness,
      RelativeLayout spnSelect, Spinner spnSelectionPlan, TextView textView10, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView tvStorage, TextView tvTermsCondition,
      TextView tvVisitWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.buttonSubmit = buttonSubmit;
    this.edtAdditionalInfo = edtAdditionalInfo;
    this.edtBuisnessType = edtBuisnessType;
    this.edtEmpCount = edtEmpCount;
    this.edtNoOfExp = edtNoOfExp;
    this.edtusualOrderTime = edtusualOrderTime;
    this.spinnerCategory = spinnerCategory;
    this.spnCategoryOfBuisness = spnCategoryOfBuisness;
    this.spnSelect = spnSelect;
    this.spnSelectionPlan = spnSelectionPlan;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvStorage = tvStorage;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVisitWeb = tvVisitWeb;
  }

  @NonNull
  public static ActivityOnBoardingInternational2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both overloads inflate
    // the same layout the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternational2Binding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root's
    // layout parameters are not built from any parent.
    return ViewDataBinding.<ActivityOnBoardingInternational2Binding>inflateInternal(inflater, R.layout.activity_on_boarding_international2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOnBoardingInternational2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload calls a deprecated one with a different parameter list, so
    // overload resolution never loops back to itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternational2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; in either case root supplies
    // the layout parameters for the top view.
    return ViewDataBinding.<ActivityOnBoardingInternational2Binding>inflateInternal(inflater, R.layout.activity_on_boarding_international2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnBoardingInternational2Binding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity's content view, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternational2Binding bind(@NonNull View view,
      Object bindingComponent) {
    // The three-argument call resolves to ViewDataBinding's own bind(Object, View, int), not to
    // this method; the cast assumes the view was inflated from this same layout.
    return (ActivityOnBoardingInternational2Binding)bind(bindingComponent, view, R.layout.activity_on_boarding_international2);
  }
}
