/*
 * Shows and edits the stored user's business profile. onCreate seeds the business-type options,
 * then loads categories and the profile through two zipped API calls, and fills the form, the
 * product strip and the images from whichever of the national or international profile blocks has
 * data. Tapping the logo or cover checks permissions and opens an image chooser. onActivityResult
 * stores the chosen file in realPath or realPathCover according to clickType, and
 * updateProfileApiCall later compresses and uploads those files with the form text. Option fields
 * are edited in a searchable dialog whose selection flags live in the shared BusinessType and
 * CATEGORIES map lists and are joined back into text on Done.
 */
package com.teldevio.jewelezon.activity.profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.activity.searchproduct.SearchProductDetailActivity
import com.teldevio.jewelezon.adapter.MultipleOptionAdapter
import com.teldevio.jewelezon.adapter.ProfileProductListAdapter
import com.teldevio.jewelezon.adapter.SingleOptionAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2
import com.teldevio.jewelezon.model.CombinedProfileResponse
import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.catList.Datum
import com.teldevio.jewelezon.model.error.ErrorModel
import com.teldevio.jewelezon.model.profile.DataProductList
import com.teldevio.jewelezon.model.profile.ProfileViewData
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.HexagonMaskView
import com.teldevio.jewelezon.utils.OpenCamera
import com.teldevio.jewelezon.utils.OpengalleryIntent
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TakeImageListener
import com.teldevio.jewelezon.utils.Utils

import id.zelory.compressor.Compressor

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as its own image-pick listener, camera-path receiver and product-list click listener, so
 * the adapter and the pick flow call back into this same instance.
 */
