/*
 * Collects a silver stock listing and posts it to the server as one multipart request. onCreate
 * zips two requests, one for the category and gemstone lists and one for the location list, and
 * the results fill the option lists behind the spinner views. Each option dialog's Done button
 * writes the comma-joined chosen names into its spinner's text. Images picked from the gallery or
 * camera build up in selectedImages, at most three, shown as a horizontal strip. Submit runs
 * checkValidation, then uploadSilverStockApiCall compresses the images and sends every field as a
 * text part, and a true status closes the screen.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_upload_stock_silver.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadStockSilverCollectionsActivity : BackPressActivity(), TakeImageListener, OpenCamera.GetCameraPath,
UploadImageListAdapter.EventListener {

    lateinit var binding: ActivityUploadStockBinding
    /**
     * Set to this activity just before setImageListener is called, so the picker call goes through
     * this class's own setImageListener.
     */
    private var takeImageListener: TakeImageListener? = null
    /**
     * Read from the "categ_id" extra, and stays "" when the activity has no extras. It selects
     * which dropdown lists are requested and is sent as category_id.
     */
    var cateId:String = ""
    var adapterOption: SingleOptionAdapter? = null
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterOptionSelected: UploadImageListAdapter? = null
    /**
     * Either "Category" or "Gemstones". It is set when a multi-option dialog opens and read by
     * that dialog's Done button to pick the list and views to update.
     */
    var typeSelect : String = ""
    /**
     * Country id from saved preferences. It picks the location list to fetch and is sent as
     * location_country.
     */
    var selectedCountry : String = ""
    /**
     * "Single" or "Multiple", kept in step with the two quantity checkboxes and sent as quantity.
     */
    var quantity :String = "Single"
    /**
     * Each option entry is a map with "id", "selection_name" and a "select" flag held as the
     * string "true" or "false". The list is replaced whole when the dropdown response arrives, and
     * while it is empty the spinner's click handler opens no dialog.
     */
    private var CATEGORIES: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Results of the open dialog's search, shared by both dialog kinds and rebuilt on each search.
     * Its entries are the same map objects as in the source list, not copies.
     */
    private var searchList: ArrayList<HashMap<String, String>> = ArrayList()
    private var GEMSTONES: ArrayList<HashMap<String, String>> = ArrayList()
    private var LocationList: ArrayList<HashMap<String, String>> = ArrayList()
    val PERMISSION_REQUEST_CODE: Int = 200
    /**
     * Each entry holds "path", the file path used for upload and full-screen view, and "path_uri".
     * UploadImageListAdapter is given this same list, so every change needs notifyDataSetChanged.
     * The upload button's guard keeps the list to three entries.
     */
    private var selectedImages: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * "Yes" or "No", changed by the memo radio buttons and sent as available_memo.
     */
    private var memoCheck : String = "No"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_upload_stock_silver, frameLayout)
        val bundle = getIntent().getExtras()
        if (bundle != null) {
            // getString with a default gives "" when the key is missing, so the !! does not throw
            // for that case.
            cateId = bundle.getString("categ_id", "")!!

        }

        tvTitle.setText("Upload Silver Collections Stock")
        selectedCountry = Prefrences.getSavedString("countryId")

        // Both requests start here. Until they return, all option lists are empty and taps on the
        // spinners do nothing.
        getAllDropDownApisCall()

        recyclerView.setLayoutManager(LinearLayoutManager(this@UploadStockSilverCollectionsActivity,RecyclerView.HORIZONTAL,false))
        adapterOptionSelected = UploadImageListAdapter(this, selectedImages, this)
        recyclerView.setAdapter(adapterOptionSelected)

        spinnerCategory.setOnClickListener {
            if(CATEGORIES.size != 0)showMultiOptionDialog("Category" , CATEGORIES)
        }

        spinnerGemstones.setOnClickListener {
            if(GEMSTONES.size != 0)showMultiOptionDialog("Gemstones" , GEMSTONES)
        }

        spinnerLocation.setOnClickListener {
            if(LocationList.size != 0)showOptionDialog(LocationList)
        }


        btnUploadFile.setOnClickListener {

            // New images are taken only while fewer than three are held, which matches the three
            // image parts the upload can send.
            if (selectedImages.size < 3) {
                // Before Android M permissions are granted at install, so the picker opens at
                // once. From M on, it opens only when all three permissions checkPermission reads
                // are granted; otherwise this tap only asks for permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        takeImageListener = this@UploadStockSilverCollectionsActivity
                        takeImageListener!!.setImageListener(null)
                    } else {
                        requestPermission()
                    }
                } else {
                    takeImageListener = this@UploadStockSilverCollectionsActivity
                    takeImageListener!!.setImageListener(null)
                }
            }

        }

        radioMemoYes.setOnClickListener { view ->
            val rb = view as RadioButton
            // The value is recorded only when the clicked button ends up checked.
            if (rb.isChecked) {
                memoCheck = "Yes"
            }
        }

        radioMemoNo.setOnClickListener { view ->
            val rb = view as RadioButton
            if (rb.isChecked) {
                memoCheck = "No"
            }
        }

        btnSubmit.setOnClickListener {

            // Shows the message of the first failed check and sends nothing.
            if(!checkValidation())
            {
                Toast.makeText(this@UploadStockSilverCollectionsActivity,validateMsg,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            try{
                val inputManager =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = currentFocus
                inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)
            }catch (e: Exception)
            {
                // Hiding the keyboard is best-effort (e.g. no view has focus)
            }

            uploadSilverStockApiCall()
        }

        // The two checkboxes act as one choice: checking one unchecks the other, and unchecking
        // one checks the other. Unchecking Single checks Multiple, whose listener sets quantity to
        // "Multiple" and unchecks Single again. Single is already unchecked, so no further
        // callback fires.
        checkBoxSingle.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked)
            {
                quantity = "Single"
                checkBoxMultiple.setChecked(false)
            }else{
                checkBoxMultiple.setChecked(true)
            }

        }

        checkBoxMultiple.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
            {
                quantity = "Multiple"
                checkBoxSingle.setChecked(false)
            }else{
                checkBoxSingle.setChecked(true)
            }
        }



    }

    /**
     * Message for the most recent failed check in checkValidation, shown by the submit handler.
     */
    var validateMsg :String = ""
    /**
     * Checks run in a fixed order and only the first failure is reported. A field fails only when
     * its text is exactly empty, so whitespace passes. Gemstones, weight, price and measurements
     * are not checked.
     */
    fun checkValidation() : Boolean
    {
        if(editProductCode.text.toString().equals("",true))
        {
            validateMsg = "Please enter product code"
            return false
        }else if (editProductName.text.toString().equals("",true))
        {
            validateMsg = "Please enter product name"
            return false
        }else if (spinnerCategory.text.toString().equals("",true))
        {
            validateMsg = "Please select category"
            return false
        }else if (spinnerCategory.text.toString().equals("Other",true) && editAddCategory.text.toString().equals("",true))
        {
            validateMsg = "Please enter other category"
            return false
        }else if (selectedImages.size == 0)
        {
            validateMsg = "Please select image"
            return false
        }else if (spinnerLocation.text.toString().equals("",true))
        {
            validateMsg = "Please select location"
            return false
        }

        return true
    }


    /**
     * True only when camera, read storage and write storage are all granted.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.CAMERA
        )
        val result1 = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val result2 = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for location as well as the three permissions checkPermission reads, and the answer
     * returns under code 200.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }


    override fun getPath(path: String?, type: String) {

    }

    /**
     * Opens the gallery or camera chooser with request code 110, which onActivityResult matches.
     * The view argument is not used.
     */
    override fun setImageListener(view: View?) {
        startActivityForResult(OpengalleryIntent.getPickImageChooserIntent(this), 110)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and other request codes add nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                // A result with a data Uri is treated as a gallery pick and its Uri is resolved to a
                // file path. A result without one is treated as a capture into
                // OpengalleryIntent.getPhotoFile().
                if (data?.data != null) {

                    val path = GetRealPathUtil.getPath(this@UploadStockSilverCollectionsActivity, data.data)

                    var map : HashMap<String, String> = HashMap<String, String>()
                    map.put("path", path)
                    map.put("path_uri", "" + data.data)
                    selectedImages.add(map)
                    adapterOptionSelected!!.notifyDataSetChanged()

                } else {
                    // Camera case: both values are built with "" +, so the map always holds
                    // strings.
                    var imgPath = OpengalleryIntent.getPhotoFile()?.absolutePath
                    var outputFileUri = OpengalleryIntent.getOutputMediaFileUri(
                        OpengalleryIntent.getPhotoFile()!!,
                        this@UploadStockSilverCollectionsActivity
                    )

                    var map : HashMap<String, String> = HashMap<String, String>()
                    map.put("path", "" + imgPath)
                    map.put("path_uri", "" + outputFileUri)
                    selectedImages.add(map)
                    adapterOptionSelected!!.notifyDataSetChanged()

                }
            }
        }
    }


    /**
     * Both requests run on the io scheduler and deliver on the main thread. zip pairs their single
     * emissions through CombineDropDownResponses.
     */
    private fun getAllDropDownApisCall() {

        // onComplete or onError hides this progress indicator.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show();
        val apiInterface = ApiClient.getRetrofitClient(this).create(
            ApiInterface::class.java
        )
        val dropDownListCall: Observable<JsonObject> = apiInterface.getDropdownListApi(cateId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

        val locationListCall: Observable<JsonObject> = apiInterface.getStateList(selectedCountry).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())

        // onNext fires once, only after both requests emit. An error from either goes to onError,
        // which shows it, and leaves all lists empty, so the spinners stay inert.
        Observable.zip(dropDownListCall, locationListCall, CombineDropDownResponses)
            .subscribe(object : Observer<CombinedResponseGoldStock> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide();
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(response: CombinedResponseGoldStock) {

                    // A false status leaves the lists as they were, empty on first load.
                    // Categories and gemstones both come from the same "data" object.
                    if(response.getDropDownList.get("status").asBoolean)
                    {
                        CATEGORIES = getDataFromJson(response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CATEGORY"))
                        GEMSTONES = getDataFromJson(response.getDropDownList.getAsJsonObject("data").getAsJsonArray("GEMSTONES"))
                    }

                    if(response.getLocationList.get("status").asBoolean)
                    {
                        // Location entries label themselves with "name", so they go through
                        // getDataFromJson2.
                        LocationList = getDataFromJson2(response.getLocationList.getAsJsonArray("data"))
                    }

                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide();
                    Toast.makeText(this@UploadStockSilverCollectionsActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            })

    }


    /**
     * Turns each array element into an option map, with every "select" flag starting at "false".
     * For example {"id":"4","selection_name":"Rings"} becomes id=4, select=false,
     * selection_name=Rings. An empty array gives the range 0..-1, which does not run, so the
     * result is an empty list.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        var optionList = java.util.ArrayList<HashMap<String, String>>()
        for (i in 0..selected.size() - 1) {


            var map : HashMap<String, String> = HashMap<String, String>()

            var fieldObj = selected.get(i).asJsonObject
            map.put("id", fieldObj.get("id").asString)
            map.put("select", "false")
            map.put("selection_name", fieldObj.get("selection_name").asString)
            optionList.add(map)
        }

        return optionList
    }

    /**
     * Same as getDataFromJson, but the label is read from "name" and stored under
     * "selection_name". The dialogs, the search and getSelectedValue can then treat location
     * entries like the others.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        var optionList = java.util.ArrayList<HashMap<String, String>>()
        for (i in 0..selected.size() - 1) {


            var map : HashMap<String, String> = HashMap<String, String>()

            var fieldObj = selected.get(i).asJsonObject

            map.put("id", fieldObj.get("id").asString)
            map.put("select", "false")
            map.put("selection_name", fieldObj.get("name").asString)
            optionList.add(map)
        }

        return optionList
    }


    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {

        // Stored in a field instead of captured, because the Done handler decides by reading
        // typeSelect.
        typeSelect = type
        // The adapter is given arrayList itself, not a copy, so the dialog shows CATEGORIES or
        // GEMSTONES themselves. Done reads the select flags from that same list.

        val dialogBuilder =  AlertDialog.Builder(this@UploadStockSilverCollectionsActivity,R.style.my_dialog)
        val inflater = LayoutInflater.from(this@UploadStockSilverCollectionsActivity)
        val dialogView = inflater.inflate(R.layout.mutiple_option_dialog, null)

        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this@UploadStockSilverCollectionsActivity)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.setText("Select "+type)
        // A new adapter is made on each opening, and the field always points to the latest one,
        // which the search watcher below updates.
        adapterMultiOption = MultipleOptionAdapter(this@UploadStockSilverCollectionsActivity , arrayList)
        dialogView.rvOptionList.adapter = adapterMultiOption

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        // With cancel and outside taps off, only Close or Done dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));


        dialogView.txtClose.setOnClickListener(DismissMultiOptionDialogListener(dialog))

        dialogView.txtDone.setOnClickListener(View.OnClickListener {

            // Done reads the flags from CATEGORIES or GEMSTONES. Picking "Chains" and "Other"
            // gives "Chains,Other", which is not "Other", so the extra field stays hidden; only
            // "Other" alone shows it.
            if(typeSelect == "Category")
            {
                var typeSelected = getSelectedValue(CATEGORIES)
                spinnerCategory.setText(typeSelected)
                if(typeSelected.equals("Other"))
                {
                    editAddCategory.setVisibility(View.VISIBLE)
                }else{
                    editAddCategory.setVisibility(View.GONE)
                }
            }else if(typeSelect == "Gemstones")
            {
                var typeSelected = getSelectedValue(GEMSTONES)
                spinnerGemstones.setText(typeSelected)
                if(typeSelected.equals("Other"))
                {
                    editGemstones.setVisibility(View.VISIBLE)
                }else{
                    editGemstones.setVisibility(View.GONE)
                }
            }

            dialog.dismiss()

        })


        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Fewer than two characters restores the full list. Two or more keep entries whose
                // selection_name contains the text in any case, so "ri" keeps both "Rings" and
                // "Earrings".
                if (s.toString().length >= 2) {
                    searchList  = ArrayList()
                    for (i in 0..arrayList.size -1)
                    {
                        if (arrayList[i].get("selection_name").toString().contains(s.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }

                    // The filtered list shares its maps with the full list, so flags set while
                    // filtering are still read on Done.
                    adapterMultiOption!!.update(searchList)
                } else {

                    adapterMultiOption!!.update(arrayList)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        dialog.show()


    }


    /**
     * Location picker built on the same dialog layout as the multi-option one, but with a
     * single-option adapter and a fixed title.
     */
    private fun showOptionDialog(arrayList: ArrayList<HashMap<String, String>>) {
        val dialogBuilder =  AlertDialog.Builder(this@UploadStockSilverCollectionsActivity,R.style.my_dialog)
        val inflater = LayoutInflater.from(this@UploadStockSilverCollectionsActivity)
        val dialogView = inflater.inflate(R.layout.mutiple_option_dialog, null)

        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this@UploadStockSilverCollectionsActivity)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.setText("Select Location")
        adapterOption = SingleOptionAdapter(this@UploadStockSilverCollectionsActivity , arrayList)
        dialogView.rvOptionList.adapter = adapterOption

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));


        dialogView.txtClose.setOnClickListener(DismissOptionDialogListener(dialog))

        dialogView.txtDone.setOnClickListener(View.OnClickListener {

            // Reads the LocationList field, the same list the spinner handler passed in as
            // arrayList. Its flags therefore reflect what was picked in this dialog.
            var typeSelected = getSelectedValue(this@UploadStockSilverCollectionsActivity.LocationList)
           spinnerLocation.setText(typeSelected)

            dialog.dismiss()

        })


        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().length >= 2) {
                    searchList  = ArrayList()
                    for (i in 0..arrayList.size -1)
                    {
                        if (arrayList[i].get("selection_name").toString().contains(s.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }

                    adapterOption!!.update(searchList)
                } else {

                    adapterOption!!.update(arrayList)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        dialog.show()


    }



    /**
     * Joins the selection_name of every entry whose "select" is "true", in list order and
     * separated by commas. Flags on "Ruby" and "Pearl" give "Ruby,Pearl". No flags give "", which
     * checkValidation treats as nothing selected.
     */
    private fun getSelectedValue(
        arrayList: ArrayList<HashMap<String, String>>
    ): String
    {
        var selected:String = ""

        for (i in 0..arrayList.size -1)
        {
            if(arrayList[i].get("select").toString() == "true") {
                if(selected == ""){
                    selected = arrayList[i].get("selection_name").toString()
                }else{
                    selected = selected+","+arrayList[i].get("selection_name").toString()
                }

            }
        }

        return selected

    }


    /**
     * Each image is compressed on the calling thread before the request is built, so this method
     * returns only after all compression is done. Image parts left unset stay null.
     */
    fun uploadSilverStockApiCall() {


        var imgPart: MultipartBody.Part? = null
        var imgPart2: MultipartBody.Part? = null
        var imgPart3: MultipartBody.Part? = null

        // The image count picks how many parts are filled. With two images, product_image and
        // product_image_two are built and imgPart3 stays null. The upload button's guard keeps the
        // count at three or fewer.
        if(selectedImages.size == 1)
        {
            var file = File(selectedImages[0].get("path"))
            var compressedImageFile = Compressor.getDefault(this).compressToFile(file);
            var fileReqBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            imgPart =  MultipartBody.Part.createFormData("product_image", compressedImageFile.name, fileReqBody);
        }else if(selectedImages.size == 2)
        {
            var file = File(selectedImages[0].get("path"))
            var compressedImageFile = Compressor.getDefault(this).compressToFile(file);
            var fileReqBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            imgPart =  MultipartBody.Part.createFormData("product_image", compressedImageFile.name, fileReqBody);

            var file2 = File(selectedImages[1].get("path"))
            var compressedImageFile2 = Compressor.getDefault(this).compressToFile(file2);
            var fileReqBody2: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile2)
            imgPart2 =  MultipartBody.Part.createFormData("product_image_two", compressedImageFile2.name, fileReqBody2);


        }else if(selectedImages.size == 3)
        {
            var file = File(selectedImages[0].get("path"))
            var compressedImageFile = Compressor.getDefault(this).compressToFile(file);
            var fileReqBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            imgPart =  MultipartBody.Part.createFormData("product_image", compressedImageFile.name, fileReqBody);

            var file2 = File(selectedImages[1].get("path"))
            var compressedImageFile2 = Compressor.getDefault(this).compressToFile(file2);
            var fileReqBody2: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile2)
            imgPart2 =  MultipartBody.Part.createFormData("product_image_two", compressedImageFile2.name, fileReqBody2);


            var file3 = File(selectedImages[2].get("path"))
            var compressedImageFile3 = Compressor.getDefault(this).compressToFile(file3);
            var fileReqBody3: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile3)
            imgPart3 =  MultipartBody.Part.createFormData("product_image_three", compressedImageFile3.name, fileReqBody3);


        }

        // The saved user id goes into the form, and the token goes to the client built for headers
        // below.
        var userId = Prefrences.getSavedString("user_id")

        val token = Prefrences.getToken("token")

        // Each text value becomes a text/plain part keyed by its form field name. Empty inputs are
        // sent as empty strings, not left out.
        val map = java.util.HashMap<String, RequestBody>()
        val user_id =  RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
        map["user_id"] = user_id

        val category_id =  RequestBody.create("text/plain".toMediaTypeOrNull(), cateId)
        map["category_id"] = category_id

        val quantityR =  RequestBody.create("text/plain".toMediaTypeOrNull(), quantity)
        map["quantity"] = quantityR

        val product_name =  RequestBody.create("text/plain".toMediaTypeOrNull(), editProductName.text.toString())
        map["product_name"] = product_name

        val product_category =  RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerCategory.text.toString())
        map["product_category"] = product_category

        // Sent even when the field is hidden, carrying whatever text it still holds.
        val category_additional =  RequestBody.create("text/plain".toMediaTypeOrNull(), editAddCategory.text.toString())
        map["category_additional"] = category_additional

        val product_code =  RequestBody.create("text/plain".toMediaTypeOrNull(), editProductCode.text.toString())
        map["product_code"] = product_code


        val gemstones_additional =  RequestBody.create("text/plain".toMediaTypeOrNull(), editGemstones.text.toString())
        map["gemstones_additional"] = gemstones_additional

        val gemstones_option =  RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerGemstones.text.toString())
        map["gemstones_option"] = gemstones_option

        val gemstones_name =  RequestBody.create("text/plain".toMediaTypeOrNull(), editNameGemstone.text.toString())
        map["gemstones_name"] = gemstones_name

        val net_weight =  RequestBody.create("text/plain".toMediaTypeOrNull(), editTotalWeight.text.toString())
        map["net_weight"] = net_weight

        // Sends the saved country id, not a name.
        val location_country =  RequestBody.create("text/plain".toMediaTypeOrNull(), selectedCountry)
        map["location_country"] = location_country

        // Carries the comma-joined names picked in the location dialog.
        val location_city =  RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerLocation.text.toString())
        map["location_city"] = location_city

        val total_price =  RequestBody.create("text/plain".toMediaTypeOrNull(), editTotalPrice.text.toString())
        map["total_price"] = total_price

        val available_memo =  RequestBody.create("text/plain".toMediaTypeOrNull(), memoCheck)
        map["available_memo"] = available_memo

        val measurement_length =  RequestBody.create("text/plain".toMediaTypeOrNull(), editLength.text.toString())
        map["measurement_length"] = measurement_length

        val measurement_width =  RequestBody.create("text/plain".toMediaTypeOrNull(), editWidth.text.toString())
        map["measurement_width"] = measurement_width

        val additional_info =  RequestBody.create("text/plain".toMediaTypeOrNull(), editDecription.text.toString())
        map["additional_info"] = additional_info




        // onNext, onError or onComplete hides this indicator.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show();
        val apiService = ApiClient.getRetrofitClientForHeader(this@UploadStockSilverCollectionsActivity,token).create(ApiInterface::class.java)
        // The request runs on a new thread, and its result is handled on the main thread.
        apiService.uploadSilverStock(map, imgPart,imgPart2,imgPart3).subscribeOn(Schedulers.newThread()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<JsonObject> {
            override fun onSubscribe(d: Disposable) {

            }


            override fun onNext(jsonObject: JsonObject) {

                progressBarHandler.hide();

                // A false status or an error shows its message, leaving the form filled for
                // another try.
                if(jsonObject.get("status").asBoolean)
                {
                    // On success, finish closes the screen, so the form is not shown again.
                    Toast.makeText(this@UploadStockSilverCollectionsActivity,"Successfully Uploaded The Product",Toast.LENGTH_SHORT).show()
                    finish()
                }
                else
                {
                    Toast.makeText(this@UploadStockSilverCollectionsActivity,jsonObject.get("message").asString,Toast.LENGTH_SHORT).show()
                }
            }


            override fun onError(e: Throwable) {
                progressBarHandler.hide();
                Toast.makeText(this@UploadStockSilverCollectionsActivity,e.message,Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {

                progressBarHandler.hide();

            }


        })


    }

    /**
     * Opens the full-screen viewer with the stored file path under "PATH" and "TYPE" set to
     * "path".
     */
    override fun onClickList(position: Int?) {
        if(selectedImages.size != 0)
        {
            var pathImg = selectedImages.get(position!!).get("path")
            if(pathImg != null){
                var intent = Intent(this, FullScreenImageViewActivity::class.java)
                intent.putExtra("PATH", pathImg)
                intent.putExtra("TYPE", "path")
                intent.putExtra("URI", " outputFileUri!!")
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the image at the adapter's position and refreshes the strip. Falling below three
     * images lets the upload button add again.
     */
    override fun onClickDelete(position: Int?) {
        if(selectedImages.size != 0)
        {
            selectedImages.removeAt(position!!)
            adapterOptionSelected!!.notifyDataSetChanged()
        }
    }


}
