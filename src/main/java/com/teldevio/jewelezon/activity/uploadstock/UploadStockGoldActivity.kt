/*
 * Runs a form for uploading one gold stock item, then closes once the server accepts it. At start,
 * two requests run side by side and are joined: one fills the option lists for category, gold
 * type, purity and stone, and the other fills the location list. Option dialogs read the "select"
 * flag in each option map, and the chosen names are joined into the matching field. Up to three
 * images come back through onActivityResult into selectedImages, a list the thumbnail adapter
 * shares. On submit, checkValidation must pass before uploadGoldStockApiCall compresses the images
 * and sends every field as a multipart request.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.MultipleOptionAdapter
import com.teldevio.jewelezon.adapter.SingleOptionAdapter
import com.teldevio.jewelezon.adapter.UploadImageListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityUploadStockBinding
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity
import com.teldevio.jewelezon.model.uploadstock.CombinedResponseGoldStock
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.OpenCamera
import com.teldevio.jewelezon.utils.OpengalleryIntent
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TakeImageListener

import id.zelory.compressor.Compressor

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_upload_stock.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as its own image-pick listener and as the thumbnail list's event listener, so taps on a
 * thumbnail or its delete control come back to onClickList and onClickDelete here.
 */
class UploadStockGoldActivity : BackPressActivity(), TakeImageListener,
    OpenCamera.GetCameraPath, UploadImageListAdapter.EventListener {

    lateinit var binding: ActivityUploadStockBinding
    /**
     * Set to this activity just before use, so the upload button's call always reaches
     * setImageListener below.
     */
    private var takeImageListener: TakeImageListener? = null
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterOption: SingleOptionAdapter? = null
    var adapterOptionSelected: UploadImageListAdapter? = null
    /**
     * Category id from the "categ_id" extra, or empty when the extra is absent; it is sent both to
     * the option list request and as the category_id field of the upload.
     */
    var cateId = ""
    /**
     * Title of the open option dialog; the Done handler compares it with "Category", "Type of
     * Gold", "Type of Stone" or "Purity" to choose which list and field to update, so these
     * strings must match the titles passed in onCreate.
     */
    var typeSelect = ""
    /**
     * Saved country id; it selects which state list is loaded and is sent as location_country.
     */
    var selectedCountry = ""
    /**
     * Filled by checkValidation with the first failing rule's message, and shown as a toast when
     * submit is refused.
     */
    var validateMsg = ""
    /**
     * Either "Single" or "Multiple", kept in step with the two checkboxes and sent as the quantity
     * field.
     */
    var quantity = "Single"
    /**
     * Each option list holds maps with the keys id, select ("true" or "false") and selection_name;
     * a successful load replaces the whole list, and any earlier selections go with it.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Rebuilt on every search keystroke from the same map objects as the list being searched, not
     * copies, so a flag changed in a filtered view is the flag of the full list.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var PURITY = ArrayList<HashMap<String, String>>()
    private var TOTALWTOFTHEPRODUCT = ArrayList<HashMap<String, String>>()
    private var TYPEOFGOLD = ArrayList<HashMap<String, String>>()
    private var TYPEOFSTONE = ArrayList<HashMap<String, String>>()
    private var LocationList = ArrayList<HashMap<String, String>>()
    /**
     * Passed with the permission request so that its result can be told apart.
     */
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Each entry has "path", the file path used for compression and preview, and "path_uri", the
     * content or file URI as text; the adapter reads this same list, so every change is followed
     * by notifyDataSetChanged.
     */
    private var selectedImages = ArrayList<HashMap<String, String>>()
    /**
     * The memo and stone answers are kept as the strings "Yes" or "No" and sent unchanged; both
     * start at "No".
     */
    private var memoCheck = "No"
    private var StoneCheck = "No"

    /**
     * Puts the form layout into the base activity's frameLayout, starts the option load, and wires
     * every control; the view fields are reached through the synthetic layout imports.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_upload_stock, frameLayout)
        val extras = intent.extras
        if (extras != null) {
            // With a default given, getString returns "" rather than null when the key is missing,
            // so the !! does not fail in that case.
            cateId = extras.getString("categ_id", "")!!
        }
        tvTitle.text = "Upload Gold Stock"
        selectedCountry = Prefrences.getSavedString("countryId")
        // Runs before the listeners exist; until its reply arrives, every option list is empty and
        // the size checks below make the spinner taps do nothing.
        getAllDropDownApisCall()


        // Thumbnails of the chosen images scroll sideways in a single row.
        recyclerView.layoutManager =
            LinearLayoutManager(this@UploadStockGoldActivity, LinearLayoutManager.HORIZONTAL, false)
        adapterOptionSelected = UploadImageListAdapter(this@UploadStockGoldActivity, selectedImages, this)
        recyclerView.adapter = adapterOptionSelected
        //SpinnerCategory
        spinnerCategory.setOnClickListener {
            if(CATEGORIES.size != 0) {
                showMultiOptionDialog("Category", CATEGORIES)
            }
        }
        //spinnerTypeOfGold
        spinnerTypeOfGold.setOnClickListener {
            if(TYPEOFGOLD.size != 0) {
                showMultiOptionDialog("Type of Gold", TYPEOFGOLD)
            }
        }
        //spinnerPurity
        spinnerPurity.setOnClickListener {
            if(PURITY.size != 0) {
                showMultiOptionDialog("Purity", PURITY)
            }
        }
        //spinnerTypeOfStone
        spinnerTypeOfStone.setOnClickListener {
            if(TYPEOFSTONE.size != 0) {
                showMultiOptionDialog("Type of Stone", TYPEOFSTONE)
            }
        }
        //spinnerLocation
        spinnerLocation.setOnClickListener {
            if(LocationList.size != 0) {
                showOptionDialog(LocationList)
            }
        }
        //btnUploadFile
        btnUploadFile.setOnClickListener {
            // Caps the images at three. For example, with three thumbnails shown the tap does
            // nothing until one is deleted through onClickDelete.
            if (selectedImages.size < 3) {
                // Below Android M, permissions are granted at install time, so the chooser opens
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        takeImageListener = this
                        takeImageListener!!.setImageListener(null)
                    } else {
                        // On this tap only the request is made and the chooser is not opened; the
                        // user taps again once access is granted.
                        requestPermission()
                    }
                } else {
                    takeImageListener = this
                    takeImageListener!!.setImageListener(null)
                }
            }
        }
        //radioMemoYes
        radioMemoYes.setOnClickListener {
            if (radioMemoYes.isChecked) {
                memoCheck = "Yes"
            }
        }
        //radioMemoNo
        radioMemoNo.setOnClickListener {
            if (radioMemoNo.isChecked) {
                memoCheck = "No"
            }
        }
        //radioStoneYes
        radioStoneYes.setOnClickListener {
            // Answering Yes to stone shows the stone type selector and the stone name field.
            if (radioStoneYes.isChecked) {
                StoneCheck = "Yes"
                layoutStone.visibility = View.VISIBLE
                txtNameStone.visibility = View.VISIBLE
                editNameofStone.visibility = View.VISIBLE
            }
        }
        //radioStoneNo
        radioStoneNo.setOnClickListener {
            if (radioStoneNo.isChecked) {
                // Answering No hides the stone inputs and clears their text. The upload always
                // sends the stone fields, so after No they go up empty rather than with earlier
                // entries.
                StoneCheck = "No"
                layoutStone.visibility = View.INVISIBLE
                editStone.visibility = View.GONE
                txtNameStone.visibility = View.GONE
                editNameofStone.visibility = View.GONE
                editNameofStone.setText("")
                spinnerTypeOfStone.setText("")
                editStone.setText("")
            }
        }

        //btnSubmit
        btnSubmit.setOnClickListener {
            // The keyboard hiding sits in a try because currentFocus may be null and the !! would
            // throw; any failure there is ignored and the upload still starts.
            if (checkValidation()) {
                try {
                    val imm=this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.getWindowToken(), 0)
                }catch (e: Exception){}

                uploadGoldStockApiCall()

            } else {
                Toast.makeText(this@UploadStockGoldActivity,validateMsg, Toast.LENGTH_SHORT).show()
            }
        }
        //checkBoxSingle
        checkBoxSingle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                quantity = "Single"
                checkBoxMultiple.setChecked(false)
            } else {
                checkBoxMultiple.setChecked(true)
            }
        }
        //checkBoxMultiple
        checkBoxMultiple.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                quantity = "Multiple"
                checkBoxSingle.setChecked(false)
            } else {
                checkBoxSingle.setChecked(true)
            }
        }

    }

    /**
     * Checks the rules in the order below and stops at the first failure, which sets validateMsg.
     * Weights, price, stone, memo and measurements are not checked, and are sent as typed even
     * when empty.
     */
    fun checkValidation(): Boolean {
        if (editProductCode.text.toString().equals("",true)){
            validateMsg = "Please enter product code"
        } else if (editProductName.text.toString().equals("",true)){
            validateMsg = "Please enter product name"
        } else if (spinnerCategory.text.toString().equals("",true)){
            validateMsg = "Please select category"
        }  else if (spinnerCategory.text.toString().equals("Other",true) && editAddCategory.text.toString().equals("",true)){
            validateMsg = "Please enter other category"
        }  else if (spinnerTypeOfGold.text.toString().equals("",true)){
            validateMsg = "Please select type of gold"
        } else if (spinnerTypeOfGold.text.toString().equals("Other",true) && editTypeOfGold.text.toString().equals("",true)){
            validateMsg = "Please enter other type of gold"
        }  else if (spinnerPurity.text.toString().equals("",true)){
            validateMsg = "Please select purity"
        } else if (spinnerPurity.text.toString().equals("Other",true) && editPurity.text.toString().equals("",true)){
            validateMsg = "Please enter other purity"
        } else if (selectedImages.size == 0){
            validateMsg = "Please select image"
        } else if (spinnerLocation.text.toString().equals("",true)){
            validateMsg = "Please select location"
        } else {
            return true
        }
        return false
    }

    /**
     * Returns true only when camera, read and write storage access are all granted.
     */
    private fun checkPermission(): Boolean {
        val camera = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        val read_ext = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val write_ext = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return (camera == PackageManager.PERMISSION_GRANTED && read_ext == PackageManager.PERMISSION_GRANTED && write_ext == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Asks for fine location as well as the three permissions that checkPermission tests.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The view argument is not used; request code 110 is the one onActivityResult matches.
     */
    override fun setImageListener(view: View?) {
        val chooserIntent = OpengalleryIntent.getPickImageChooserIntent(this)
        startActivityForResult(chooserIntent, 110)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and any other request code add nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                // A gallery pick returns its URI in the intent, and GetRealPathUtil turns it into
                // the file path that compression needs later.
                if (data?.data != null) {
                    val path = GetRealPathUtil.getPath(this@UploadStockGoldActivity, data.getData())
                    val imagePassing = HashMap<String, String>()
                    imagePassing.put("path", path)
                    imagePassing.put("path_uri", data.getData().toString())
                    // Nothing here checks the three-image cap, which is enforced only by the
                    // upload button.
                    selectedImages.add(imagePassing)
                    adapterOptionSelected!!.notifyDataSetChanged()
                } else {
                    // No intent data: the image was taken with the camera into the prepared photo file
                    val mFileTemp: File? = OpengalleryIntent.getPhotoFile()
                    val path = mFileTemp?.getAbsolutePath().toString()

                    val outputFileUri: Uri = OpengalleryIntent.getOutputMediaFileUri(
                        OpengalleryIntent.getPhotoFile()!!,
                        this
                    )
                    val imagePassing = HashMap<String, String>()
                    imagePassing.put("path", path)
                    imagePassing.put("path_uri", outputFileUri.toString())
                    selectedImages.add(imagePassing)
                    adapterOptionSelected!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shows a progress bar, sends both option requests, and fills the option and location lists
     * from the joined reply.
     */
    private fun getAllDropDownApisCall() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val apiInterface = ApiClient.getRetrofitClient(this).create(
            ApiInterface::class.java
        )
        // Both requests run on the io scheduler and deliver on the main thread, so onNext may
        // change fields and views directly.
        val getDropdownListCall: Observable<JsonObject> =
            apiInterface.getDropdownListApi(cateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val getLocationListCall: Observable<JsonObject> =
            apiInterface.getStateList(selectedCountry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // zip pairs the first reply of each call, so onNext runs once, after both have returned.
        // If either call fails, onError shows the error instead and every option list stays empty,
        // and the spinner click handlers then open no dialog.
        Observable.zip(
            getDropdownListCall,
            getLocationListCall,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { getDropDownList: JsonObject, getLocationList: JsonObject ->
                CombinedResponseGoldStock(
                    getDropDownList,
                    getLocationList
                )
            })
            .subscribe(object : Observer<CombinedResponseGoldStock> {
                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(response: CombinedResponseGoldStock) {
                    val dropDownList = response.getDropDownList
                    val dropDownStatus = dropDownList.get("status")
                    // When the option reply's status is false, the option lists keep their
                    // previous contents, which are empty on first load.
                    if (dropDownStatus.asBoolean) {
                        // The arrays are read from the reply's data object by exact key, including
                        // the keys that contain spaces below.
                        CATEGORIES = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CATEGORIES"))

                        PURITY = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("PURITY"))

                        TOTALWTOFTHEPRODUCT = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("TOTAL WT OF THE PRODUCT"))

                        TYPEOFGOLD = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("TYPE OF GOLD"))

                        TYPEOFSTONE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("TYPE OF STONE"))


                    }
                    val locationList = response.getLocationList
                    val locationStatus = locationList.get("status")
                    if (locationStatus.asBoolean) {
                        // Location entries carry their label under "name", so they use
                        // getDataFromJson2 instead of getDataFromJson.
                        LocationList = getDataFromJson2(response.getLocationList.getAsJsonArray("data"))
                    }
                }

                override fun onError(e: Throwable) {
                    // The progress bar is hidden on both ending paths, error and completion.
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockGoldActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    progressBarHandler.hide()
                    println("onComplete")
                }
            })
    }

    /**
     * Turns each object into a map with every entry unselected. For example,
     * {"id":5,"selection_name":"22K"} becomes id="5", select="false", selection_name="22K", since
     * asString also turns numbers into text.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val singleObj = selected[i].asJsonObject
            map["id"] = singleObj["id"].asString
            map["select"] = "false"
            map["selection_name"] = singleObj["selection_name"].asString
            arrayList.add(map)
        }
        return arrayList
    }

    /**
     * Same as getDataFromJson, but reads the label from "name" and stores it under selection_name,
     * so the dialogs and getSelectedValue can treat both kinds of list alike.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val singleObj = selected[i].asJsonObject
            map["id"] = singleObj["id"].asString
            map["select"] = "false"
            map["selection_name"] = singleObj["name"].asString
            arrayList.add(map)
        }
        return arrayList
    }

    /**
     * Builds a fresh dialog and adapter on each tap, over the same stored list; because the flags
     * live in those maps, earlier choices show again the next time the dialog opens.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val inflater = LayoutInflater.from(this@UploadStockGoldActivity)
        val layout: View =
            inflater.inflate(R.layout.mutiple_option_dialog, null)
        layout.rvOptionList.layoutManager =
            LinearLayoutManager(this@UploadStockGoldActivity)
        layout.rvOptionList.isNestedScrollingEnabled = false

        layout.tvTop.text = "Select " + type

        adapterMultiOption =
            MultipleOptionAdapter(this@UploadStockGoldActivity, arrayList)
        layout.rvOptionList.adapter = adapterMultiOption

        val builder = AlertDialog.Builder(this@UploadStockGoldActivity, R.style.my_dialog)
        builder.setView(layout)
        val alertDialog = builder.create()
        // Taps outside and the back key do not close the dialog; only Close or Done dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layout.txtClose.setOnClickListener {
            // Close leaves the field text as it was; any "select" flags already changed in the
            // shared maps are not reset here.
            alertDialog.dismiss()
        }
        layout.txtDone.setOnClickListener {
            // Reads the flags from the stored list, not from the adapter's filtered view, so
            // choices hidden by a search are still included.
            if(typeSelect.equals("Category")){
                val selectedType = getSelectedValue(CATEGORIES)
                spinnerCategory.setText(selectedType)
                // The extra text field appears only when "Other" is the single selection, matched
                // exactly including its case.
                if(selectedType.equals("Other")){
                    editAddCategory.visibility = View.VISIBLE
                } else {
                    editAddCategory.visibility = View.GONE
                }
            } else if(typeSelect.equals("Type of Gold")){
                val selectedType = getSelectedValue(TYPEOFGOLD)
                spinnerTypeOfGold.setText(selectedType)
                if(selectedType.equals("Other")){
                    editTypeOfGold.visibility = View.VISIBLE
                } else {
                    editTypeOfGold.visibility = View.GONE
                }
            }  else if(typeSelect.equals("Type of Stone")){
                val selectedType = getSelectedValue(TYPEOFSTONE)
                spinnerTypeOfStone.setText(selectedType)
                if(selectedType.equals("Other")){
                    editStone.visibility = View.VISIBLE
                } else {
                    editStone.visibility = View.GONE
                }
            }  else if(typeSelect.equals("Purity")){
                val selectedType = getSelectedValue(PURITY)
                spinnerPurity.setText(selectedType)
                if(selectedType.equals("Other")){
                    editPurity.visibility = View.VISIBLE
                } else {
                    editPurity.visibility = View.GONE
                }
            }
            alertDialog.dismiss()
        }
        layout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fewer than two characters show the full list. From two on, names are matched by
                // case-insensitive substring; for example "ri" keeps "Ring" and "Earring".
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (i in 0 until arrayList.size) {
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }

                    adapterMultiOption!!.update(searchList)

                } else {
                    adapterMultiOption!!.update(arrayList)
                }
            }
        })
        alertDialog.show()
    }

    /**
     * Single-choice dialog for the location, built the same way as the option dialog but with its
     * own adapter and title.
     */
    private fun showOptionDialog(arrayList: ArrayList<HashMap<String, String>>) {

        val inflater = LayoutInflater.from(this@UploadStockGoldActivity)
        val layout: View =
            inflater.inflate(R.layout.mutiple_option_dialog, null)
        layout.rvOptionList.layoutManager =
            LinearLayoutManager(this@UploadStockGoldActivity)
        layout.rvOptionList.isNestedScrollingEnabled = false

        layout.tvTop.text = "Select Location"

        adapterOption =
            SingleOptionAdapter(this@UploadStockGoldActivity, arrayList)
        layout.rvOptionList.adapter = adapterOption

        val builder = AlertDialog.Builder(this@UploadStockGoldActivity, R.style.my_dialog)
        builder.setView(layout)
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layout.txtClose.setOnClickListener {
            alertDialog.dismiss()
        }
        layout.txtDone.setOnClickListener {

            // Reads LocationList directly, which is also the list passed in by the only caller in
            // onCreate.
            val selectedType = getSelectedValue(LocationList)

            spinnerLocation.setText(selectedType)

            alertDialog.dismiss()
        }
        layout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (i in 0 until arrayList.size) {
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }

                    adapterOption!!.update(searchList)

                } else {
                    adapterOption!!.update(arrayList)
                }
            }
        })
        alertDialog.show()
    }

    /**
     * Joins the names of every entry whose select flag is "true", in list order and with commas.
     * For example, the flags false, true, true over A, B, C give "B,C", and no selection gives "".
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var values = ""
        for (i in 0 until arrayList.size) {
            if (arrayList[i]["select"].toString().equals("true")) {
                if (values.equals("")) {
                    values = arrayList[i]["selection_name"].toString()
                } else {
                    values = values + "," + arrayList[i]["selection_name"].toString()
                }
            }
        }
        return values

    }

    /**
     * Builds up to three image parts and the text parts from the form, then sends them with the
     * saved token. It is called from the submit click, so compression runs on the main thread
     * before the request is subscribed.
     */
    fun uploadGoldStockApiCall() {
        var fd: MultipartBody.Part? = null



        var fd2: MultipartBody.Part? = null
        var fd3: MultipartBody.Part? = null
        // The image count chooses which parts exist. Parts for images that are not there stay
        // null, so two images send product_image and product_image_two only, and after validation
        // at least one image is always present.
        if (selectedImages.size == 1) {
            val f = File(selectedImages[0]["path"])
            // Each image is compressed to a new file first, and that file's name becomes the
            // part's filename.
            val file = Compressor.getDefault(this).compressToFile(f)
            val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            fd = MultipartBody.Part.createFormData("product_image", file.getName(), reqFile)
        } else if (selectedImages.size == 2) {
            val f = File(selectedImages[0]["path"])
            val file = Compressor.getDefault(this).compressToFile(f)
            val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            fd = MultipartBody.Part.createFormData("product_image", file.getName(), reqFile)
            val f2 = File(selectedImages[1]["path"])
            val file2 = Compressor.getDefault(this).compressToFile(f2)
            val reqFile2 = RequestBody.create("image/*".toMediaTypeOrNull(), file2)
            if (reqFile2 != null) {
                fd2 = MultipartBody.Part.createFormData("product_image_two", file2.getName(), reqFile2)
            }
            fd3=null
        } else if (selectedImages.size == 3) {
            val f = File(selectedImages[0]["path"])
            val file = Compressor.getDefault(this).compressToFile(f)
            val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            fd = MultipartBody.Part.createFormData("product_image", file.getName(), reqFile)
            val f2 = File(selectedImages[1]["path"])
            val file2 = Compressor.getDefault(this).compressToFile(f2)
            val reqFile2 = RequestBody.create("image/*".toMediaTypeOrNull(), file2)
            if (reqFile2 != null) {
                fd2 = MultipartBody.Part.createFormData("product_image_two", file2.getName(), reqFile2)
            }
            val f3 = File(selectedImages[2]["path"])
            val file3 = Compressor.getDefault(this).compressToFile(f3)
            val reqFile3 = RequestBody.create("image/*".toMediaTypeOrNull(), file3)
            if (reqFile3 != null) {
                fd3 = MultipartBody.Part.createFormData("product_image_three", file3.getName(), reqFile3)
            }
        }
        // The user id and token come from saved preferences; the token is given to the client that
        // adds it as a header.
        val userId = Prefrences.getSavedString("user_id")
        val token = Prefrences.getToken("token")

        // Every text value goes up as a text/plain body, including empty ones, so the server
        // receives each field name on every upload.
        val user_id = RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
        val category_id = RequestBody.create("text/plain".toMediaTypeOrNull(), cateId)
        val quantity1 = RequestBody.create("text/plain".toMediaTypeOrNull(), quantity)
        val product_name = RequestBody.create("text/plain".toMediaTypeOrNull(), editProductName.text.toString())

        val product_category = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerCategory.text.toString())
        val category_additional = RequestBody.create("text/plain".toMediaTypeOrNull(), editAddCategory.text.toString())

        val product_code = RequestBody.create("text/plain".toMediaTypeOrNull(), editProductCode.text.toString())

        val gold_additional = RequestBody.create("text/plain".toMediaTypeOrNull(), editTypeOfGold.text.toString())
        val gold_options = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerTypeOfGold.text.toString())

        val purity_option = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerPurity.text.toString())
        val purity_additional = RequestBody.create("text/plain".toMediaTypeOrNull(), editPurity.text.toString())

        val stone = RequestBody.create("text/plain".toMediaTypeOrNull(), StoneCheck)
        val stone_option = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerTypeOfStone.text.toString())
        val stone_additional = RequestBody.create("text/plain".toMediaTypeOrNull(), editStone.text.toString())
        val stone_name = RequestBody.create("text/plain".toMediaTypeOrNull(), editNameofStone.text.toString())

        val gross_weight = RequestBody.create("text/plain".toMediaTypeOrNull(), editGrossWeight.text.toString())
        val net_weight = RequestBody.create("text/plain".toMediaTypeOrNull(), editNetWeight.text.toString())

        val location_country = RequestBody.create("text/plain".toMediaTypeOrNull(), selectedCountry)
        val location_city = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerLocation.text.toString())
        val total_price = RequestBody.create("text/plain".toMediaTypeOrNull(), editTotalPrice.text.toString())
        val available_memo = RequestBody.create("text/plain".toMediaTypeOrNull(), memoCheck)

        val measurement_length = RequestBody.create("text/plain".toMediaTypeOrNull(), editLength.text.toString())
        val measurement_width = RequestBody.create("text/plain".toMediaTypeOrNull(), editWidth.text.toString())

        val additional_info = RequestBody.create("text/plain".toMediaTypeOrNull(), editDecription.text.toString())

        // Each key pairs a field name with its text body; the map goes to uploadGoldStock together
        // with the up to three image parts.
        val params: HashMap<String, RequestBody?> = HashMap()
        params["user_id"] = user_id
        params["category_id"] = category_id
        params["product_name"] = product_name
        params["quantity"] = quantity1
        params["product_category"] = product_category
        params["category_additional"] = category_additional
        params["product_code"] = product_code
        params["gold_additional"] = gold_additional
        params["gold_options"] = gold_options
        params["purity_option"] = purity_option
        params["purity_additional"] = purity_additional
        params["stone"] = stone
        params["stone_option"] = stone_option
        params["stone_additional"] = stone_additional
        params["stone_name"] = stone_name

        params["gross_weight"] = gross_weight
        params["net_weight"] = net_weight
        params["location_country"] = location_country
        params["location_city"] = location_city
        params["total_price"] = total_price
        params["available_memo"] = available_memo

        params["measurement_length"] = measurement_length
        params["measurement_width"] = measurement_width
        params["additional_info"] = additional_info

        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val apiInterface = ApiClient.getRetrofitClientForHeader(this, token).create(
            ApiInterface::class.java
        )
        val getListCall: Observable<JsonObject> =
            apiInterface.uploadGoldStock(params,
                    fd,fd2,fd3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        getListCall.subscribe(object : Observer<JsonObject> {
            override fun onSubscribe(d: Disposable) {}
            // finish() runs only when the reply's status is true. Otherwise the server's message
            // shows and the form stays open with its entries, so the user can try again.
            override fun onNext(jsonObject: JsonObject) {
                // The progress bar is hidden here and again in onComplete, so it goes away even if
                // the reply is handled before completion.
                progressBarHandler.hide()
                val status = jsonObject.get("status")
                if (status.asBoolean) {
                    Toast.makeText(this@UploadStockGoldActivity,
                        "Successfully Uploaded The Product",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    finish()
                } else {
                    // A reply with a false status is expected to carry a "message" string, which
                    // is shown as it stands.
                    Toast.makeText(this@UploadStockGoldActivity, jsonObject.get("message").asString, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(e: Throwable) {
                progressBarHandler.hide()
                Toast.makeText(this@UploadStockGoldActivity, e.message, Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {
                progressBarHandler.hide()
            }
        })
    }

    /**
     * Opens the tapped thumbnail full screen from its file path; the position must index an entry
     * in selectedImages.
     */
    override fun onClickList(position: Int?) {
        if(selectedImages.size != 0){
            var imgToShow = selectedImages[position!!]["path"]
            if(imgToShow != null) {
                val intent = Intent(this, FullScreenImageViewActivity::class.java)
                intent.putExtra("PATH", imgToShow)
                intent.putExtra("TYPE", "path")
                intent.putExtra("URI", " outputFileUri!!")
                startActivity(intent)
            }
        }
    }

    override fun onClickDelete(position: Int?) {
        if(selectedImages.size != 0){
            // Removing an entry brings the count below three again, so the upload button accepts a
            // new image; later thumbnails shift down one position.
            selectedImages.removeAt(position!!)
            adapterOptionSelected!!.notifyDataSetChanged()
        }
    }

    /**
     * Camera paths reported through this callback are ignored; images are added only in
     * onActivityResult.
     */
    override fun getPath(path: String?, type: String) {
    }
}
