/*
 * Shows one category's posts as a paged list and handles what the user does with them: adding a
 * post with an optional image, liking, commenting, deleting, opening the image full screen and
 * opening the poster's profile. discoverPostList is the one list shared with DiscoverListAdapter.
 * Each adapter callback passes a position that indexes into it, and each network result edits that
 * entry and then notifies the adapter for the changed rows. Paging runs through
 * getDiscoverListApisCall, which appends a page and advances page, first from onCreate and then
 * from the scroll listener. Picking an image spans several calls: the dialog view is kept in
 * view_c, onActivityResult or getPath fills realPath, and addPostApiCall reads it on submit.
 */
package com.teldevio.jewelezon.activity.discover

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity
import com.teldevio.jewelezon.activity.profile.ProfileActivity
import com.teldevio.jewelezon.adapter.DiscoverListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2
import com.teldevio.jewelezon.model.discover.CommentResponse
import com.teldevio.jewelezon.model.discover.CommentsDataSingleton
import com.teldevio.jewelezon.model.discover.CommentsDatum
import com.teldevio.jewelezon.model.discover.Datum
import com.teldevio.jewelezon.model.discover.DiscoverPostList
import com.teldevio.jewelezon.utils.EndlessRecyclerViewScrollListener
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.OpenCamera
import com.teldevio.jewelezon.utils.OpengalleryIntent
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TakeImageListener

import id.zelory.compressor.Compressor

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_discover_list.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as its own adapter event listener, image-pick listener and camera path callback, so the
 * adapter and the picker helpers report back into this activity.
 */
