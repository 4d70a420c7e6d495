/*
 * Shows the logged-in user's conversations, fetched from the server on every onResume and filtered
 * locally as the user types in the search box. The fetched list is kept in messageUserList, while
 * arraylistApply holds whatever the adapter was last given: either the full list or a filtered
 * copy. onClickItem reads rows from arraylistApply, so each update to the adapter also reassigns
 * it. Tapping a row opens MessageListActivity with the other participant's id and name, and the
 * edit icon opens CompanyListActivity.
 */
package com.teldevio.jewelezon.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.MessageUserListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.message.MessageUserDatum
import com.teldevio.jewelezon.model.message.MessageUserList
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MessageUserListActivity : BackPressActivity(), MessageUserListAdapter.EventListener {

    private var messageUserListAdapter: MessageUserListAdapter? = null
    var receiverId: String = ""
    var messageUserList: ArrayList<MessageUserDatum> = ArrayList()
    var arraylistSearch: ArrayList<MessageUserDatum> = ArrayList()
    /**
     * The list most recently passed to the adapter; adapter positions index into it, so it must
     * match what the adapter shows.
     */
    var arraylistApply: ArrayList<MessageUserDatum> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_message, frameLayout)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            receiverId = extras.getString("receiverId", "")!!
        }

        tvTitle.setText("Messaging")

        // The chat list is always requested for the logged-in user
        receiverId = Prefrences.getSavedString("user_id")

        findViewById<ImageView>(R.id.imgEdit).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imgEdit).setOnClickListener {
            startActivity(Intent(this, CompanyListActivity::class.java))
        }

        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        messageUserListAdapter = MessageUserListAdapter(this, arraylistApply, this)
        mRecyclerView.adapter = messageUserListAdapter

        findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fewer than two characters restores the full list; for example "a" shows every
                // conversation while "al" starts filtering.
                if (s.toString().length >= 2) {
                    arraylistSearch = ArrayList()
                    arraylistApply = ArrayList()
                    // A fresh result is built from the full list on every change, so deleting
                    // characters widens the matches again.
                    for (i in 0 until messageUserList.size) {
                        // Match against the name of the other participant
                        if (receiverId == messageUserList[i].sender_id) {
                            if (messageUserList[i].receiver_userName.contains(s.toString(), true)) {
                                arraylistSearch.add(messageUserList[i])
                            }
                        } else {
                            if (messageUserList[i].sender_userName.contains(s.toString(), true)) {
                                arraylistSearch.add(messageUserList[i])
                            }
                        }
                    }
                    arraylistApply = arraylistSearch
                    messageUserListAdapter!!.update(arraylistApply)
                } else {
                    // Here arraylistApply becomes the same list object as messageUserList, not a
                    // copy.
                    arraylistApply = messageUserList
                    messageUserListAdapter!!.update(arraylistApply)
                }
            }

        })
    }


    override fun onResume() {
        super.onResume()
        // The list is re-fetched each time the screen returns to the foreground, such as after
        // leaving a chat.
        getMessageUserListApisCall()
    }

    private fun getMessageUserListApisCall() {
        val context: Context? = this
        val mPrgsDialog = ProgressBarHandler(context)
        mPrgsDialog.show()
        val auth_token = Prefrences.getToken("token")
        val object1 = JsonObject()
        // receiverId holds the logged-in user's id at this point, because onCreate sets it from
        // the saved preferences.
        object1.addProperty("receiver_id", receiverId)
        // The request runs on a new thread and its callbacks arrive on the main thread, where the
        // adapter and views can be touched.
        ApiClient.getRetrofitClientForHeader(context, auth_token).create(ApiInterface::class.java)
            .getChatUserList(object1)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MessageUserList> {
                override fun onNext(model: MessageUserList) {
                    // A false status leaves the previous rows on screen; the progress dialog is
                    // still hidden in onComplete.
                    if (model.status) {
                        messageUserList = model.data
                        arraylistApply = model.data
                        messageUserListAdapter!!.update(arraylistApply)
                        // Setting the search box's text again runs its filter over the new list,
                        // so a search still typed there stays applied.
                        val editSearch = findViewById<EditText>(R.id.editSearch)
                        editSearch.setText(editSearch.text)
                        editSearch.setSelection(editSearch.length())
                    }
                }

                override fun onComplete() {
                    println("onComplete")
                    mPrgsDialog.hide()
                }

                override fun onError(e: Throwable) {
                    mPrgsDialog.hide()
                    Toast.makeText(this@MessageUserListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

            })
    }

    override fun onClickItem(position: Int) {
        var intent = Intent(this, MessageListActivity::class.java)
        // While a search is active, position refers to the filtered list.
        val messageUserDatum = arraylistApply[position]
        val receiverUserId: String
        val receiverUserName: String
        // Whichever side is not the logged-in user becomes the chat partner; for example, user 5
        // tapping a row with sender_id 5 and receiver_id 9 opens the chat with 9.
        if (Prefrences.getSavedString("user_id") == messageUserDatum.sender_id) {
            receiverUserId = messageUserDatum.receiver_id
            receiverUserName = messageUserDatum.receiver_userName
        } else {
            receiverUserId = messageUserDatum.sender_id
            receiverUserName = messageUserDatum.sender_userName
        }
        intent.putExtra("receiverId", receiverUserId)
        intent.putExtra("receiverName", receiverUserName)
        startActivity(intent)
    }
}
