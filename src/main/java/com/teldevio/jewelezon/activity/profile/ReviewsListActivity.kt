/*
 * Lists the reviews of the user whose id arrives in the "otherUserID" extra. When the "show" extra
 * equals "true" in any case, it also offers a floating button that opens a dialog for posting a
 * review. The list is reloaded on every onResume by setting a new ReviewsListAdapter over the
 * returned data. The dialog checks the text and rating before calling sendReviewApisCall. That
 * call posts the review with the logged-in user as author and otherUserID as company_id, then
 * shows the server's message and closes the dialog. Both requests run on a new thread, deliver
 * results on the main thread and show a progress dialog while pending.
 */
package com.teldevio.jewelezon.activity.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.ReviewsListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.reviews.Datum
import com.teldevio.jewelezon.model.reviews.ReviewsList
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewsListActivity : BackPressActivity(), ReviewsListAdapter.EventListener {

    var view_c: View? = null
    /**
     * Stays "0" only when the intent carries no extras; with extras but no such key it becomes "".
     */
    var otherUserID: String = "0"
    /**
     * Only the text "true", compared ignoring case, enables adding a review; for example "TRUE"
     * works but "1" does not.
     */
    var show: String = "false"
    var reviewsList: ArrayList<Datum> = ArrayList()
    private var reviewsListAdapter: ReviewsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(
            R.layout.activity_reviews_list,
            frameLayout
        )

        var intent = intent
        var extras = intent.extras
        if (extras != null) {
            otherUserID = extras.getString("otherUserID", "")!!
            show = extras.getString("show", "")!!
        }

        tvTitle.setText("Reviews")

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // For any other value the button keeps the visibility set in the layout.
        if (show.equals("true", true)) {
            findViewById<FloatingActionButton>(R.id.add_review_fab).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.add_review_fab).setOnClickListener {
                showAddReviewCommentDialog()
            }
        }

    }

    private fun showAddReviewCommentDialog() {

        var builder = AlertDialog.Builder(this)
        // The description field, rating bar and submit button are all looked up in this freshly
        // inflated layout, once per dialog.
        val view_c = LayoutInflater.from(this).inflate(R.layout.add_review_dialog, null)
        builder.setView(view_c)
        var alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        // The window background is made transparent so that only the inflated layout's own drawing
        // shows around the content.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        );
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        );

        var editDescription: EditText = view_c!!.findViewById(R.id.editDescription)
        var simpleRatingBar: RatingBar = view_c.findViewById(R.id.simpleRatingBarPop)

        view_c.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // A non-empty description and a non-zero rating are both required; the same toast
            // appears when only the text is missing, for example rating 3.5 with an empty
            // description.
            if (editDescription.text.toString().equals("") || simpleRatingBar.rating == 0f) {
                Toast.makeText(this, "Please add rating", Toast.LENGTH_SHORT).show()
            } else {
                // The rating is sent as Float.toString, so four stars becomes "4.0".
                sendReviewApisCall(
                    editDescription.text.toString(),
                    simpleRatingBar.rating.toString(),
                    alertDialog
                )
            }
        }

        alertDialog.show()
    }

    override fun onResume() {
        super.onResume()
        getReviewsListApisCall()
    }

    private fun getReviewsListApisCall() {
        val context: Context? = this
        val mPrgsDialog = ProgressBarHandler(context)
        mPrgsDialog.show()
        val auth_token = Prefrences.getToken("token")
        val object1 = JsonObject()
        // The id of the user whose reviews are shown, taken from the intent.
        object1.addProperty("user_id", otherUserID)
        ApiClient.getRetrofitClientForHeader(context, auth_token).create(ApiInterface::class.java)
            .getReviews(object1)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ReviewsList> {
                override fun onNext(model: ReviewsList) {
                    // The progress dialog is hidden as soon as data arrives; onComplete hides it
                    // again.
                    mPrgsDialog.hide()
                    // A false status leaves the current adapter in place, or no adapter at all on
                    // the first load.
                    if (model.status) {
                        reviewsList = model.data
                        // A new adapter is built on each successful load rather than updating an
                        // existing one, so reviewsListAdapter always wraps the latest list.
                        reviewsListAdapter = ReviewsListAdapter(this@ReviewsListActivity, reviewsList, this@ReviewsListActivity)
                        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
                        recyclerView.adapter = reviewsListAdapter
                    }
                }

                override fun onComplete() {
                    println("onComplete")
                    mPrgsDialog.hide()
                }

                override fun onError(e: Throwable) {
                    mPrgsDialog.hide()
                    Toast.makeText(this@ReviewsListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

            })
    }


    private fun sendReviewApisCall(txtMessage: String, rating: String, alertDialog: Dialog) {
        val context: Context? = this
        val mPrgsDialog = ProgressBarHandler(context)
        mPrgsDialog.show()
        val auth_token = Prefrences.getToken("token")
        val object1 = JsonObject()
        // The logged-in user is the author, and the reviewed id is sent under company_id.
        object1.addProperty("user_id", Prefrences.getSavedString("user_id"))
        object1.addProperty("company_id", otherUserID)
        object1.addProperty("review_text", txtMessage)
        object1.addProperty("review_rating", rating)
        ApiClient.getRetrofitClientForHeader(context, auth_token).create(ApiInterface::class.java)
            .sendReview(object1)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onNext(model: JsonObject) {
                    mPrgsDialog.hide()
                    // Expects a string "message" field in the response body.
                    Toast.makeText(this@ReviewsListActivity,
                        model.get("message").asString,
                        Toast.LENGTH_SHORT).show()
                    // Any exception thrown while dismissing is printed and not rethrown, so the
                    // callback finishes normally.
                    try {
                        alertDialog.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {
                    println("onComplete")
                    mPrgsDialog.hide()
                }

                // The dialog is not dismissed here, so the typed text and rating remain for
                // another attempt.
                override fun onError(e: Throwable) {
                    mPrgsDialog.hide()
                    Toast.makeText(this@ReviewsListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

            })
    }

    override fun onClickItem(position: Int?) {
        TODO("Not yet implemented")
    }
}
