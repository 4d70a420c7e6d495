/*
 * Shows one conversation between the signed-in user and a receiver and sends new messages into it.
 * onCreate reads the receiver id and name from the launching intent and binds messageList to the
 * adapter. onResume reloads the whole thread from the server each time the screen comes to the
 * front. Sending posts the typed text and, on a true status, appends a locally built row instead
 * of reloading, then scrolls to the newest message. Both requests run on a new thread, deliver on
 * the main thread and show a progress indicator until they complete or fail.
 */
package com.teldevio.jewelezon.activity.message

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.MessageListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.message.MessageDatum
import com.teldevio.jewelezon.model.message.MessageList
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TimeUtilsFormat
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class MessageListActivity : BackPressActivity(), MessageListAdapter.EventListener {

    var messageListAdapter: MessageListAdapter? = null
    /**
     * Stays empty unless the launching intent carries "receiverId"; it goes into both the load and
     * send requests as receiver_id.
     */
    var receiverId = ""
    private var userID = ""
    /**
     * Read once in onCreate and used for sending, while loading reads the token again on each
     * call.
     */
    private var token = ""
    var messageList = ArrayList<MessageDatum>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_message_list, frameLayout)

        userID = Prefrences.getSavedString("user_id")
        token = Prefrences.getToken("token")

        val bundle = intent.extras
        if (bundle != null) {
            receiverId = bundle.getString("receiverId", "")
            val receiverName = bundle.getString("receiverName", "")

            // tvTitle comes from BackPressActivity and shows the receiver's name, or an empty
            // title when the extra is absent.
            tvTitle.text = receiverName
        }

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        messageListAdapter =
            MessageListAdapter(this, messageList, Prefrences.getSavedString("user_id"), this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = messageListAdapter


        findViewById<ImageView>(R.id.imageViewMainSendMessage).setOnClickListener(View.OnClickListener {
            // Empty text sends nothing, but whitespace-only text is not empty and is sent as
            // typed.
            if (findViewById<EditText>(R.id.editTextMainMessageBox).text.toString() != "") {
                sendMessageApisCall(findViewById<EditText>(R.id.editTextMainMessageBox).text.toString())
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate fetches the thread on first display and again after
        // returning from any other screen.
        getMessageListApisCall()
    }

    private fun getMessageListApisCall() {

        // Each call creates its own ProgressBarHandler and hides only that one, in onComplete or
        // onError.
        var progressBarHandler =
            ProgressBarHandler(this)
        progressBarHandler.show()

        var token = Prefrences.getToken("token")

        var body = JsonObject()
        body.addProperty("receiver_id", receiverId)
        body.addProperty("sender_id", userID)

        ApiClient.getRetrofitClientForHeader(this, token)
            .create(ApiInterface::class.java).getMessageList(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MessageList> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(t: MessageList) {
                    // A false status keeps the rows already shown, and onComplete still hides the
                    // indicator.
                    if (t.status) {
                        // messageList is replaced by the reply's list, so later sends append to
                        // the server's rows rather than the old ones.
                        messageList = t.data
                        Log.e("TAG", "messageUserList : " + messageList.size)
                        messageListAdapter!!.update(messageList)

                        try {
                            // onNext already runs on the main thread, so this scroll runs at once.
                            // With 12 messages it targets position 11.
                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(messageList.size - 1)
                                }
                            })
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@MessageListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

            })
    }

    private fun sendMessageApisCall(txtMessage: String) {

        var progressBarHandler =
            ProgressBarHandler(this)
        progressBarHandler.show()

        var body = JsonObject()
        body.addProperty("receiver_id", receiverId)
        body.addProperty("sender_id", userID)
        body.addProperty("message_text", txtMessage)

        ApiClient.getRetrofitClientForHeader(this, token)
            .create(ApiInterface::class.java).sendMessage(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(t: JsonObject) {

                    // Only the status field of the reply is read; the new row is built locally
                    // from the typed text and saved profile values instead of from the reply.
                    var status = t.get("status").asBoolean

                    if (status) {
                        var data = MessageDatum()
                        // id and companyName are set to "add" rather than server values, and
                        // created_date to the device's current date from TimeUtilsFormat.
                        data.id = "add"
                        data.sender_id = Prefrences.getSavedString("user_id")
                        data.receiver_id = receiverId
                        data.message_text = txtMessage
                        data.companyName = "add"
                        data.sender_image = Prefrences.getSavedString("userProfile")
                        data.userName = Prefrences.getSavedString("userName")
                        data.created_date = TimeUtilsFormat.getCurrentDate()
                        // Appends to the list the adapter already holds. The box is cleared only
                        // after the server accepts, so an unaccepted send keeps the typed text.
                        messageList.add(data)
                        messageListAdapter!!.update(messageList)
                        findViewById<EditText>(R.id.editTextMainMessageBox).setText("")

                        try {
                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(messageList.size - 1)
                                }
                            })
                        } catch (e: Exception) {
                            print(e)
                        }

                    }
                }

                // A failure hides the indicator and shows the error, leaving the message in the
                // box for another attempt.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@MessageListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

            })

    }


    /**
     * Taps on message rows reach this listener but do nothing.
     */
    override fun onClickItem(position: Int?) {

    }


}
