/*
 * Shows the comments of one post in a list, lets the user add a comment through a dialog and
 * delete one after a confirmation, and sends the changed list back to the screen that started it.
 * onCreate reads the post id and row position from the intent extras and the user id and token
 * from saved preferences, then binds the list taken from CommentsDataSingleton to the adapter.
 * Both network calls post a JSON body through a client built with the token, run on a new thread
 * and deliver their result on the main thread. After a successful change, sendIntentDataToPostList
 * sets an OK result that carries the list and closes the screen.
 */
package com.teldevio.jewelezon.activity.discover

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.CommentListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.discover.CommentResponse
import com.teldevio.jewelezon.model.discover.CommentsDataSingleton
import com.teldevio.jewelezon.model.discover.CommentsDatum
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

class DiscoverCommentsListActivity : BackPressActivity(), CommentListAdapter.EventListener {
    private lateinit var userId:String
    private var commentsListAdapter: CommentListAdapter? = null
    private lateinit var token:String
    var cateId=""
    /**
     * postID and positionOfPost come from the launching intent and are sent back in the result
     * under the same keys they arrived with, "0" and "position".
     */
    var postID=""
    var positionOfPost=0
    /**
     * Holds the comments on screen; the add and delete handlers change it in place, and it is the
     * list returned to the caller.
     */
    var discoverCommentList: ArrayList<CommentsDatum> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(
            R.layout.activity_discover_comment_list,
            frameLayout
        )

        // Extras are optional: without them the defaults stay, so postID is empty and the position
        // is 0. The post id arrives under the key "0".
        intent.extras?.let {
            cateId = it.getString("categ_id","")!!
            postID = it.getString("0","")!!
            positionOfPost = it.getInt("position",0)
        }
        userId = Prefrences.getSavedString("user_id")
        token= Prefrences.getToken("token")
        tvTitle.setText("Comments")

        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager= LinearLayoutManager(this)


        // The list comes from the shared CommentsDataSingleton rather than the intent, so it holds
        // whatever was stored there before this screen opened.
        discoverCommentList=CommentsDataSingleton.getInstance().data
        // This activity is passed as the adapter's event listener, so the adapter's delete events
        // arrive at onClickDelete.
        commentsListAdapter= CommentListAdapter(this,discoverCommentList,userId,this)
        recyclerView.adapter=commentsListAdapter

        val fab=findViewById<FloatingActionButton>(R.id.add_comment_fab)
        fab.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                showAddPostCommentDialog()
            }
        })


    }


    /**
     * Sends the comment text with the user and post ids. The dialog is passed in so that it is
     * closed only once the server reports success; on a false status it stays open and the
     * server's message is shown.
     */
    private fun addPostCommentApisCall(des:String,dialog: Dialog){
        val handler = ProgressBarHandler(this)
        handler.show()
        val params = JsonObject()
        params.addProperty("user_id", userId)
        params.addProperty("post_id", postID)
        params.addProperty("comment_text", des)



        ApiClient.getRetrofitClientForHeader(this,token)
            .create(ApiInterface::class.java).addPostComment(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<CommentResponse> {
                // The progress bar is hidden here and in onError, not in onNext, so it stays up
                // until the stream ends.
                override fun onComplete() {
                    handler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: CommentResponse) {
                    if (t.status!!){
                        dialog.dismiss()
                        Toast.makeText(this@DiscoverCommentsListActivity,"Your Comment Has Been Added Successfully",Toast.LENGTH_SHORT).show()
                        // On success the server sends the full comment list, which replaces the
                        // local one instead of adding a single comment. If that list is empty or
                        // null, the local list is kept, no result is returned and the screen stays
                        // open.
                        val list = t.data
                        if (!list.isNullOrEmpty()) {
                            discoverCommentList.clear()
                            for (item in list){
                                discoverCommentList.add(item)
                            }
                            sendIntentDataToPostList()

                        }
                    }else{
                        Toast.makeText(this@DiscoverCommentsListActivity,t.message,Toast.LENGTH_SHORT).show()
                    }


                }

                override fun onError(e: Throwable) {
                    handler.hide()
                    Toast.makeText(this@DiscoverCommentsListActivity,e.message,Toast.LENGTH_SHORT).show()
                }
            })

    }

    private fun sendIntentDataToPostList(){// returns the updated comment list to the calling screen
        val intent = Intent()
        intent.putExtra("position",positionOfPost)
        intent.putExtra("commentList",discoverCommentList as Serializable)
        intent.putExtra("0",postID)
        setResult(RESULT_OK,intent)
        finish()
    }

    private fun showAddPostCommentDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val viewC: View= LayoutInflater.from(this).inflate(R.layout.add_post_comment_dialog,null)
        builder.setView(viewC)
        val dialog:Dialog=builder.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewC.findViewById<Button>(R.id.btnSubmit).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                val description=viewC.findViewById<EditText>(R.id.editDescription).text.toString()

                    // Empty input sends nothing and leaves the dialog open.
                    if (!description.equals("",true)){
                        addPostCommentApisCall(viewC.findViewById<EditText>(R.id.editDescription).text.toString(),dialog)
                    }
            }

        })
        dialog.show()

    }

    override fun onClickDelete(pos: Int) {
        showDeleteDialog(pos)
    }

    private fun showDeleteDialog(pos:Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.confirm_dialog, null)
        view.findViewById<TextView>(R.id.tvTop).setText("Confirm")
        view.findViewById<TextView>(R.id.tvMessage).setText("Are you want to delete this comment?")
        builder.setView(view)
        val dialog: Dialog = builder.create()
        // The dialog cannot be closed with back or by touching outside it, so it closes only
        // through Close or Done.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // The dialog closes at once while the request runs; the list changes only if the
            // server reports success.
            deletePostApisCall(pos)
            dialog.dismiss()
        }
        dialog.show()

    }
    private fun deletePostApisCall(pos:Int) {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // The comment id is read by index before the request, so pos must be a valid index into
        // the list; the same index is removed again on success.
        val id = discoverCommentList[pos].id
        val token = Prefrences.getToken("token")
        val params = JsonObject()
        params.addProperty("comment_id", id)
        ApiClient.getRetrofitClientForHeader(
            this,
            token
        ).create(ApiInterface::class.java).deleteComment(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: JsonObject) {
                    progressBarHandler.hide()
                    // A false status only hides the progress bar: no message is shown and the
                    // screen stays open.
                    if (t["status"].asBoolean) {
                        discoverCommentList.removeAt(pos)
                        Toast.makeText(
                            this@DiscoverCommentsListActivity,
                            t["message"].asString,
                            Toast.LENGTH_SHORT
                        ).show()
                        commentsListAdapter?.notifyItemRemoved(pos)
                        // Example: with 5 comments and pos 2, the list shrinks to 4, row 2 is
                        // removed, and the rows from index 2 on are rebound to match their new
                        // positions.
                        commentsListAdapter?.notifyItemRangeChanged(pos,discoverCommentList.size)
                        // Deleting one comment also ends the screen with an OK result that carries
                        // the shortened list.
                        sendIntentDataToPostList()
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@DiscoverCommentsListActivity,e.message,Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }


}