class DiscoverListActivity : BackPressActivity(), TakeImageListener, OpenCamera.GetCameraPath,
    DiscoverListAdapter.EventListener {

    /**
     * Read once, when the activity object is created. Likes, comments and new posts send this user
     * id, and onClickViewProfile compares poster ids against it.
     */
    private val userId = Prefrences.getSavedString("user_id")
    /**
     * Also read once here; the list and delete calls fetch the token from Prefrences again instead
     * of using this field.
     */
    private val token = Prefrences.getToken("token")
    private var discoverListAdapter: DiscoverListAdapter? = null
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Total page count that the server reports in the list response's message field; it stays 0
     * until the first response arrives.
     */
    private var totalPage = 0
    /**
     * Next page number to request, starting at 0. It is incremented after each appended page and
     * reset to 0 after a new post succeeds.
     */
    private var page = 0
    /**
     * Most recently inflated add-post or add-comment dialog view; onActivityResult looks up the
     * preview views in it.
     */
    private var view_c: View? = null
    /**
     * File path of the image for the next post; null means a text-only post. It is reset each time
     * the add-post dialog opens.
     */
    private var realPath: String? = null
    /**
     * The same list instance is handed to the adapter, so edits made here and followed by notify
     * calls are what the rows show.
     */
    var discoverPostList: ArrayList<Datum> = ArrayList()

    private var takeImageListener: TakeImageListener? = null
    /**
     * Stays empty when the activity is started without extras.
     */
    var cateId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is inflated into frameLayout, the container used here in place of
        // setContentView.
        layoutInflater.inflate(R.layout.activity_discover_list, frameLayout)
        val bundle = intent.extras
        if (bundle != null) {
            cateId = bundle.getString("categ_id", "")
            val cateName = bundle.getString("categ_name", "")
            tvTitle.text = cateName
        }
        val linearLayoutManager = LinearLayoutManager(this@DiscoverListActivity)
        recyclerView.layoutManager = linearLayoutManager
        discoverListAdapter = DiscoverListAdapter(
            this,
            discoverPostList,
            this@DiscoverListActivity
        )
        recyclerView.adapter = discoverListAdapter

        // The page compared below is the listener's own parameter, which shadows this activity's
        // page field. When it differs from totalPage, the next page is fetched.
        var scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (page == totalPage) {
                    Log.d("All Post", page.toString())
                } else {
                    getDiscoverListApisCall()
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        txtAddPost.setOnClickListener { showAddPostDialog() }


        // Loads the first page while page is still 0.
        getDiscoverListApisCall()
    }

    /*
* Loads the next page of posts for the current category
* */
    private fun getDiscoverListApisCall() {
        // Each call creates its own progress indicator and hides it on completion or error.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        ApiClient.getRetrofitClientForHeader(this, Prefrences.getToken("token"))
            .create(ApiInterface::class.java)
            .getDiscoverList(cateId, page).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Observer<DiscoverPostList> {
                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: DiscoverPostList) {
                    if (t.status) {
                        // The response's message carries the total page count as a string, and it
                        // is parsed here on every page.
                        totalPage = t.message.toInt()
                        // Data is appended only while page has not passed totalPage. For example,
                        // with totalPage 2, replies for pages 0, 1 and 2 are appended, and page
                        // then stands at 3.
                        if (page <= totalPage) {
                            discoverPostList.addAll(t.data)
                            discoverListAdapter?.updateList(discoverPostList)
                            // Incremented only after an append, so a failed or false-status reply
                            // leaves the same page to be requested on the next load.
                            page++
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }
            })

    }
    /**
     * Toggles the like on the post at pos. The server reply decides the direction, and the count
     * is adjusted locally instead of being reloaded.
     */
    private fun updateLikesApisCall(pos: Int) {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("post_id", discoverPostList.get(pos).id)
        ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java)
            .addLikeOnPost(jsonObject).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Observer<JsonObject> {
                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: JsonObject) {
                    if (t.get("status").asBoolean) {
                        var likeCount = 0
                        // An empty like_count counts as 0.
                        if (discoverPostList.get(pos).like_count != "") {
                            likeCount = Integer.parseInt(discoverPostList.get(pos).like_count)
                        }
                        // An is_like of 1 means the post is now liked. Example: a like_count of 4
                        // becomes 5 after a like and 3 after an unlike; a count of 0 is never
                        // taken below 0.
                        if (t.getAsJsonObject("data").get("is_like").asString == "1") {
                            likeCount += 1
                            Toast.makeText(this@DiscoverListActivity, "You Have Liked The Post", Toast.LENGTH_SHORT).show()
                        } else {
                            if (likeCount != 0)
                                likeCount -= 1
                            Toast.makeText(this@DiscoverListActivity, "You Have Unliked The Post", Toast.LENGTH_SHORT).show()
                        }
                        discoverPostList.get(pos).like_count = likeCount.toString()
                        // Only this row rebinds to show the new count.
                        discoverListAdapter?.notifyItemChanged(pos)
                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }

            })
    }
    /**
     * Deletes the post at pos on the server, then removes it from the shared list only when the
     * reply status is true.
     */
    private fun deletePostApisCall(pos: Int) {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val jsonObject = JsonObject()
        jsonObject.addProperty("post_id", discoverPostList.get(pos).id)
        ApiClient.getRetrofitClientForHeader(this, Prefrences.getToken("token"))
            .create(ApiInterface::class.java).deletePost(jsonObject)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Observer<JsonObject> {
                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: JsonObject) {
                    progressBarHandler.hide()
                    if (t.get("status").asBoolean) {
                        discoverPostList.removeAt(pos)
                        Toast.makeText(this@DiscoverListActivity, t.get("message").asString, Toast.LENGTH_SHORT).show()
                        // Removing the row shifts every later post up by one. The range change
                        // makes the rows from pos onward rebind, so their adapter callbacks report
                        // the new positions.
                        discoverListAdapter?.notifyItemRemoved(pos)
                        discoverListAdapter?.notifyItemRangeChanged(pos, discoverPostList.size)

                    }
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }

            })
    }

    /**
     * Posts a comment on the post at pos. The reply's data replaces the post's local comment list,
     * and its size becomes comments_count.
     */
    private fun addPostCommentApisCall(des: String, dialog: Dialog, pos: Int) {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val postId = discoverPostList.get(pos).id
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("post_id", postId)
        jsonObject.addProperty("comment_text", des)
        ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java)
            .addPostComment(jsonObject).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Observer<CommentResponse> {
                    override fun onComplete() {
                        progressBarHandler.hide()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: CommentResponse) {
                        if (t.status) {
                            // The dialog closes only on success, so after a failed reply the typed
                            // text stays for another try.
                            dialog.dismiss()
                            Toast.makeText(
                                this@DiscoverListActivity,
                                "Your Comment Has Been Added Successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                            // An absent or empty data list leaves the local comments unchanged.
                            if (t.data != null && t.data?.isNotEmpty()!!) {
                                try {
                                    discoverPostList.get(pos).comments_list.clear()
                                    discoverPostList.get(pos).comments_list.addAll(t.data)
                                    discoverPostList.get(pos).comments_count =
                                        t.data.size.toString()
                                    discoverListAdapter?.notifyItemChanged(pos)
                                } catch (e: Exception) {
                                    print(e)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        progressBarHandler.hide()
                    }

                })
    }


    /**
     * Builds a multipart request from the description, the category and the optional image, and
     * submits it. Nothing is sent when both the description and the image are missing.
     */
    private fun addPostApiCall(desc: String, dialog: Dialog) {
        var body: MultipartBody.Part? = null
        if (realPath != null) {
            val file = File(realPath!!)
            // The picked image is compressed first, and the compressed copy is uploaded under the
            // part name image_upload.
            val compressedFile = Compressor.getDefault(this@DiscoverListActivity).compressToFile(file)
            val requestBody: RequestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedFile)
            body = MultipartBody.Part.createFormData(
                "image_upload",
                compressedFile.name,
                requestBody
            )
        } else if (realPath == null) {
            body = null
        }

        // A post needs at least a description or an image.
        if (desc.isEmpty() && realPath == null) {
            Toast.makeText(this, "Please add Description or photo", Toast.LENGTH_SHORT).show()
        } else {
            // Each right-hand side still reads the activity's property, because a local is not in
            // scope inside its own initializer. The locals then shadow those properties for the
            // rest of this block.
            val userId = RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
            val cateId = RequestBody.create("text/plain".toMediaTypeOrNull(), cateId)
            val postDesc = RequestBody.create("text/plain".toMediaTypeOrNull(), desc)
            // Text fields travel as text/plain parts, keyed by field name.
            val map = HashMap<String, RequestBody>()
            map["user_id"] = userId
            map["category_id"] = cateId
            map["post_description"] = postDesc

            val progressBarHandler = ProgressBarHandler(this)
            progressBarHandler.show()
            ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java)
                .post_discover(map, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    object : Observer<JsonObject> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: JsonObject) {
                            // The server message is shown for both success and failure.
                            progressBarHandler.hide()
                            Toast.makeText(
                                this@DiscoverListActivity,
                                t.get("message").asString,
                                Toast.LENGTH_SHORT
                            ).show()
                            if (t.get("status").asBoolean) {
                                dialog.dismiss()
                                // After a successful post, the dialog closes and the list reloads
                                // from the first page, where the new post is.
                                page = 0
                                // Clearing and notifying before the reload keeps the adapter from
                                // showing old rows while page 0 loads.
                                discoverPostList.clear()
                                discoverListAdapter?.notifyDataSetChanged()
                                getDiscoverListApisCall()


                            }
                        }

                        override fun onError(e: Throwable) {
                            progressBarHandler.hide()

                        }

                        override fun onComplete() {
                            progressBarHandler.hide()

                        }

                    })
        }

    }

    /**
     * Returns true only when camera, read storage and write storage are all granted.
     */
    private fun checkPermission(): Boolean {
        val camera_permission_result =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        val read_storage_result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val write_storage_result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return camera_permission_result == PackageManager.PERMISSION_GRANTED &&
                read_storage_result == PackageManager.PERMISSION_GRANTED &&
                write_storage_result == PackageManager.PERMISSION_GRANTED


    }

    /**
     * Also asks for fine location, which checkPermission does not test. The chooser is not opened
     * on this path; the request ends the tap.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Opens the image chooser with request code 110, which onActivityResult handles.
     */
    override fun setImageListener(view: View?) {

        startActivityForResult(OpengalleryIntent.getPickImageChooserIntent(this), 110)
    }

    /**
     * Camera callback: the returned path becomes the image for the next post.
     */
    override fun getPath(path: String?, type: String) {
        realPath = path

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request 110 is the image chooser started by setImageListener.
                110 -> {
                    // A returned intent carries a URI, which GetRealPathUtil turns into a file
                    // path.
                    if (data != null) {
                        val uri = data.data
                        val path: String? = GetRealPathUtil.getPath(this, uri)
                        realPath = path
                        // The preview is only set when a dialog view exists and the URI resolved
                        // to a file that is present: it hides the placeholder text and shows the
                        // image.
                        if (view_c != null && path != null) {
                            val imgFile = File(path)
                            if (imgFile.exists()) {
                                val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                                view_c!!.findViewById<ImageView>(R.id.imgSelect)
                                    .setImageBitmap(myBitmap)
                                view_c!!.findViewById<TextView>(R.id.txtSelectImage).visibility =
                                    View.GONE
                                view_c!!.findViewById<ImageView>(R.id.imgSelect).visibility =
                                    View.VISIBLE
                            }

                        }
                        Log.e("image", "$path")
                    } else {
                        // When no intent comes back, the image path is taken from
                        // OpengalleryIntent's photo file instead.
                        val path: String? = OpengalleryIntent.getPhotoFile()?.absolutePath
                        realPath = path!!
                        if (view_c != null) {
                            val imgFile = File(path)
                            if (imgFile.exists()) {
                                val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                                view_c!!.findViewById<ImageView>(R.id.imgSelect)
                                    .setImageBitmap(myBitmap)
                                view_c!!.findViewById<TextView>(R.id.txtSelectImage).visibility =
                                    View.GONE
                                view_c!!.findViewById<ImageView>(R.id.imgSelect).visibility =
                                    View.VISIBLE

                            }

                        }
                        Log.e("image", path)

                    }
                }
                // Request 100 is DiscoverCommentsListActivity, started by onClickComment.
                100 -> {
                    if (data != null) {
                        val position = data.getIntExtra("position",0)
                        val postId = data.getStringExtra("0")
                        // The returned comments are applied only if the post at that position
                        // still has the same id. This way, a list that changed while the comments
                        // screen was open is not written to the wrong post.
                        if (discoverPostList.get(position).id == postId) {
                            try {
                                var arrData =
                                    data.getParcelableArrayListExtra<CommentsDatum>("commentList") as ArrayList<CommentsDatum>
                                discoverPostList.get(position).comments_list.clear()
                                discoverPostList.get(position).comments_list.addAll(arrData)
                                discoverPostList.get(position).comments_count = arrData.size.toString()
                                discoverListAdapter?.notifyItemChanged(position)
                            } catch (e: Exception) {
                                print(e)
                            }


                        }

                    }
                }
            }
        }
    }


    /**
     * Opens the add-post dialog; it stays open until a post succeeds or the user cancels.
     */
    private fun showAddPostDialog() {
        val alertDialog = AlertDialog.Builder(this)
        view_c = LayoutInflater.from(this).inflate(R.layout.add_post_dialog, null)
        // Clears any image from an earlier dialog so that it is not attached to this post.
        realPath = null
        alertDialog.setView(view_c)
        val dialog = alertDialog.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view_c!!.findViewById<LinearLayout>(R.id.linearLayout).setOnClickListener {
            // Runtime permission checks apply from API 23; on older versions the chooser opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    takeImageListener = this@DiscoverListActivity
                    takeImageListener!!.setImageListener(null)
                } else {
                    requestPermission()
                }
            } else {
                takeImageListener = this@DiscoverListActivity
                takeImageListener!!.setImageListener(null)
            }

        }
        // The description may be empty; addPostApiCall decides whether there is enough to send.
        view_c!!.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            var editDescription = view_c!!.findViewById<EditText>(R.id.editDescription)
            addPostApiCall(editDescription.text.toString(), dialog)
        }

        dialog.show()
    }

    /**
     * Opens a dialog for writing the first comment on the post at pos.
     */
    private fun showAddPostCommentDialog(pos: Int) {
        val alertDialog = AlertDialog.Builder(this)
        // Replaces view_c with this dialog's view.
        view_c = LayoutInflater.from(this).inflate(R.layout.add_post_comment_dialog, null)
        alertDialog.setView(view_c)
        val dialog = alertDialog.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view_c!!.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            var editDescription = view_c!!.findViewById<EditText>(R.id.editDescription)
            // This if governs the call below it: empty text sends nothing and the dialog stays
            // open, while text made only of spaces still passes.
            if(!editDescription.text.toString().equals("", ignoreCase = true))

            addPostCommentApisCall(editDescription.text.toString(), dialog, pos)
        }

        dialog.show()
    }

    /**
     * With no comments yet, the add-comment dialog opens here. Otherwise the comment list is
     * handed over through CommentsDataSingleton, and the list screen opens for a result.
     */
    override fun onClickComment(position: Int) {
        if (discoverPostList.get(position).comments_count.equals("0") ) {
            showAddPostCommentDialog(position)
        } else {
            CommentsDataSingleton.getInstance().setData(discoverPostList.get(position).comments_list)
            val intent = Intent(this, DiscoverCommentsListActivity::class.java)
            intent.putExtra("categ_id", cateId)
            intent.putExtra("position", position)
            // The position and post id are sent so that onActivityResult can match the returned
            // comments to the right post.
            intent.putExtra("0", discoverPostList.get(position).id)
            startActivityForResult(intent, 100)


        }


    }
    /**
     * Opens the post's image full screen, passing image_upload as a URI together with an empty
     * path.
     */
    override fun onClickView(position: Int) {
        var intent = Intent(this, FullScreenImageViewActivity2::class.java)
        intent.putExtra("PATH", "")
        intent.putExtra("TYPE", "uri")
        intent.putExtra("URI", discoverPostList.get(position).image_upload)
        startActivity(intent)
    }

    override fun onClickViewProfile(position: Int) {
        val otherUserId = discoverPostList.get(position).user_id
        // Ids are compared ignoring case; the user's own posts open the user's own profile screen.
        if (otherUserId.equals(userId,true)){
            startActivity(Intent(this, ProfileActivity::class.java))
        }else {
            val intent = Intent(
                this,
                OtherProfileActivity::class.java
            )
            intent.putExtra("otherUserID", otherUserId)
            startActivity(intent)
        }
    }

    override fun onClickLike(pos: Int) {
        updateLikesApisCall(pos)
    }

    override fun onClickDelete(pos: Int) {
        showMultiOptionDialog(pos)
    }
    /**
     * Confirmation before a delete. It cannot be dismissed with back or an outside touch, so one
     * of its two buttons must be chosen.
     */
    private fun showMultiOptionDialog(pos: Int) {
        val alertDialog = AlertDialog.Builder(this)
        // This is a local view, so the view_c field used for image previews is left untouched.
        val view_c = LayoutInflater.from(this).inflate(R.layout.confirm_dialog, null)
        view_c.findViewById<TextView>(R.id.tvTop).text = "Confirm"
        view_c.findViewById<TextView>(R.id.tvMessage).text = "Are you want to delete this post?"
        alertDialog.setView(view_c)
        val dialog = alertDialog.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view_c.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }
        view_c.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // The dialog closes at once; the row disappears only after the server confirms the
            // delete.
            deletePostApisCall(pos)
            dialog.dismiss()
        }
        dialog.show()
    }
}
