/*
 * Runs the home screen. It inflates the home layout into the inherited frame, fills a two-column
 * grid and a banner slider, and on every resume reloads the user profile into preferences and the
 * header views. At creation it asks the server for the user's subscription status, and a false
 * status opens a non-cancelable plan dialog whose pay button starts a Checkout payment for a fixed
 * INR amount. This activity is the payment listener, so a successful payment id is sent to the
 * server, and a true reply relaunches this activity. Network calls run on a new thread and deliver
 * their results on the main thread.
 */
package com.teldevio.jewelezon.activity.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.activity.fcm.NotificationActivity
import com.teldevio.jewelezon.adapter.HomePageAdapter
import com.teldevio.jewelezon.adapter.SliderAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityHomeBinding
import com.teldevio.jewelezon.model.BannerResponse
import com.teldevio.jewelezon.model.SliderItem
import com.teldevio.jewelezon.model.profile.ProfileViewData
import com.teldevio.jewelezon.utils.GFG
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Implementing PaymentResultListener makes Checkout report each payment result to onPaymentSuccess
 * or onPaymentError on this activity.
 */
class HomeActivity: BaseActivity(),PaymentResultListener {

    /**
     * Assigned in onCreate, so setRecyclerHome and setBannerImages work only after the home layout
     * has been inflated.
     */
    private lateinit var binding: ActivityHomeBinding
    private val TAG: String = HomeActivity::class.java.simpleName
    /**
     * Shown in onCreate and hidden only when the subscription status call answers or fails.
     */
    private lateinit var progressBarHandler: ProgressBarHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This view is looked up before the home layout is inflated, so the icon belongs to the
        // inherited layout.
        val notification_img = findViewById<ImageView>(R.id.imageNoti)
        notification_img.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageNoti).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
            }
        })
        progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // With attachToParent set to true, the home layout is added inside the inherited
        // frameLayout, and the binding gives typed access to recyclerView and viewpager.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.activity_home, frameLayout,true)
        setRecyclerHome()
        // The profile is not loaded here because onResume always follows onCreate.
        getUserSubscriptionStatus()
        getBannerList()
    }

    override fun onResume() {
        super.onResume()
        // Because this also runs right after onCreate, the profile is fetched on first display and
        // again each time the user returns to this screen.
        getProfile()
    }

    // Api call
    private fun getProfile(){

        // The body holds the saved user_id and an empty boarding_type. This is the only call here
        // that uses the header client with the saved token.
        val body = JsonObject()
        body.addProperty("user_id",Prefrences.getSavedString("user_id"))
        body.addProperty("boarding_type","")
        val token = Prefrences.getToken("token")
        ApiClient.
        getRetrofitClientForHeader(this,token).
        create(ApiInterface::class.java).profileInfo(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProfileViewData> {

                override fun onSubscribe(dis: Disposable) {
                    // The subscription is kept in the inherited disposables collection.
                    disposables.add(dis)
                }

                override fun onNext(response: ProfileViewData) {
                    // On a false status nothing is saved and the header views keep their current
                    // values.
                    if(response.status){

                        // Gson leaves out null fields by default, so a block whose fields are all
                        // null serializes to "{}" and is treated as absent. The national block
                        // wins when both blocks hold data.
                        if(response.national!=null && Gson().toJson(response.national) != "{}"){
                            // Only the exact string "0" saves isRegistered as false, and any other
                            // value saves true. The international branch follows the same rule.
                            if(response.national!!.isregistered.equals("0")){
                                Prefrences.saveBoolean(false,"isRegistered")
                            }else{
                                Prefrences.saveBoolean(true,"isRegistered")
                            }
                            Prefrences.saveBoolean(response.national!!.is_national,"is_national")
                            Prefrences.saveString("userName", Utils.checkIsValidData(response.national!!.userName))
                            Prefrences.saveString("email", Utils.checkIsValidData(response.national!!.emailId))
                            // The profile image URL joins imgUrl and logoProfile with a slash. For
                            // example, "base" and "a.png" give "base/a.png".
                            val image_str = response.national!!.imgUrl +"/"+ response.national!!.logoProfile
                            Prefrences.saveString("userProfile",image_str)
                            // The cover field is named full_cover_photo in the national model but
                            // fullCoverPhoto in the international one.
                            Prefrences.saveString("userCover", response.national!!.full_cover_photo)
                        } else if(response.international!=null && Gson().toJson(response.international) != "{}"){
                            if(response.international!!.isregistered.equals("0")){
                                Prefrences.saveBoolean(false,"isRegistered")
                            }else{
                                Prefrences.saveBoolean(true,"isRegistered")
                            }
                            Prefrences.saveBoolean(response.international!!.is_national,"is_national")
                            Prefrences.saveString("userName", Utils.checkIsValidData(response.international!!.userName))
                            Prefrences.saveString("email", Utils.checkIsValidData(response.international!!.emailId))
                            val image_str = response.international!!.imgUrl +"/"+ response.international!!.logoProfile
                            Prefrences.saveString("userProfile",image_str)
                            Prefrences.saveString("userCover", response.international!!.fullCoverPhoto)
                        }

                        // The header reads back from preferences rather than from the response. If
                        // neither block had data, the values saved earlier are shown.
                        findViewById<TextView>(R.id.tvName).text = Prefrences.getSavedString("userName")
                        // An empty saved email falls back to the saved mobile number, and that
                        // value goes into tvLocation.
                        val email = if(Prefrences.getSavedString("email")==""){
                            Prefrences.getSavedString("mobile")
                        }else{
                            Prefrences.getSavedString("email")
                        }
                        findViewById<TextView>(R.id.tvLocation).text = email
                        val manager = Glide.with(this@HomeActivity)
                        Utils.getOptionType(this@HomeActivity)
                        manager.load(Prefrences.getSavedString("userProfile")).
                        into(findViewById<CircleImageView>(R.id.imgProfile))

                    }
                }

                override fun onError(e: Throwable) {
                    // Errors only show a toast. The saved preferences and header views stay
                    // unchanged.
                    Toast.makeText(this@HomeActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                }
            })
    }

    // Api call
    private fun getBannerList(){
        ApiClient.
        getRetrofitClient(this).
        create(ApiInterface::class.java).getBannerList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BannerResponse> {

                override fun onSubscribe(dis: Disposable) {
                    disposables.add(dis)
                }

                override fun onNext(response: BannerResponse) {
                    // The slider is set up only for a true status with a non-empty list. Otherwise
                    // the server message is shown and the slider stays empty.
                    if(response.status && !response.data.isNullOrEmpty()){
                        setBannerImages(response.data)
                    } else{
                        Toast.makeText(this@HomeActivity, response.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                    Toast.makeText(this@HomeActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Needs binding, so it is safe to call only after onCreate has inflated the layout.
     */
    fun setBannerImages(sliderItemList: ArrayList<SliderItem>) {
        val sliderView = binding.viewpager

        sliderView.setSliderAdapter(SliderAdapter(this, sliderItemList,"home"))
        sliderView.indicatorAnimation = IndicatorAnimationType.WORM
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        sliderView.autoCycleDirection = SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH
        sliderView.setIndicatorSelectedColor(Color.WHITE)
        sliderView.setIndicatorUnselectedColor(Color.GRAY)
        // The slider advances every 4 seconds. With back-and-forth cycling it reverses at either
        // end instead of wrapping around.
        sliderView.scrollTimeInSec = 4 // set scroll delay in seconds
        sliderView.startAutoCycle()
    }

    // Api call
    private fun getUserSubscriptionStatus(){
        // The body holds only the saved user_id, and the plain client without a token is used.
        val user_id = Prefrences.getSavedString("user_id")
        val body = JsonObject()
        body.addProperty("user_id",user_id)
        ApiClient.
        getRetrofitClient(this).
        create(ApiInterface::class.java).
        getSubscriptionData(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {

                override fun onSubscribe(dis: Disposable) {
                }

                override fun onNext(response: JsonObject) {

                    // The spinner shown in onCreate is hidden whatever the status is.
                    progressBarHandler.hide()
                    // The response must carry a boolean "status", and "message" is read only when
                    // the status is false.
                    val status = response.get("status").asBoolean
                    if(!status){
                        Toast.makeText(this@HomeActivity,
                            response.get("message").asString,Toast.LENGTH_SHORT).show()
                        // A false status blocks the screen with the plan dialog. A true status
                        // needs no further action.
                        showSubscriptionPlanDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@HomeActivity, e.message, Toast.LENGTH_SHORT).show()
                    // finishAffinity closes this activity and those below it in the task, so the
                    // home screen is never left open without a status answer.
                    finishAffinity()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Assigned only in showSubscriptionPlanDialog. onPaymentSuccess reads it, so a payment result
     * is expected only after this dialog has started the payment.
     */
    private lateinit var paymentDialog: AlertDialog
    private fun showSubscriptionPlanDialog(){
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_subscription, null)
        builder.setView(dialogView)
        paymentDialog = builder.create()
        // Neither the back button nor a tap outside closes the dialog, so the user must either pay
        // or cancel.
        paymentDialog.setCancelable(false)
        paymentDialog.setCanceledOnTouchOutside(false)

        // A transparent window background leaves only the inflated dialog layout's own background
        // visible.
        paymentDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        paymentDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        paymentDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnPayNow = dialogView.findViewById<Button>(R.id.btnPayment)
        btnPayNow.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The Checkout resources are preloaded before startPayment opens the payment
                // screen. The dialog stays up until a payment succeeds.
                Checkout.preload(applicationContext)
                startPayment()
            }

        })
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                paymentDialog.dismiss()
                // Cancelling turns down the plan and closes the task's activities, just as a
                // failed status call does.
                finishAffinity()
            }

        })

        paymentDialog.show()
    }

    private fun setRecyclerHome(){
        // The grid shows two items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = HomePageAdapter(this)

        val gfg = GFG()
        gfg.main()
    }


    private fun startPayment() {
        val checkout = Checkout()
        try {
            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("description", "Membership purchase plan amount")
            options.put("currency", "INR")
            // Checkout takes the amount in paise, the smallest INR unit, so 5310 * 100 = 531000
            // paise charges 5310 INR.
            options.put("amount", 5310 * 100)

            val email = Prefrences.getSavedString("email")
            // The saved email and mobile prefill the payment form. A value that was never saved is
            // sent as an empty string.
            val emailStr = if (email.isNotEmpty()) email else ""

            val mobile = Prefrences.getSavedString("mobile")
            val mobileStr = if (mobile.isNotEmpty()) mobile else ""

            val prefill = JSONObject()
            prefill.put("email", emailStr)
            prefill.put("contact", mobileStr)
            options.put("prefill", prefill)
            // The result comes back later through the listener methods. An exception while
            // building the options or opening Checkout is shown in a toast and does not end the
            // screen.
            checkout.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onPaymentSuccess(razorpayPaymentID: String) {

        // The plan dialog is dismissed first, so the server call below runs with the screen
        // unblocked.
        if(paymentDialog.isShowing){
            paymentDialog.dismiss()
        }
        try {
            Log.d(TAG,"Payment Successful: $razorpayPaymentID")
            // The payment id is forwarded to the server, and an exception here is only logged.
            callApiToSendServer(razorpayPaymentID)
        } catch (e: Exception) {
            Log.d(TAG,"Exception in onPaymentSuccess", e)
        }
    }

    /**
     * Sends user_id and payment_id, using its own spinner that is separate from the field shown in
     * onCreate.
     */
    private fun callApiToSendServer(payment:String){

        val user_id = Prefrences.getSavedString("user_id")
        val body = JsonObject()
        body.addProperty("user_id",user_id)
        body.addProperty("payment_id",payment)
        val progressDialog = ProgressBarHandler(this)
        progressDialog.show()

        ApiClient.
        getRetrofitClient(this).
        create(ApiInterface::class.java).
        sendPaymentInfo(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {

                override fun onSubscribe(dis: Disposable) {
                }

                override fun onNext(resp: JsonObject) {

                    progressDialog.hide()
                    // The server message is shown whatever the status, so the response must
                    // contain both "message" and "status".
                    Toast.makeText(this@HomeActivity,resp.get("message").asString,Toast.LENGTH_SHORT).show()
                    val status = resp.get("status").asBoolean
                    if(status){
                        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                        // HomeActivity in the task. If that instance is recreated, onCreate runs
                        // the subscription check again.
                        val intent = Intent(this@HomeActivity, HomeActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }

                override fun onError(e: Throwable) {
                    progressDialog.hide()
                    Toast.makeText(this@HomeActivity, e.message, Toast.LENGTH_SHORT).show()
                    // A failed request closes the task's activities, the same as a failed status
                    // call.
                    finishAffinity()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Only a toast and a log entry are produced. Because the plan dialog is still showing, the pay
     * button can start another attempt.
     */
    override fun onPaymentError(code: Int, response: String) {
        try {
            Toast.makeText(this, "Payment failed: $code $response", Toast.LENGTH_SHORT).show()
            Log.e(TAG,"Payment failed: $response")
        } catch (e: Exception) {
            Log.e(TAG,"Exception in onPaymentError", e)
        }
    }


}
