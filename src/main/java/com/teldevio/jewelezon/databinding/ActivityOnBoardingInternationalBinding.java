/*
 * Holds direct references to the thirty views of the activity_on_boarding_international layout and
 * offers static factories that inflate that layout or wrap a tree already inflated from it. The
 * inflate overloads call ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads call the inherited three-argument bind; either way a concrete subclass collects the
 * views and passes them to the protected constructor, which stores each one in a public final
 * field. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * then follow the same path as the deprecated ones.
 */
package com.teldevio.jewelezon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldevio.jewelezon.R;

public abstract class ActivityOnBoardingInternationalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContactId;

  /**
   * A RelativeLayout rather than a Button, so click handling and styling apply to the whole
   * container.
   */
  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final Button btnUploadCerti;

  @NonNull
  public final Button btnUploadId;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBusinessName;

  @NonNull
  public final EditText edtContactName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRef1;

  @NonNull
  public final EditText edtRef2;

  /**
   * Spelled with a lowercase c, unlike the other edt fields; code that refers to it must match
   * this exact name.
   */
  @NonNull
  public final EditText edtcertiNo;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * A separate field from textView6; each refers to a different view.
   */
  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCertifLocation;

  /**
   * tvContactId and tvContactId1 are distinct TextView fields bound to two different views, so
   * they are not interchangeable.
   */
  @NonNull
  public final TextView tvContactId;

  @NonNull
  public final TextView tvContactId1;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUploadId;

  /**
   * The thirty view parameters must arrive in exactly this order; most share the EditText or
   * TextView type, so a misordered call still compiles but attaches views to the wrong fields.
   */
  protected ActivityOnBoardingInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContactId, RelativeLayout btnNext, Button btnUploadCerti,
      Button btnUploadId, EditText edtAddress, EditText edtBusinessName, EditText edtContactName,
      EditText edtEmail, EditText edtName, EditText edtNumber, EditText edtPassword,
      EditText edtRef1, EditText edtRef2, EditText edtcertiNo, TextView textView10,
      TextView textView11, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView61, TextView textView7, TextView textView8,
      TextView textView9, TextView tvCertifLocation, TextView tvContactId, TextView tvContactId1,
      TextView tvDirector, TextView tvId, TextView tvUploadId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactId = btnContactId;
    this.btnNext = btnNext;
    this.btnUploadCerti = btnUploadCerti;
    this.btnUploadId = btnUploadId;
    this.edtAddress = edtAddress;
    this.edtBusinessName = edtBusinessName;
    this.edtContactName = edtContactName;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.edtPassword = edtPassword;
    this.edtRef1 = edtRef1;
    this.edtRef2 = edtRef2;
    this.edtcertiNo = edtcertiNo;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCertifLocation = tvCertifLocation;
    this.tvContactId = tvContactId;
    this.tvContactId1 = tvContactId1;
    this.tvDirector = tvDirector;
    this.tvId = tvId;
    this.tvUploadId = tvUploadId;
  }

  @NonNull
  public static ActivityOnBoardingInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then takes the same inflation path as the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternationalBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached tree whose root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityOnBoardingInternationalBinding>inflateInternal(inflater, R.layout.activity_on_boarding_international, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOnBoardingInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Each public overload forwards to a deprecated one with a longer parameter list, so the chain
    // ends after one hop.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<ActivityOnBoardingInternationalBinding>inflateInternal(inflater, R.layout.activity_on_boarding_international, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnBoardingInternationalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingInternationalBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Resolves to ViewDataBinding's protected bind(Object, View, int), not this method, so there
    // is no recursion; the cast expects a view inflated from this layout.
    return (ActivityOnBoardingInternationalBinding)bind(bindingComponent, view, R.layout.activity_on_boarding_international);
  }
}
