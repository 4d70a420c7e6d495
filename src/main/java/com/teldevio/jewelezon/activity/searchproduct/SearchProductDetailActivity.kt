/*
 * Shows one product's details, which are fetched from the server using ids taken from the
 * launching intent. onCreate binds an empty options list to a DetailsListAdapter, starts the
 * Retrofit details request and sets up the image slider and click handlers. The asynchronous
 * response then fills the slider with the product images, fills the text views and appends one row
 * per option to the shared arraylist. Tapping the message field sends the user to the company list
 * when the product's user id matches the saved user id. Otherwise it opens a dialog whose text is
 * posted through an RxJava call.
 */
package com.teldevio.jewelezon.activity.searchproduct

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.activity.message.CompanyListActivity
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity
import com.teldevio.jewelezon.activity.profile.ProfileActivity
import com.teldevio.jewelezon.adapter.DetailsListAdapter
import com.teldevio.jewelezon.adapter.SliderAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.SliderItem
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchProductDetailActivity : BaseActivity() {
    /**
     * Rows of option_name/option_value shared by reference with DetailsListAdapter; the details
     * callback only appends to it and then notifies the adapter, so rows are never replaced or
     * cleared here.
     */
    var arraylist: ArrayList<HashMap<String, String>> = ArrayList()
    var detailsListAdapter: DetailsListAdapter? = null
    var adapter: SliderAdapter? = null
    var productId: String = ""
    /**
     * Starts as "0" but becomes "" when extras exist without user_id; the message and company-name
     * handlers compare it with the saved user_id to pick between the own-profile and other-user
     * paths.
     */
    var otherUserID: String = "0"
    var productCategoryId: String = ""
    var pathImage: String = ""
    /**
     * The details callback assigns a fresh list and hands it to the slider adapter through
     * updateItem, so this field no longer matches the list passed to the adapter's constructor.
     */
    var list: ArrayList<SliderItem> = ArrayList<SliderItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(
            R.layout.activity_search_product_detail,
            frameLayout
        )
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // getString with a default never returns null. A missing id stays "" and is still sent
            // in the details request.
            productId = extras.getString("productId", "")
            productCategoryId = extras.getString("productCategoryId", "")
            otherUserID = extras.getString("user_id", "")
        }
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The recycler is bound to the still-empty arraylist before any data arrives; rows show
        // only after the details response calls notifyDataSetChanged.
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        detailsListAdapter = DetailsListAdapter(this, arraylist)
        recyclerView.setAdapter(detailsListAdapter)
        // The request is only queued here; its callback uses adapter!!, which is assigned further
        // down in onCreate, so the slider adapter must exist before the response is delivered on
        // the main thread.
        getProductDetailsApisCall()
        findViewById<RelativeLayout>(R.id.layoutAddClick).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    val layoutAdditional: LinearLayout = findViewById<LinearLayout>(R.id.layoutAdditional)
                    // Toggles the additional section; the arrow rests at 90 degrees when collapsed
                    // and 270 when expanded.
                    if (layoutAdditional.getVisibility() == View.VISIBLE) {
                        layoutAdditional.setVisibility(View.GONE)
                        val img: ImageView = findViewById<ImageView>(R.id.img)
                        img.setRotation(90F)
                    } else {
                        layoutAdditional.setVisibility(View.VISIBLE)
                        val img: ImageView = findViewById<ImageView>(R.id.img)
                        img.setRotation(270F)
                    }
                }
            })
        findViewById<EditText>(R.id.edtMessage).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // For the user's own product the field opens CompanyListActivity instead of
                    // the message dialog, since there is no other user to write to.
                    if (otherUserID == Prefrences.getSavedString("user_id")) {
                        val intent: Intent = Intent(this@SearchProductDetailActivity, CompanyListActivity::class.java)
                        startActivity(intent)
                    } else showAddPostCommentDialog()
                }
            })
        // The slider starts with no items; images arrive later through updateItem in the details
        // callback.
        adapter = SliderAdapter(this, list, "Details")
        val sliderView: SliderView = findViewById<SliderView>(R.id.viewpager)
        sliderView.setSliderAdapter(adapter!!)
        findViewById<SliderView>(R.id.viewpager).setIndicatorAnimation(IndicatorAnimationType.WORM)
        findViewById<SliderView>(R.id.viewpager)
            .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        findViewById<SliderView>(R.id.viewpager)
            .setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
        findViewById<SliderView>(R.id.viewpager).setIndicatorSelectedColor(Color.WHITE)
        findViewById<SliderView>(R.id.viewpager).setIndicatorUnselectedColor(Color.GRAY)
        findViewById<SliderView>(R.id.viewpager).setScrollTimeInSec(4) //set scroll delay in seconds
        findViewById<SliderView>(R.id.viewpager).startAutoCycle()
        findViewById<TextView>(R.id.txtCompanyName).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Own products open ProfileActivity with no extras; anyone else's open
                    // OtherProfileActivity carrying otherUserID.
                    if (otherUserID == Prefrences.getSavedString("user_id")) {
                        val mIntent: Intent = Intent(this@SearchProductDetailActivity, ProfileActivity::class.java)
                        startActivity(mIntent)
                    } else {
                        val mIntent: Intent = Intent(
                            this@SearchProductDetailActivity,
                            OtherProfileActivity::class.java
                        )
                        mIntent.putExtra("otherUserID", otherUserID)
                        startActivity(mIntent)
                    }
                }
            })
    }

    /**
     * The dialog is cancelable by back or an outside tap; Submit never closes it itself, so it is
     * dismissed only by a successful send in sendMessageApisCall.
     */
    private fun showAddPostCommentDialog() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@SearchProductDetailActivity)
        val dialogView: View = LayoutInflater.from(this@SearchProductDetailActivity)
            .inflate(R.layout.add_message_dialog, null)
        alertDialog.setView(dialogView)
        val dialog: AlertDialog = alertDialog.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The window background is made transparent so only the inflated layout's own background
        // is drawn.
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnSubmit: Button = dialogView.findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val editMessageLayout: EditText = dialogView.findViewById<EditText>(R.id.editDescription)
                // Only a fully empty field is skipped; whitespace-only text is still sent.
                if (!editMessageLayout.getText().toString().equals("", ignoreCase = true)) {
                    sendMessageApisCall(
                        dialogView.findViewById<EditText>(R.id.editDescription).getText().toString(),
                        dialog
                    )
                }
            }
        })
        dialog.show()
    }

    /**
     * Posts receiver_id (the product's user), sender_id (the saved user) and message_text with the
     * saved token, showing a progress bar until the stream completes or fails.
     */
    private fun sendMessageApisCall(txtMessage: String, dialog: Dialog) {
        val progressBarHandler =
            ProgressBarHandler(this@SearchProductDetailActivity)
        progressBarHandler.show()
        val token: String = Prefrences.getToken("token")
        val params: JsonObject = JsonObject()
        params.addProperty("receiver_id", otherUserID)
        params.addProperty("sender_id", Prefrences.getSavedString("user_id"))
        params.addProperty("message_text", txtMessage)
        val apiService: ApiInterface = ApiClient.getRetrofitClientForHeader(
            this@SearchProductDetailActivity,
            token
        ).create(ApiInterface::class.java)
        val call: io.reactivex.Observable<JsonObject> = apiService.sendMessage(params)
        // The request runs on a new thread and results are delivered on the main thread, so the
        // toasts and dismiss in the observer touch views safely.
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onComplete() {
                    println("onComplete")
                    // The progress bar is hidden here and in onError but not in onNext, so it
                    // stays up until the stream ends.
                    progressBarHandler.hide()
                }

                // On error the dialog stays open with the typed text, and the error is shown.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@SearchProductDetailActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onNext(t: JsonObject) {
                    // A false status shows nothing and leaves the dialog open; a missing status
                    // field makes get return null and throws.
                    val status: Boolean = t.get("status").asBoolean
                    if (status) {
                        Toast.makeText(
                            this@SearchProductDetailActivity,
                            t.get("message").asString,
                            Toast.LENGTH_SHORT
                        ).show()
                        // An exception from dismiss is printed and not rethrown, so the success
                        // toast still stands.
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Requests the product by category_id and product_id, both possibly "" when extras are absent,
     * and fills the whole screen from the reply.
     */
    private fun getProductDetailsApisCall() {
        val progressBarHandler =
            ProgressBarHandler(this@SearchProductDetailActivity)
        progressBarHandler.show()
        val token: String = Prefrences.getToken("token")
        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("category_id", productCategoryId)
        jsonObject.addProperty("product_id", productId)
        val apiService: ApiInterface = ApiClient.getRetrofitClientForHeader(
            this@SearchProductDetailActivity,
            token
        ).create(ApiInterface::class.java)
        val call: Call<JsonObject> = apiService.getPostDetails(jsonObject)
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                // Only HTTP 200 is shown; any other status hides the progress bar and says the
                // details could not be had.
                if (response.code() == 200) {
                    Log.e(
                        "TAG", "response : " + response.body()
                    )
                    // A 200 reply with an empty body makes this throw.
                    val jsonObject: JsonObject = response.body()!!
                    Log.e(
                        "TAG", "jsonObject : " + jsonObject
                    )
                    progressBarHandler.hide()
                    // A false status hides the whole scroll view, so nothing of the product is
                    // shown.
                    if (jsonObject.get("status").asBoolean) {
                        findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
                        val data: JsonObject = jsonObject.getAsJsonObject("data")
                        val singledata: JsonObject = data.getAsJsonObject("singledata")
                        val optiondata: JsonObject = data.getAsJsonObject("optiondata")
                        // Blank image fields are skipped; for example product_image "a.jpg",
                        // product_image_two "" and product_image_three "c.jpg" give a slider of
                        // two items. A missing field makes get return null and throws instead.
                        list = ArrayList<SliderItem>()
                        if (singledata.get("product_image").asString != "") {
                            list.add(SliderItem(singledata.get("product_image").asString))
                        }
                        if (singledata.get("product_image_two").asString != "") {
                            list.add(SliderItem(singledata.get("product_image_two").asString))
                        }
                        if (singledata.get("product_image_three").asString != "") {
                            list.add(SliderItem(singledata.get("product_image_three").asString))
                        }
                        adapter!!.updateItem(list)
                        findViewById<TextView>(R.id.tname).setText(
                            Utils.getFirstCapLatter(
                                singledata.get("product_name").asString
                            )
                        )
                        // The code is shown with a "Code : " prefix; the other text fields are set
                        // as received.
                        findViewById<TextView>(R.id.textView12).setText(
                            "Code : " + singledata.get(
                                "product_code"
                            ).asString
                        )
                        findViewById<TextView>(R.id.txtCompanyName).setText(
                            singledata.get(
                                "companyName"
                            ).asString
                        )
                        findViewById<TextView>(R.id.txtRegion).setText(
                            singledata.get(
                                "location_city"
                            ).asString
                        )
                        findViewById<TextView>(R.id.txtDescription).setText(
                            singledata.get(
                                "additional_info"
                            ).asString
                        )
                        // The try covers only the options loop; if a value is not a string, rows
                        // added before it stay in arraylist but the adapter is not notified.
                        try {
                            // For example, {"Metal_1":"Gold","Size_2":"7"} adds rows Metal→Gold
                            // and Size→7; a key with no "_" keeps its whole text as the name.
                            val keys = optiondata.keySet()
                            for (key in keys) {
                                // the option name is the part of the key before the first "_"
                                val seperated = key.split("_")
                                val map: HashMap<String, String> = HashMap<String, String>()
                                map["option_name"] = seperated[0]
                                map["option_value"] = optiondata.get(key).asString
                                arraylist.add(map)
                            }
                            detailsListAdapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
                    }
                } else {
                    progressBarHandler.hide()
                    Toast.makeText(this@SearchProductDetailActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            // A network failure only hides the progress bar; no message is shown and the screen
            // keeps its current state.
            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                progressBarHandler.hide()
            }
        })
    }
}