class ProfileActivity : BaseActivity(), TakeImageListener,
    OpenCamera.GetCameraPath, ProfileProductListAdapter.EventListener {

    /**
     * Read from preferences in onCreate, but the network calls here fetch their own token with
     * Prefrences.getToken instead of using this field.
     */
    var token: String? = null
    var error = MutableLiveData<ErrorModel>()
    /**
     * Message for the first failed check in checkValidation; it only holds a meaningful value
     * right after that method returns false.
     */
    var validateMsg = ""
    lateinit var background_pic: ImageView
    lateinit var edtAdditionalInfo: EditText

    var adapterOption: SingleOptionAdapter? = null
    /**
     * Recreated for every dialog, so the search watcher always updates the adapter of the dialog
     * that opened last.
     */
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterProfileList: ProfileProductListAdapter? = null
    /**
     * Base URL for product images; an image URI is built as path + "/" + file name. Empty until
     * the profile loads.
     */
    var path = ""
    /**
     * Products shown in the horizontal strip. The list is replaced, not mutated, when the profile
     * loads, and then handed to the adapter again through update.
     */
    var optionList: ArrayList<DataProductList> = arrayListOf()
    private var takeImageListener: TakeImageListener? = null
    /**
     * Each option is a map with the keys id, selection_name and select, where select holds the
     * text "true" or "false". The dialog adapter and getSelectedValue work on these same map
     * objects.
     */
    private var BusinessType: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Category options built by getDataFromJson once the category call returns. It is empty before
     * that, so the Dealing In dialog shows no rows until then.
     */
    private var CATEGORIES: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Filtered view of the open dialog's list. It holds the same map objects, so a flag changed
     * through it is the flag of the underlying BusinessType or CATEGORIES entry.
     */
    private var searchList: ArrayList<HashMap<String, String>> = arrayListOf()

    val PERMISSION_REQUEST_CODE = 200
    /**
     * Local file of a newly picked profile image; null means no new logo is sent on update. It is
     * not cleared after upload, so a later update sends the same file again.
     */
    private var realPath: String? = null
    /**
     * Same role as realPath, for the cover photo that is sent as cover_photo.
     */
    private var realPathCover: String? = null
    /**
     * Chooses which image the next chooser result fills: "Profile" for the logo, anything else for
     * the cover. It is set just before the chooser opens.
     */
    private var clickType = "Profile"
    private var type = "Type"
    var aBoolean = false


    var recyclerView: RecyclerView? = null

    /**
     * Order matters here. The layout must be inflated into the base frame before any findViewById.
     * The adapter is attached after the API calls start, but their results arrive through the main
     * thread's queue after onCreate returns, so setProfileData finds adapterProfileList already
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_profile, frameLayout)


        background_pic = findViewById(R.id.background_pic)
        recyclerView = findViewById(R.id.recyclerView)
        edtAdditionalInfo = findViewById(R.id.edtAdditionalInfo)
        token = Prefrences.getSavedString("token")

        // Business types are fixed locally, and Retailer starts selected, so pressing Done with no
        // changes gives "Retailer". These flags are never updated from the text loaded with the
        // profile.
        var map = HashMap<String, String>()
        map.put("id", "Retailer")
        map.put("selection_name", "Retailer")
        map.put("select", "true")
        BusinessType.add(map)

        val map2 = HashMap<String, String>()
        map2.put("id", "Wholesaler")
        map2.put("selection_name", "Wholesaler")
        map2.put("select", "false")
        BusinessType.add(map2)

        val map3 = HashMap<String, String>()
        map3.put("id", "Trader")
        map3.put("selection_name", "Trader")
        map3.put("select", "false")
        BusinessType.add(map3)

        val map4 = HashMap<String, String>()
        map4.put("id", "Manufacturer")
        map4.put("selection_name", "Manufacturer")
        map4.put("select", "false")
        BusinessType.add(map4)


        initViews()

        categoryAndDataApis()


        // Created with the still-empty list and path; setProfileData later supplies the real data
        // through update.
        adapterProfileList = ProfileProductListAdapter(
            this, optionList, path, this
        )
        recyclerView!!.adapter = adapterProfileList


        // Validation must pass before any upload. On failure the message for the first missing
        // field is shown and nothing is sent.
        findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            if (!checkValidation()) {
                Toast.makeText(this@ProfileActivity, validateMsg, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // currentFocus can be null when no view has focus. The resulting exception is
            // swallowed so the update still runs.
            try {
                val inputManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    0
                )
            } catch (e: Exception) {
            }
            updateProfileApiCall()

        }

        // The title argument also acts as the key txtDone uses to decide which field to write, so
        // it must match "Business Type" or "Type", ignoring case.
        findViewById<TextView>(R.id.edtBusinessType).setOnClickListener(View.OnClickListener {
            showMultiOptionDialog(
                "Business Type", BusinessType
            )

        })

        findViewById<TextView>(R.id.edtDealingIn).setOnClickListener(View.OnClickListener {
            showMultiOptionDialog(
                "Type", CATEGORIES
            )

        })
        // Opens the reviews list for the user's own id, passing show as "false" to that screen.
        findViewById<LinearLayout>(R.id.layoutReviews).setOnClickListener {

            val intent = Intent(this@ProfileActivity, ReviewsListActivity::class.java)
            intent.putExtra("otherUserID", Prefrences.getSavedString("user_id"))
            intent.putExtra("show", "false")
            startActivity(intent)
        }
        // Cover picker. On Android 6 and later, when the three permissions are not all granted,
        // this tap only requests them, and the user must tap again once they are granted.
        // takeImageListener is this activity, so the call opens the chooser under request code
        // 110.
        findViewById<ImageView>(R.id.imgEdit).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    clickType = "Cover"
                    takeImageListener = this
                    takeImageListener!!.setImageListener(null)
                } else {
                    requestPermission()
                }
            } else {
                clickType = "Cover"
                takeImageListener = this
                takeImageListener!!.setImageListener(null)
            }
        }


        // Same flow as the cover picker, but it marks the result for the profile logo.
        findViewById<HexagonMaskView>(R.id.imageView3).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    clickType = "Profile"
                    takeImageListener = this
                    takeImageListener!!.setImageListener(null)
                } else {
                    requestPermission()
                }
            } else {
                clickType = "Profile"
                takeImageListener = this
                takeImageListener!!.setImageListener(null)
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one message is
     * shown at a time. ignoreCase has no effect against an empty string, and a field holding only
     * spaces passes. Email and phone are not checked.
     */
    fun checkValidation(): Boolean {
        if (findViewById<EditText>(R.id.TvBusinessName).text.toString()
                .equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter business name"
            return false
        } else if (findViewById<EditText>(R.id.tvContactPrsn).text.toString()
                .equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter contact person name"
            return false
        } else if (findViewById<EditText>(R.id.tvAddress).text.toString()
                .equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter address"
            return false
        } else if (findViewById<TextView>(R.id.edtBusinessType).text.toString()
                .equals("", ignoreCase = true)
        ) {
            validateMsg = "Please select business type"
            return false
        } else if (findViewById<TextView>(R.id.edtDealingIn).text.toString()
                .equals("", ignoreCase = true)
        ) {
            validateMsg = "Please select category of jwellery"
            return false
        }

        return true
    }


    /**
     * Products scroll horizontally in a single row.
     */
    private fun initViews() {
        recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Picking needs the camera permission and both storage permissions, and all three must be
     * granted.
     */
    private fun checkPermission(): Boolean {
        val result: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.CAMERA
        )
        val result1: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val result2: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Also asks for fine location, which checkPermission does not check, so denying location alone
     * does not block picking.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The view argument is ignored. Opens a chooser whose result returns to onActivityResult under
     * request code 110.
     */
    override fun setImageListener(view: View?) {
        val chooseImageIntent = OpengalleryIntent.getPickImageChooserIntent(this)
        startActivityForResult(chooseImageIntent, 110)
    }

    /**
     * Camera-path callback. It stores the path in realPath whatever type is passed, so it always
     * targets the profile image, never the cover.
     */
    override fun getPath(path: String?, type: String) {
        realPath = path
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results other than RESULT_OK, such as a cancelled chooser, leave both stored paths
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                // A returned Intent with a URI means a picked item whose URI is resolved to a file
                // path. With no Intent, or one without a URI as some camera apps return, the file
                // from OpengalleryIntent.getPhotoFile() is used instead.
                if (data != null && data.data != null) {
                    // A URI whose content cannot be read gives no path; the pick is then ignored.
                    var realPath = GetRealPathUtil.getPath(this, data.data) ?: return
                    Log.e("image", realPath)
                    // The local realPath shadows the field, so the field is written through
                    // this.realPath. The path is stored even when the file is missing; only the
                    // preview depends on exists().
                    if (clickType.equals("Profile")) {
                        this.realPath = realPath
                        val imgFile = File(this.realPath!!)
                        if (imgFile.exists()) {
                            // decodeFile loads the full-size image for the preview, and the
                            // preview is replaced only when the file exists.
                            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                            findViewById<HexagonMaskView>(R.id.imageView3).setImageBitmap(myBitmap)
                        }
                    } else {
                        realPathCover = realPath
                        val imgFile = File(realPathCover!!)
                        if (imgFile.exists()) {
                            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                            background_pic.setImageBitmap(myBitmap)
                        }

                    }

                } else {
                    // Same choice of target as above, with the chooser's own photo file as the
                    // source.
                    val photoFile = OpengalleryIntent.getPhotoFile()
                    val absolutePath = photoFile?.absolutePath
                    if (clickType.equals("Profile")) {
                        this.realPath = absolutePath
                        val imgFile = File(this.realPath!!)
                        if (imgFile.exists()) {
                            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                            findViewById<HexagonMaskView>(R.id.imageView3).setImageBitmap(myBitmap)
                        }
                    } else {
                        realPathCover = absolutePath
                        val imgFile = File(realPathCover!!)
                        if (imgFile.exists()) {
                            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                            background_pic.setImageBitmap(myBitmap)
                        }

                    }


                }
            }
        }
    }

    /**
     * Builds the profile request from the stored user_id and an empty boarding_type. The category
     * and profile calls then run in parallel on the io scheduler.
     */
    private fun categoryAndDataApis() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", Prefrences.getSavedString("user_id"))
        jsonObject.addProperty("boarding_type", "")
        val apiInterface = ApiClient.getRetrofitClientForHeader(this, Prefrences.getToken("token"))
            .create(ApiInterface::class.java)
        val callCategory = apiInterface.categoryApis.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
        val callprofileApis =
            apiInterface.profileInfo(jsonObject).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )

        // Both calls must finish before the profile and the category list are shown
        Observable.zip(
            callCategory,
            callprofileApis,
            BiFunction<CategoryList, ProfileViewData, CombinedProfileResponse> { categoryList: CategoryList,
                profileViewData: ProfileViewData ->
                CombinedProfileResponse(
                    categoryList,
                    profileViewData
                )
            }
        )
            .subscribe(object : Observer<CombinedProfileResponse> {
                // Adding the disposable to the activity's disposables ties the subscription to
                // that collection. The progress bar is hidden on every terminal path.
                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                    disposables.add(d)
                }

                // zip emits one combined item only after both calls have produced theirs. A false
                // profile status skips filling the form, but the categories are still loaded.
                override fun onNext(response: CombinedProfileResponse) {
                    progressBarHandler.hide()
                    if (response.profileViewData.status) {
                        setProfileData(response.profileViewData)
                    }
                    if (response.categoryList != null) {
                        // Replaces the list object, so a dialog opened earlier keeps the old,
                        // empty list. Every option starts unselected.
                        CATEGORIES = getDataFromJson(response.categoryList.data)
                    }


                }

                // If either call fails, zip reports the error here and neither result is shown.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@ProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }
            })

    }

    /**
     * national is preferred. international is used only when national is null or has no fields. By
     * default Gson omits null fields, so a block whose fields are all null serializes to "{}" and
     * counts as empty. When both blocks are empty, nothing is filled.
     */
    private fun setProfileData(profileViewData: ProfileViewData) {
        if (profileViewData.national != null && Gson().toJson(profileViewData.national) != "{}") {
            // In this branch the userName saved to preferences is companyName.
            Prefrences.saveString("userName", profileViewData.national.companyName)
            Prefrences.saveString("email", profileViewData.national.emailId)

            findViewById<EditText>(R.id.TvBusinessName).setText(
                Utils.getFirstCapLatter(
                    profileViewData.national.companyName
                )
            )
            findViewById<EditText>(R.id.tvContactPrsn).setText(
                Utils.getFirstCapLatter(
                    profileViewData.national.userName
                )
            )
            findViewById<EditText>(R.id.tvAddress).setText(profileViewData.national.address)
            edtAdditionalInfo.setText(profileViewData.national.additionalInfo)

            findViewById<TextView>(R.id.edtBusinessType).setText(profileViewData.national.businessType)
            findViewById<TextView>(R.id.edtDealingIn).setText(profileViewData.national.categoryOfJewellery)
            findViewById<TextView>(R.id.reviewCounts).setText(profileViewData.national.review_count.toString() + " reviews")
            findViewById<EditText>(R.id.edtEmail).setText(profileViewData.national.emailId)
            findViewById<EditText>(R.id.edtPhone).setText(profileViewData.national.mobileNumber)
            findViewById<EditText>(R.id.edtMessage).setText(profileViewData.national.additionalInfo)
            // The rating is parsed from its string form. A null value becomes "null", which throws
            // in toFloat; the error is logged and the bar keeps its previous rating.
            try {
                findViewById<RatingBar>(R.id.simpleRatingBar).rating =
                    profileViewData.national.avg_sum_rating.toString().toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If an exception occurs before update is called, it is logged and the adapter keeps
            // its old data.
            try {
                optionList = arrayListOf()
                optionList = profileViewData.national.product_list
                path = profileViewData.national.product_img_url
                adapterProfileList!!.update(optionList, path)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The logo URL is imgUrl and logoProfile joined with a slash; for example, "base" and
            // "a.png" give "base/a.png". The cover URL is taken whole.
            var userProfile = profileViewData.national.imgUrl + "/" + profileViewData.national.logoProfile
            Prefrences.saveString("userProfile", userProfile)
            Prefrences.saveString("userCover", profileViewData.national.full_cover_photo)

            Utils.getOptionType(this)
            // Glide loads from the preference values saved just above, so they must be written
            // first.
            Glide.with(this)
                .load(Prefrences.getSavedString("userProfile"))
                .into(findViewById<HexagonMaskView>(R.id.imageView3))

            Utils.getOptionType(this)
            Glide.with(this)
                .load(Prefrences.getSavedString("userCover"))
                .into(background_pic)


        } else if (profileViewData.international != null && Gson().toJson(profileViewData.international) != "{}") {

            // Unlike the national branch, the userName saved here is businessName, while the field
            // shows companyName.
            Prefrences.saveString("userName", profileViewData.international.businessName)
            Prefrences.saveString("email", profileViewData.international.emailId)

            findViewById<EditText>(R.id.TvBusinessName).setText(
                Utils.getFirstCapLatter(
                    profileViewData.international.companyName
                )
            )
            findViewById<EditText>(R.id.tvContactPrsn).setText(
                Utils.getFirstCapLatter(
                    profileViewData.international.userName
                )
            )
            findViewById<EditText>(R.id.tvAddress).setText(profileViewData.international.address)
            edtAdditionalInfo.setText(profileViewData.international.additionalInfo)

            findViewById<TextView>(R.id.edtDealingIn).setText(profileViewData.international.categoryOfJewellery)
            findViewById<TextView>(R.id.edtBusinessType).setText(profileViewData.international.businessType)

            findViewById<TextView>(R.id.reviewCounts).setText(profileViewData.international.reviewCount.toString() + " reviews")
            findViewById<EditText>(R.id.edtEmail).setText(profileViewData.international.emailId)
            findViewById<EditText>(R.id.edtPhone).setText(profileViewData.international.mobileNumber)
            findViewById<EditText>(R.id.edtMessage).setText(profileViewData.international.additionalInfo)
            try {
                findViewById<RatingBar>(R.id.simpleRatingBar).rating =
                    profileViewData.international.avgSumRating.toString().toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                optionList = arrayListOf()
                // The cast throws if productList is null or a List type other than ArrayList. The
                // catch below then logs it.
                optionList = profileViewData.international.productList as ArrayList<DataProductList>
                path = profileViewData.international.productImgUrl
                adapterProfileList!!.update(optionList, path)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            var userProfile =
                profileViewData.international.imgUrl + "/" + profileViewData.international.logoProfile
            Prefrences.saveString("userProfile", userProfile)
            Prefrences.saveString("userCover", profileViewData.international.fullCoverPhoto)

            Utils.getOptionType(this)
            Glide.with(this)
                .load(Prefrences.getSavedString("userProfile"))
                .into(findViewById<HexagonMaskView>(R.id.imageView3))

            Utils.getOptionType(this)
            Glide.with(this)
                .load(Prefrences.getSavedString("userCover"))
                .into(background_pic)

        }


    }

    /**
     * Called by the product adapter with the tapped position. It is ignored while no products are
     * loaded.
     */
    override fun onClickList(pos: Int?) {
        if (optionList.size != 0) {
            showOptionDialog(pos!!)
        }

    }

    /**
     * Converts API categories into the option-map format: id from getId, name from
     * getCategoryName, and select always "false". An empty input gives an empty list.
     */
    public fun getDataFromJson(selected: List<Datum>): ArrayList<HashMap<String, String>> {
        var arrayList: ArrayList<HashMap<String, String>> = arrayListOf()
        for (i in selected.indices) {
            var map = HashMap<String, String>()
            map.put("id", selected[i].getId())
            map.put("select", "false")
            map.put("selection_name", selected[i].getCategoryName())
            arrayList.add(map)
        }


        return arrayList
    }

    /**
     * Offers two actions for the tapped product, and the dialog can only be closed by choosing
     * one. pos is read inside each click, so it indexes optionList as it stands at click time.
     */
    private fun showOptionDialog(pos: Int) {
        val builder = AlertDialog.Builder(this@ProfileActivity)
        val inflater = LayoutInflater.from(this@ProfileActivity)
        val dialogView: View = inflater.inflate(R.layout.choose_option_dialog, null)
        builder.setView(dialogView)
        var dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The full-screen viewer gets a URI built from the image base and the file name; for
        // example, path "base" and "p.jpg" give "base/p.jpg".
        dialogView.findViewById<TextView>(R.id.tvViewImage).setOnClickListener {
            val intent = Intent(this@ProfileActivity, FullScreenImageViewActivity2::class.java)
            intent.putExtra("PATH", "pathImage")
            intent.putExtra("TYPE", "uri")
            intent.putExtra("URI", path + "/" + optionList.get(pos).product_image)
            this@ProfileActivity.startActivity(intent)
            dialog.dismiss()
        }
        // The product detail screen receives the product id, its category id and the current
        // user's id.
        dialogView.findViewById<TextView>(R.id.tvViewDetails).setOnClickListener {
            val intent = Intent(this@ProfileActivity, SearchProductDetailActivity::class.java)
            intent.putExtra("productId", optionList.get(pos).id)
            intent.putExtra("user_id", Prefrences.getSavedString("user_id"))
            intent.putExtra("productCategoryId", optionList.get(pos).category_id)
            startActivity(intent)
            dialog.dismiss()

        }

        dialog.show()


    }

    /**
     * Sends the form as multipart: a text part for every field plus up to two image parts. Which
     * image parts are built depends on realPath and realPathCover. When both are null, only text
     * is sent and both image parts are null.
     */
    fun updateProfileApiCall() {
        var imagePath: MultipartBody.Part? = null
        var coverpath: MultipartBody.Part? = null
        // Both images were picked. Each file is compressed to a new file and attached as
        // logo_profile and cover_photo respectively.
        if (realPath != null && realPathCover != null) {
            var imgFile = File(realPath!!)
            val compressedImageFile = Compressor.getDefault(this).compressToFile(imgFile)
            val requestFile = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                compressedImageFile
            )


            var imgFile2 = realPathCover?.let {
                File(it)
            }
            val compressedImageFile2 = Compressor.getDefault(this).compressToFile(imgFile2)
            val requestFile2 = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                compressedImageFile2
            )

            imagePath =
                MultipartBody.Part.createFormData(
                    "logo_profile",
                    compressedImageFile!!.name,
                    requestFile
                )
            coverpath = MultipartBody.Part.createFormData(
                "cover_photo",
                compressedImageFile2!!.name,
                requestFile2
            )

        } else if (realPath == null && realPathCover != null) {
            // Only a cover was picked, so only cover_photo is attached.
            var imgFile = File(realPathCover!!)
            val compressedImageFile = Compressor.getDefault(this).compressToFile(imgFile)
            var requestFile = RequestBody.create(
                "image/*".toMediaTypeOrNull(), compressedImageFile
            )

            coverpath = MultipartBody.Part.createFormData(
                "cover_photo",
                compressedImageFile.name,
                requestFile
            )

        } else if (realPath != null && realPathCover == null) {
            // Only a logo was picked, so only logo_profile is attached.
            var imgFile = File(realPath!!)
            val compressedImageFile = Compressor.getDefault(this).compressToFile(imgFile)
            val requestFile = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                compressedImageFile
            )


            imagePath =
                MultipartBody.Part.createFormData(
                    "logo_profile",
                    compressedImageFile!!.name,
                    requestFile
                )

        }
        val user_id = Prefrences.getSavedString("user_id")
        val token = Prefrences.getToken("token")

        // Text values are read from the views at call time, after checkValidation has passed, and
        // each becomes a text/plain part.
        val userId = user_id.toRequestBody("text/plain".toMediaTypeOrNull())
        val companyName = "${findViewById<EditText>(R.id.TvBusinessName).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val companyPersonName = "${findViewById<EditText>(R.id.tvContactPrsn).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val email = "${findViewById<EditText>(R.id.edtEmail).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val address = "${findViewById<EditText>(R.id.tvAddress).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val additionalInfo = "${edtAdditionalInfo.text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val businesstype = "${findViewById<TextView>(R.id.edtBusinessType).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val categoryOfJewellery = "${findViewById<TextView>(R.id.edtDealingIn).text}"
            .toRequestBody("text/plain".toMediaTypeOrNull())
        // The keys are the form field names sent by the update call. The logo and cover travel as
        // separate parts, not in this map.
        var map = HashMap<String, RequestBody>()
        map.put("user_id", userId)
        map.put("companyName", companyName)
        map.put("userName", companyPersonName)
        map.put("emailId", email)
        map.put("address", address)
        map.put("additional_info", additionalInfo)
        map.put("business_type", businesstype)
        map.put("category_of_jewellery", categoryOfJewellery)

        val progressBarHandler = ProgressBarHandler(this@ProfileActivity)
        progressBarHandler.show()
        val apiInterface =
            ApiClient.getRetrofitClientForHeader(this@ProfileActivity, token)
                .create(ApiInterface::class.java)
        // The request runs on a new thread and reports on the main thread. The progress bar is
        // hidden on an item, an error or completion.
        apiInterface.profileUpdate(
            map,
            imagePath,
            coverpath
        )

            .subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()
            )
            ?.subscribe(object : Observer<ProfileViewData> {
                override fun onSubscribe(d: Disposable) {

                }

                // A false status shows nothing. Errors hide the progress bar and show their message.
                override fun onNext(profileViewData: ProfileViewData) {
                    progressBarHandler.hide()
                    if (profileViewData.status) {
                        Toast.makeText(
                            this@ProfileActivity,
                            "Profile Updated Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@ProfileActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }

    /**
     * Shows a searchable multi-select list over the given option maps. Done reads the select flags
     * from BusinessType or CATEGORIES, not from the adapter, so a selection counts only if it is
     * stored in those maps.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        val builder = AlertDialog.Builder(this@ProfileActivity, R.style.my_dialog)
        val inflater = LayoutInflater.from(this@ProfileActivity)
        val dialogView: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager =
            LinearLayoutManager(this@ProfileActivity)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        dialogView.findViewById<TextView>(R.id.tvTop).setText("Select $type")

        adapterMultiOption = MultipleOptionAdapter(this@ProfileActivity, arrayList)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterMultiOption

        builder.setView(dialogView)
        var dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Close dismisses the dialog without changing the field text.
        dialogView.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }

        // Rebuilds the field text from the select flags of the whole list, including options
        // hidden by the search filter.
        dialogView.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            if (type.equals("Type", true)) {
                findViewById<TextView>(R.id.edtDealingIn).text = getSelectedValue(CATEGORIES)
            } else if (type.equals(
                    "Business Type",
                    true
                )
            ) {
                findViewById<TextView>(R.id.edtBusinessType).text = getSelectedValue(BusinessType)
            }
            dialog.dismiss()
        }
        dialogView.findViewById<EditText>(R.id.editSearch)
            .addTextChangedListener(object : TextWatcher {
                // With two or more characters, the list is narrowed to options whose
                // selection_name contains the text, ignoring case. For example, "re" keeps
                // Retailer and Manufacturer but drops Trader and Wholesaler. Fewer characters show
                // the full list again.
                override fun afterTextChanged(s: Editable?) {
                    if (java.lang.String.valueOf(s).length >= 2) {
                        searchList = arrayListOf()
                        for (j in 0..arrayList.size - 1) {
                            if (java.lang.String.valueOf(arrayList.get(j).get("selection_name")).contains(s.toString(), true)) {
                                searchList.add(arrayList.get(j))
                            }
                        }
                        adapterMultiOption!!.update(searchList)

                    } else {
                        adapterMultiOption!!.update(arrayList)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
        dialog.show()
    }

    /**
     * Joins the selection_name of every map whose select is "true", in list order, with commas and
     * no spaces; for example, Retailer and Trader selected give "Retailer,Trader". No selection
     * gives an empty string, which checkValidation then rejects.
     */
    private fun getSelectedValue(arrayList: java.util.ArrayList<HashMap<String, String>>): String {
        var name = ""
        for (i in 0 until arrayList.size) {
            if (java.lang.String.valueOf(arrayList.get(i).get("select")) == "true") {
                if (name == "") {
                    name = java.lang.String.valueOf(arrayList.get(i).get("selection_name"))
                } else {
                    name += "," + java.lang.String.valueOf(arrayList.get(i).get("selection_name"))
                }
            }
        }

        return name
    }
}
