/*
 * Verifies the OTP for the number and dial code passed in by LoginActivity, and on success stores
 * the session and opens the next screen. onCreate binds the views, starts fetching a Firebase
 * device token into the token field, and reads the extras into mobileNumber and countryCode. It
 * then wires the verify, resend and OTP-input listeners. verifyOtpApisCall sends the OTP, number,
 * code and whatever token has arrived by then. On a true status it writes the user's data through
 * Prefrences, then clears the task and opens either onboarding or home. reSendApisCall reuses the
 * send-OTP endpoint with the stored number and code.
 */
package com.teldevio.jewelezon.activity.logreg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.activity.onboarding.OnBoardingInternationalActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.loginotp.OtpRes
import com.teldevio.jewelezon.model.verifyotpres.LoginResponse
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OtpVerifyActivity : BackPressActivity() {

    private lateinit var tvNumber: TextView
    private lateinit var tvResendOtp: TextView
    private lateinit var btnVerifyOtp: Button
    /**
     * Filled from intent extras in onCreate. It is null when the intent has no extras and "" when
     * the key is absent.
     */
    private var mobileNumber: String? = null
    private var countryCode: String? = null
    private lateinit var otp: PinEntryEditText
    /**
     * Filled asynchronously by getFirebaseToken. If verification is sent before that listener
     * fires, or the fetch fails, device_token goes out as "".
     */
    private var token :String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify)

        findViewById<TextView>(R.id.tv_activity_name).text = "Verification Code"
        findViewById<ImageView>(R.id.header_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
                finish()
            }
        })

        // Initialised before getFirebaseToken, because FirebaseInstanceId.getInstance works from
        // the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // Must run before the lines below touch the lateinit views, or they throw
        // UninitializedPropertyAccessException.
        initViews()
        getFirebaseToken()
        val extras: Bundle? = intent.extras
        mobileNumber = extras?.getString("mobileNumber", "")
        countryCode = extras?.getString("countryCode", "")
        tvNumber.text = mobileNumber
        btnVerifyOtp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val otpCheck = otp.text.toString()
                // Anything shorter than four characters is rejected here. For example, "123" shows
                // the toast and no request is sent.
                if (otpCheck.length < 4) {
                    Toast.makeText(
                        this@OtpVerifyActivity,
                        "Please enter the valid OTP",
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                    // The request goes out only when a mobile number arrived in the extras. A null
                    // or empty number shows the toast instead.
                    if (!mobileNumber.isNullOrEmpty() && !(otp.getText()?.trim().toString()).isNullOrEmpty()
                    ) {
                        // The OTP is trimmed before sending, so surrounding spaces do not reach
                        // the server.
                        verifyOtpApisCall(otp.getText()?.trim().toString())
                    } else {
                        Toast.makeText(
                            this@OtpVerifyActivity,
                            "Please provide the mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }


        })
        tvResendOtp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                reSendApisCall()
            }
        })

        // Hide the keyboard once all four OTP digits are entered
        otp.addTextChangedListener(object : TextWatcher {
            // Runs after every edit but acts only when the text is exactly four characters long.
            // The try block covers the !! on a null service or focused view, which is only logged.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (editable.length == 4) {
                        try {
                            val imm =
                                this@OtpVerifyActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            imm!!.hideSoftInputFromWindow(this@OtpVerifyActivity.currentFocus!!.windowToken, 0)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })


    }

    /**
     * Uses the activity-scoped overload, so the listener is removed when the activity stops. No
     * failure listener is set, so on failure token stays "".
     */
    private fun getFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(
                this
            ) { instanceIdResult ->
                token = instanceIdResult.token

            }
    }

    /**
     * Besides the OTP, the body carries countryCode and mobileNumber from the extras, the current
     * token, and a fixed loginType of "android".
     */
    private fun verifyOtpApisCall(otp:String) {
        val body = JsonObject()
        body.addProperty("sms_otp", otp)
        body.addProperty("countryCode",countryCode)
        body.addProperty("mobileNumber",mobileNumber)
        body.addProperty("device_token", token)
        body.addProperty("loginType", "android")
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        ApiClient.getRetrofitClient(this)
            .create(ApiInterface::class.java)
            .otpVerify(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LoginResponse> {
                // Hides the progress when the stream completes. onNext also hides it.
                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(loginResponse: LoginResponse) {
                    progressBarHandler.hide()
                    // A false status only shows the server message, and nothing is written to
                    // Prefrences.
                    if (loginResponse.status) {
                        Prefrences.saveToken("token", loginResponse.data.token)
                        Prefrences.saveBoolean(true, "is_login")
                        // Only the exact string "0" marks the user as unregistered. Any other
                        // value, including "", stores isRegistered as true.
                        if (loginResponse.data.isregistered == "0") {
                            Prefrences.saveBoolean(false, "isRegistered")
                        } else {
                            Prefrences.saveBoolean(true, "isRegistered")
                        }
                        Prefrences.saveString("user_id", loginResponse.data.id)
                        Prefrences.saveString("mobile", loginResponse.data.mobileNumber)
                        Prefrences.saveString(
                            "countryId",
                            loginResponse.data.countryId
                        )
                        Prefrences.saveString(
                            "countryName",
                            loginResponse.data.countryName
                        )
                        // The user name and email pass through Utils.checkIsValidData before they
                        // are stored. The other fields are stored as returned.
                        Prefrences.saveString(
                            "userName",
                            Utils.checkIsValidData(loginResponse.data.userName)
                        )
                        Prefrences.saveString(
                            "email",
                            Utils.checkIsValidData(loginResponse.data.emailId)
                        )
                        Prefrences.saveBoolean(
                            loginResponse.data.isNational, "is_national"
                        )
                        Prefrences.saveString("token", loginResponse.data.token)
                        // Onboarding is opened only when isregistered is "0" and the user is not
                        // national. For example, isregistered "0" with isNational true opens
                        // HomeActivity.
                        val intent = Intent(this@OtpVerifyActivity, if (loginResponse.data.isregistered == "0" && !loginResponse.data.isNational) OnBoardingInternationalActivity::class.java else HomeActivity::class.java)
                        startActivity(intent)
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so back from the next screen does not return to the login flow.
                        finishAffinity()
                    } else {
                        Toast.makeText(
                            this@OtpVerifyActivity,
                            loginResponse.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }

                // The failure is shown. The verify button is never disabled, so the user can tap
                // again.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@OtpVerifyActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun initViews() {
        tvNumber = findViewById(R.id.tvNumber)
        tvResendOtp = findViewById(R.id.tvResendOtp)
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp)
        otp = findViewById(R.id.otp)
    }


    /**
     * Requests a new OTP for the number and code received from LoginActivity. A true status shows
     * the server message and an error its message. A false status is silent apart from hiding the
     * progress.
     */
    private fun reSendApisCall() {
        // Uses countryCode and mobileNumber as read from the extras. If they are null, the
        // properties are added with null values.
        val body = JsonObject()
        body.addProperty("countryCode", countryCode)
        body.addProperty("mobileNumber", mobileNumber)
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
            .sendOtpApis(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OtpRes> {
                override fun onNext(otpRes: OtpRes) {
                    progressBarHandler.hide()
                    if (otpRes.status) {
                        Toast.makeText(
                            this@OtpVerifyActivity,
                            otpRes.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@OtpVerifyActivity, e.message, Toast.LENGTH_LONG).show()
                }

                // Hides the progress when the stream completes. onNext and onError also hide it.
                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }
}
