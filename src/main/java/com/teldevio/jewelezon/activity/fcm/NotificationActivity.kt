/*
 * Lists the user's notifications fetched from the server and sends a selected notification to its
 * target screen. onCreate wires the back button and builds the adapter around an empty list before
 * starting the request, so the list view exists before any data arrives. getNotificationApisCall
 * posts the stored user_id with the saved token through Retrofit. It then replaces the list and
 * switches between the list and the empty-state view. The adapter calls back into onRefreshEvent,
 * which sends unregistered users to registration and opens a category listing for post
 * notifications.
 */
package com.teldevio.jewelezon.activity.fcm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.activity.discover.DiscoverListActivity
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity
import com.teldevio.jewelezon.adapter.NotificationAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.notification.NotificationItem
import com.teldevio.jewelezon.model.notification.NotificationItemList
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import java.util.Locale
import kotlinx.android.synthetic.main.activity_notification.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : BackPressActivity(),NotificationAdapter.EventListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_notification, frameLayout)
        tvTitle.text = "Notifications"

        btn_back_menu.setOnClickListener {
            // NEW_TASK with CLEAR_TASK leaves Home as the only screen in the task, and finish then
            // closes this one as well.
            intent = Intent(this@NotificationActivity, HomeActivity::class.java)

            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

            finish()
        }
        rvNotification.layoutManager = LinearLayoutManager(this)
        // notificationItem is already set here: property initialisers run when the object is
        // constructed, before onCreate, even though they are declared below it.
        adapter = NotificationAdapter(this, notificationItem, this)
        rvNotification.adapter = adapter
        getNotificationApisCall()
    }

    private var adapter: NotificationAdapter? = null
    private var notificationItem: ArrayList<NotificationItem> = arrayListOf()
    private fun getNotificationApisCall() {
        val uID = Prefrences.getSavedString("user_id")
        val jsonObject = JsonObject()
        // The request body is a JSON object with a single user_id field.
        jsonObject.addProperty("user_id",uID)
        val token = Prefrences.getToken("token")

        val progressBarHandler = ProgressBarHandler(this@NotificationActivity)
        progressBarHandler.show()
        // The token goes to the client that adds a header. enqueue runs the call in the
        // background, and Retrofit on Android delivers both callbacks on the main thread, so views
        // can be changed directly.
        val call: Call<NotificationItemList> = ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java).getNotification(jsonObject)
        call.enqueue(object : Callback<NotificationItemList> {
            override fun onResponse(call: Call<NotificationItemList>, response: Response<NotificationItemList>) {
                try {
                    progressBarHandler.hide()

                    notificationItem.clear()
                    // A missing body, such as an HTTP error response, counts as a failure.
                    val success = response.body()?.status == true
                    if (success){
                        // The field now points to the server's list instead of being filled in
                        // place, and the adapter only receives it through update below.
                        notificationItem  = response.body()!!.data
                        if (notificationItem.isEmpty()){
                             nodata.visibility = View.VISIBLE
                            rvNotification.visibility = View.GONE
                        }else{
                            nodata.visibility = View.GONE
                            rvNotification.visibility = View.VISIBLE
                        }
                        // The adapter is created in onCreate before this request starts, so it is
                        // not null here.
                        adapter!!.update(notificationItem)
                    } else if (response.isSuccessful) {
                        // A false status: the server has no list to show.
                        nodata.visibility = View.VISIBLE
                        rvNotification.visibility = View.GONE
                    } else {
                        // Only a non-2xx HTTP response reaches this branch, which shows the HTTP
                        // status message.
                        Toast.makeText(this@NotificationActivity, "Error : " + response.message(), Toast.LENGTH_SHORT).show()
                    }


                } catch (e: Exception) {
                   // Any exception while updating the views is only logged and not shown to the
                   // user.
                   e.printStackTrace()
                }
            }

            // Called for transport failures, such as no connection or a body that cannot be
            // parsed, not for HTTP error codes.
            override fun onFailure(call: Call<NotificationItemList>, t: Throwable) {
                val message = t.message
                t.printStackTrace()
                Log.e("TAG", "Error : " + message + " " + Unit)
                progressBarHandler.hide()
                Toast.makeText(this@NotificationActivity, "Error : " + message, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * This is the NotificationAdapter callback. The position argument is not used.
     */
    override fun onRefreshEvent(notificationItem: NotificationItem, position: Int) {
        if(Prefrences.getBooleans("isRegistered")){
            // Matching ignores case, so "Post" and "POST" both open the category listing; every
            // other type does nothing.
            when (notificationItem.notification_type.lowercase(Locale.getDefault())) {
                "post" -> {
                    startActivity(
                        Intent(
                            this@NotificationActivity,
                            DiscoverListActivity::class.java)
                            .putExtra("categ_id",notificationItem.catID)
                            .putExtra("categ_name",notificationItem.categoryName)

                    )
                }
                else -> {

                }
            }
        }else{

                // Unregistered users go to registration whatever the notification type.
                startActivity(
                    Intent(
                        this@NotificationActivity,
                        RegisterActivity::class.java
                    )

                )




        }
    }
}
