/*
 * Collects a mobile number and a country dial code, asks the server to send an OTP, and on success
 * passes both to OtpVerifyActivity. A tap on the login button disables the button, checks the
 * field, hides the keyboard and calls otpSendApisCall. That method posts a JSON request through
 * ApiClient and handles the reply on the main thread. The dial code is kept in countryCode, which
 * starts at "+91" and changes only when the picker reports a new selection, so the value it holds
 * at tap time is the one sent. The empty-input, reply and error paths each re-enable the button
 * through setBtnLoginEnable.
 */
package com.teldevio.jewelezon.activity.logreg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.loginotp.OtpRes
import com.teldevio.jewelezon.utils.ProgressBarHandler
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : BackPressActivity() {

    private lateinit var phoneNumberUtil: PhoneNumberUtil
    private lateinit var ccp: CountryCodePicker
    private lateinit var edtMobile: EditText
    private lateinit var btnLogin: Button
    /**
     * Sent as is if the user never touches the picker. Only the listener set up in onCreate
     * overwrites it, with the picker's code in "+NN" form.
     */
    private var countryCode = "+91"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        phoneNumberUtil = PhoneNumberUtil.createInstance(this)

        ccp = findViewById(R.id.ccp)
        edtMobile = findViewById(R.id.edtMobile)
        btnLogin = findViewById(R.id.btnLogin)

        btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Disabled first so repeated taps cannot start parallel requests while one is in
                // flight.
                btnLogin.isEnabled = false
                btnLogin.isClickable = false
                val mobile = edtMobile.text.toString()
                // A number made only of spaces counts as empty, so "   " shows the field error and
                // no request is made.
                if (mobile.trim().isEmpty()) {
                    edtMobile.error = "Mobile Number is required"
                    edtMobile.requestFocus()
                    // Re-enabled here because this path never reaches the network callbacks that
                    // would otherwise do it.
                    setBtnLoginEnable()
                } else {
                    // If no view has focus, currentFocus!! throws. The catch only logs it, so the
                    // request below still goes out.
                    try {
                        val imm = getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The number is trimmed before sending, so " 98765 " is posted as "98765".
                    otpSendApisCall(countryCode, edtMobile.text!!.trim().toString())
                }
            }
        })


        try {
            ccp.setCountryForPhoneCode(edtMobile.text.toString().toInt())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Keeps countryCode in step with the picker. Selections made before this listener is
        // attached are not captured.
        ccp.setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener {
            override fun onCountrySelected() {
                countryCode = ccp.selectedCountryCodeWithPlus
            }

        })

    }


    /**
     * Asks the server to send an OTP. On a true status it opens OtpVerifyActivity and finishes
     * this screen. Otherwise it shows the server message, or the error of a failed request.
     */
    private fun otpSendApisCall(countryCode: String, mobile: String) {
        // The body has two fields, countryCode and mobileNumber. OtpVerifyActivity.reSendApisCall
        // posts the same shape to the same sendOtpApis endpoint.
        val body = JsonObject()
        body.addProperty("countryCode", countryCode)
        body.addProperty("mobileNumber", mobile)
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // The request runs on a new background thread and its callbacks are delivered on the main
        // thread, which the Toast and startActivity calls need.
        ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
            .sendOtpApis(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtpRes> {
                override fun onNext(otpRes: OtpRes) {
                    progressBarHandler.hide()
                    if (otpRes.status) {
                        val intent =
                            Intent(this@LoginActivity, OtpVerifyActivity::class.java)
                        // These extra keys are the ones OtpVerifyActivity.onCreate reads. The
                        // mobile number comes from the server reply, not from the typed text.
                        intent.putExtra("countryCode", countryCode)
                        intent.putExtra("mobileNumber", otpRes.data.mobileNumber)
                        startActivity(intent)
                        // Finishing removes this screen from the back stack, so going back from
                        // the OTP screen does not return here.
                        finish()
                    } else {
                        Toast.makeText(this@LoginActivity, otpRes.message, Toast.LENGTH_LONG)
                            .show()
                    }
                    setBtnLoginEnable()
                }

                // The failure is shown and the button re-enabled so the user can retry.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@LoginActivity, e.message, Toast.LENGTH_LONG).show()
                    setBtnLoginEnable()
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    private fun setBtnLoginEnable() {
        btnLogin.isEnabled = true
        btnLogin.isClickable = true
    }
}
