/*
 * Shows another user's business profile and lets the viewer message them, review them and open
 * their listed products. onCreate reads otherUserID from the intent, starts the profile request
 * and attaches an adapter over optionList and path. The profile response fills the fields, sets
 * companyID for later reviews, and replaces optionList and path before handing both to the
 * adapter. The option dialog then indexes optionList by the tapped position. The message and
 * review dialogs each post a JSON body through ApiClient with the saved token and close themselves
 * once a response arrives.
 */
package com.teldevio.jewelezon.activity.profile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.activity.searchproduct.SearchProductDetailActivity
import com.teldevio.jewelezon.adapter.ProfileProductListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2
import com.teldevio.jewelezon.model.profile.DataProductList
import com.teldevio.jewelezon.model.profile.ProfileViewData
import com.teldevio.jewelezon.utils.HexagonMaskView
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OtherProfileActivity : BaseActivity(), ProfileProductListAdapter.EventListener {

    /**
     * Created in onCreate with the still-empty optionList; the profile response later swaps in the
     * real list and image base path through update().
     */
    var adapterProfileList: ProfileProductListAdapter?= null
    var view_c : View? = null
    /**
     * Replaced in onCreate by the "otherUserID" extra; because toString() is called on a nullable
     * String, a missing extra becomes the text "null" rather than staying "0".
     */
    var otherUserID : String = "0"
    /**
     * Taken from the loaded profile's userId and sent as company_id with a review; it is still "0"
     * if a review is submitted before the profile response arrives.
     */
    var companyID : String = "0"
    /**
     * Base URL for product images, set from the profile response and joined with "/" to each
     * product_image in showOptionDialog.
     */
    var path : String = ""

    /**
     * Called by the adapter with the tapped row; the size check keeps an empty list from opening a
     * dialog whose handlers would index past its end.
     */
    override fun onClickList(position: Int) {
        if(optionList.size!=0){
            showOptionDialog(position);
        }
    }

    /**
     * Reassigned rather than mutated when the profile loads, so the adapter only sees the new
     * items after update() is called.
     */
    var optionList = ArrayList<DataProductList>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's layout is inflated into the frameLayout container supplied by BaseActivity,
        // not set as the content view.
        layoutInflater.inflate(R.layout.activity_other_profile, frameLayout)
        initViews()
        otherUserID = intent.getStringExtra("otherUserID").toString()
        // The request is started before the adapter exists, but its result is delivered on the
        // main thread after onCreate returns, by which time adapterProfileList is assigned.
        categoryAndDataApis()
        // The message field works as a button: tapping it opens the send-message dialog instead of
        // accepting typed text here.
        findViewById<EditText>(R.id.edtMessage).setOnClickListener{
            showAddPostCommentDialog()
        }
        adapterProfileList = ProfileProductListAdapter(this, optionList, path, this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = adapterProfileList

        findViewById< TextView>(R.id.addReview).setOnClickListener {
            showAddReviewCommentDialog()
        }
        // Opens the full review list for this user; "show" is passed as the string "true", not a
        // boolean.
        findViewById<LinearLayout>(R.id.layoutReviews).setOnClickListener {
            val intent = Intent(this, ReviewsListActivity::class.java)
            intent.putExtra("otherUserID",otherUserID)
            intent.putExtra("show","true")
            startActivity(intent)
        }
    }

    /**
     * Offers two actions for the product at pos. Back presses and outside taps do not close the
     * dialog; each shown listener starts its activity and then dismisses it.
     */
    private fun showOptionDialog(pos: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.choose_option_dialog, null)
        builder.setView(view)
        val dialog = builder.create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)


        // The window is made transparent so that only the inflated layout's own background is
        // drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        val tvViewImage: TextView = view.findViewById(R.id.tvViewImage)
        val tvViewDetails: TextView = view.findViewById(R.id.tvViewDetails)


        tvViewImage.setOnClickListener {

            val intent = Intent(this@OtherProfileActivity, FullScreenImageViewActivity2::class.java)
            intent.putExtra("PATH", "pathImage")
            intent.putExtra("TYPE","uri")
            // The image URI is built as path + "/" + product_image, e.g. base "img/products" and
            // "ring.jpg" give "img/products/ring.jpg".
            intent.putExtra("URI", "$path/${optionList[pos].product_image}")
            startActivity(intent)
            dialog.dismiss()
        }

        tvViewDetails.setOnClickListener {

            val intent = Intent(this@OtherProfileActivity, SearchProductDetailActivity::class.java)
            // The detail screen receives the product id, the profile owner's id as user_id, and
            // the product's category.
            intent.putExtra("productId", optionList[pos].id)
            intent.putExtra("user_id", otherUserID)
            intent.putExtra("productCategoryId", optionList[pos].category_id)
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Cancelable dialog for a direct message. Submit does nothing on empty text; a space-only
     * message is not empty and is sent.
     */
    private fun showAddPostCommentDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        val inflater = LayoutInflater.from(this)
        val view_c  = inflater.inflate(R.layout.add_message_dialog, null)
        builder.setView(view_c)
        val dialog = builder.create()

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)


        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnSubmit = view_c!!.findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setOnClickListener { v: View? ->
            val editDescription = view_c.findViewById<EditText>(R.id.editDescription)
            // An equals("") check with ignoreCase is the same as an isEmpty check, so " " passes
            // and "" is rejected.
            if (!editDescription.text.toString().equals("", ignoreCase = true)) {
                // The dialog is passed along so the network callback can close it only after the
                // server accepts the message.
                sendMessageApisCall( view_c.findViewById<EditText>(R.id.editDescription).text.toString(),dialog)
            }
        }


        dialog.show()
    }

    /**
     * Cancelable review dialog. Submission needs both non-empty text and a non-zero rating; if
     * either is missing, the toast asks for a rating.
     */
    private fun showAddReviewCommentDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        val inflater = LayoutInflater.from(this)
        val view_c  = inflater.inflate(R.layout.add_review_dialog, null)
        builder.setView(view_c)
        val dialog = builder.create()

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)


        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnSubmit = view_c!!.findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setOnClickListener { v: View? ->
            val editDescription = view_c.findViewById<EditText>(R.id.editDescription)
            val editRating = view_c.findViewById<RatingBar>(R.id.simpleRatingBarPop)
            // A RatingBar reports 0.0 when no star is set, so a zero rating is treated as missing.
            if (!editDescription.text.toString().equals("", ignoreCase = true) && editRating.rating != 0.0F) {
                // The rating is sent as its Float text, so 3.5 stars becomes "3.5".
                sendReviewApisCall( view_c.findViewById<EditText>(R.id.editDescription).text.toString(),view_c.findViewById<RatingBar>(R.id.simpleRatingBarPop).rating.toString(),dialog)
            }else{
                Toast.makeText(this@OtherProfileActivity,"Please add rating",Toast.LENGTH_SHORT).show()
            }
        }


        dialog.show()
    }

    /**
     * Sets up the product list to scroll sideways; the adapter is attached later in onCreate.
     */
    private fun initViews() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val ll = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = ll
    }

    /**
     * Sends txtMessage from the saved user to otherUserID and dismisses the dialog when the
     * response reports success.
     */
    private fun sendMessageApisCall(txtMessage : String, dialog: Dialog){
        val token: String? = Prefrences.getToken("token")

        val jsonObject = JsonObject()

        jsonObject.addProperty("receiver_id",otherUserID)
        jsonObject.addProperty("sender_id", Prefrences.getSavedString("user_id"))
        jsonObject.addProperty("message_text", txtMessage)

        val progressBarHandler = ProgressBarHandler(this);
        progressBarHandler.show()

        // The token from Prefrences is passed to the client that builds the request headers. The
        // call runs on a new thread and reports back on the main thread.
        val call = ApiClient.getRetrofitClientForHeader(this, token)
            .create(ApiInterface::class.java).sendMessage(jsonObject)
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: JsonObject) {
                    progressBarHandler.hide();
                    val respondBody = t.asJsonObject
                    // When status is false, the only effect is hiding the progress bar; the dialog
                    // and its text stay as they were.
                    val respondStatus = respondBody["status"].asBoolean
                    if(respondStatus)
                    {
                        Toast.makeText(this@OtherProfileActivity,respondBody["message"].asString, Toast.LENGTH_SHORT).show()


                        // Any exception from closing the dialog is printed instead of being thrown
                        // out of the callback.
                        try {
                            dialog.dismiss()
                        }catch (ae :Exception){
                            ae.printStackTrace()
                        }

                    }
                }
                // On error the dialog stays open with the text intact and the error's message shows.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide();
                    Toast.makeText(this@OtherProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }
                // On success the progress bar is hidden in onNext and again here, so hide() may be
                // called twice.
                override fun onComplete() {
                    progressBarHandler.hide();
                }
            })
    }

    /**
     * Posts a review of companyID with the text and the rating string, then closes the dialog on
     * any response.
     */
    private fun sendReviewApisCall(txtMessage : String, rating: String, dialog: Dialog){
        val token: String? = Prefrences.getToken("token")

        val jsonObject = JsonObject()

        // The reviewer is the logged-in user from Prefrences; the reviewed party is the company id
        // taken from the loaded profile.
        jsonObject.addProperty("user_id", Prefrences.getSavedString("user_id"))
        jsonObject.addProperty("company_id",companyID)
        jsonObject.addProperty("review_text", txtMessage)
        jsonObject.addProperty("review_rating",rating)


        val progressBarHandler = ProgressBarHandler(this);
        progressBarHandler.show()

        val call = ApiClient.getRetrofitClientForHeader(this, token)
            .create(ApiInterface::class.java).sendReview(jsonObject)
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: JsonObject) {
                    progressBarHandler.hide();
                    // Unlike the message call, no status field is read: the server's message is
                    // shown and the dialog is closed for any response.
                    val respondBody = t.asJsonObject

                        Toast.makeText(this@OtherProfileActivity,respondBody["message"].asString, Toast.LENGTH_SHORT).show()


                        try {
                            dialog.dismiss()
                        }catch (ae :Exception){
                            ae.printStackTrace()
                        }

                }
                override fun onError(e: Throwable) {
                    progressBarHandler.hide();
                    Toast.makeText(this@OtherProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }
                override fun onComplete() {
                    progressBarHandler.hide();
                }
            })
    }

    /**
     * Loads the viewed user's profile, fills the screen and replaces the product list. The
     * national section is used if present; otherwise the international one is used.
     */
    private fun categoryAndDataApis() {
        val jsonObject = JsonObject()

        jsonObject.addProperty("user_id", otherUserID)
        jsonObject.addProperty("boarding_type", "")

        val progressBarHandler = ProgressBarHandler(this);
        progressBarHandler.show()

        ApiClient.getRetrofitClientForHeader(this, Prefrences.getToken("token"))
            .create(ApiInterface::class.java).profileInfo(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProfileViewData> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is kept in BaseActivity's disposables, unlike the two send
                    // calls.
                    disposables.add(d)
                }
                override fun onNext(res: ProfileViewData) {
                    progressBarHandler.hide()
                    val status = res.status
                    // Comparing with true also covers a null status, which is skipped the same way
                    // as false.
                    if (status == true) {
                        try {
                            // Serialising with Gson to "{}" means an object whose fields are all
                            // null counts as absent, so an empty national block falls through to
                            // international.
                            if (res.national != null && Gson().toJson(res.national) != "{}") {

                                companyID=(res.national.userId)
                                findViewById<EditText>(R.id.TvBusinessName).setText(Utils.getFirstCapLatter(res.national.companyName))
                                findViewById<EditText>(R.id.tvContactPrsn).setText(Utils.getFirstCapLatter(res.national.userName))
                                findViewById<EditText>(R.id.tvAddress).setText(res.national.address)
                                findViewById<EditText>(R.id.edtAdditionalInfo).setText(res.national.additionalInfo)
                                findViewById<EditText>(R.id.edtBusinessType).setText(res.national.businessType)
                                findViewById<EditText>(R.id.edtDealingIn).setText(res.national.categoryOfJewellery)
                                findViewById<EditText>(R.id.edtEmail).setText(res.national.emailId)
                                findViewById<EditText>(R.id.edtPhone).setText(res.national.mobileNumber)
                                // The count is shown as text, e.g. 12 becomes "12 reviews".
                                findViewById<TextView>(R.id.reviewCounts).setText(("${res.national.review_count} reviews"))
                                try {
                                    // The value is turned into text and then into a float, so
                                    // "4.5" gives 4.5. A null prints as "null" and throws, which
                                    // is caught and leaves the bar unchanged.
                                    findViewById<RatingBar>(R.id.simpleRatingBar).rating = ("${res.national.avg_sum_rating}").toFloat();
                                }catch (e:Exception){
                                    e.printStackTrace();
                                }

                                try {
                                    // A fresh list is assigned and then at once replaced by the
                                    // response's list; if that step throws, the older list and
                                    // path stay in use.
                                    optionList = ArrayList()
                                    optionList = res.national.product_list
                                    path = res.national.product_img_url
                                    // update() gives the adapter the new list and base path, so
                                    // rows and the option dialog read the same items by position.
                                    adapterProfileList!!.update(optionList,path)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The logo URL is the image base URL and the logo file name joined
                                // with "/".
                                val  userImage = res.national.imgUrl+"/"+res.national.logoProfile

                                val logoRequest = Glide.with(this@OtherProfileActivity)
                                Utils.getOptionType(this@OtherProfileActivity)
                                logoRequest.load(userImage).into(findViewById<HexagonMaskView>(R.id.imageView3))
                                val coverRequest = Glide.with(this@OtherProfileActivity)
                                Utils.getOptionType(this@OtherProfileActivity)
                                coverRequest.load(res.national.full_cover_photo).into(findViewById<ImageView>(R.id.background_pic))

                            }else if (res.international != null && Gson().toJson(res.international) != "{}") {
                                companyID=(res.international.userId)
                                findViewById<EditText>(R.id.TvBusinessName).setText(Utils.getFirstCapLatter(res.international.companyName))
                                findViewById<EditText>(R.id.tvContactPrsn).setText(Utils.getFirstCapLatter(res.international.userName))
                                findViewById<EditText>(R.id.tvAddress).setText(res.international.address)
                                findViewById<EditText>(R.id.edtAdditionalInfo).setText(res.international.additionalInfo)
                                findViewById<EditText>(R.id.edtBusinessType).setText(res.international.businessType)
                                findViewById<EditText>(R.id.edtDealingIn).setText(res.international.categoryOfJewellery)
                                findViewById<EditText>(R.id.edtEmail).setText(res.international.emailId)
                                findViewById<EditText>(R.id.edtPhone).setText(res.international.mobileNumber)
                                findViewById<TextView>(R.id.reviewCounts).setText(("${res.international.reviewCount} reviews"))

                                try {
                                    findViewById<RatingBar>(R.id.simpleRatingBar).rating = ("${res.international.avgSumRating}").toFloat();
                                }catch (e:Exception){
                                    e.printStackTrace();
                                }


                                try {
                                    optionList = ArrayList()
                                    // The cast throws when productList is not an ArrayList; the
                                    // catch then leaves the previous list and path in place.
                                    optionList = res.international.productList as ArrayList<DataProductList>
                                    path = res.international.productImgUrl
                                    adapterProfileList!!.update(optionList,path)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The same logo URL join as the national branch, using the
                                // international fields.
                                val  userImage = res.international.imgUrl+"/"+res.international.logoProfile

                                Glide.with(this@OtherProfileActivity).load(userImage).into(findViewById<HexagonMaskView>(R.id.imageView3))
                                Glide.with(this@OtherProfileActivity).load(res.international.fullCoverPhoto).into(findViewById<ImageView>(R.id.background_pic))

                            }
                        } catch (e: Exception) {
                            // Any other failure while filling the screen is printed, and fields
                            // set before the failure keep their new values.
                            print(e)
                        }

                    }
                }
                // Network or parse errors hide the progress bar and show the exception message;
                // the screen keeps its layout defaults.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide();
                    Toast.makeText(this@OtherProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }
                override fun onComplete() {
                    progressBarHandler.hide();

                }

            })
    }
}
