/*
 * Runs a form screen that collects a diamond stock listing and posts it as one multipart request
 * with up to three compressed images. onCreate inflates the layout into frameLayout and starts
 * getAllDropDownApisCall, which loads every option list and the state list in one zipped pair of
 * calls; until that arrives, the list-backed pickers stay closed. Picker dialogs write the chosen
 * names, comma-joined by getSelectedValue, into the spinner text views, and radio handlers keep
 * Yes/No flags while hiding or clearing dependent fields. On submit, checkValidation gates
 * uploadDiamondStockApiCall, which reads every field and flag from the views and member state at
 * that moment. Picked images reach selectedImages through onActivityResult, and the horizontal
 * image adapter calls back to open or delete them.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast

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

import kotlinx.android.synthetic.main.activity_upload_stock_diamond.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as its own image listener, camera-path callback and image-list event listener, so the
 * upload button and the image adapter route back into this activity's methods.
 */
class UploadStockDiamondActivity : BackPressActivity(), TakeImageListener,
    OpenCamera.GetCameraPath, UploadImageListAdapter.EventListener {

    /**
     * Set to this activity just before each pick, then used to call setImageListener, which opens
     * the chooser; it never holds any other listener.
     */
    private var takeImageListener: TakeImageListener? = null
    /**
     * Adapter of the single-choice dialog most recently opened; showOptionDialog replaces it each
     * time, and that dialog's search watcher updates whichever adapter is current.
     */
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Adapter of the multiple-choice dialog most recently opened; replaced on every
     * showMultiOptionDialog call.
     */
    var adapterMultiOption: MultipleOptionAdapter? = null
    /**
     * Shows selectedImages in the horizontal list; it is handed that same list object, so each add
     * or remove here is followed by notifyDataSetChanged to keep the list on screen in step.
     */
    var adapterOptionSelected: UploadImageListAdapter? = null
    /**
     * Type string of the dialog last opened. The Done handlers branch on it to decide which stored
     * list to read and which text view to update, so it must be set before the dialog is shown.
     */
    var typeSelect = ""
    /**
     * Category id from the launching intent's "categ_id" extra, empty when the extra is absent. It
     * chooses which dropdown lists the server returns and is sent again as category_id on upload.
     */
    var cateId = ""
    /**
     * Country id read from Prefrences; it chooses the states loaded for the location picker and is
     * sent as location_country.
     */
    var selectedCountry: String = ""
    /**
     * Option lists filled from the dropdown call. Each entry is a map with "id", "selection_name"
     * and "select", where "select" holds the string "true" or "false". They stay empty until the
     * call succeeds, and the click handlers refuse to open a picker over an empty list.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Picked images, at most three since btnUploadFile only adds while fewer are held. Each map
     * holds "path" and "path_uri", and the list order decides which form part each image becomes
     * on upload.
     */
    private var selectedImages = ArrayList<HashMap<String, String>>()
    /**
     * Filtered view used by the search boxes; rebuilt on each filter pass and holding the same map
     * objects as the list it filters, not copies.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var CERTIFICATE = ArrayList<HashMap<String, String>>()
    private var CLARITY = ArrayList<HashMap<String, String>>()
    private var COLOUR = ArrayList<HashMap<String, String>>()
    private var DIAMOND_WEIGHT = ArrayList<HashMap<String, String>>()
    private var FANCY_COLOUR = ArrayList<HashMap<String, String>>()
    private var GEMSTONES = ArrayList<HashMap<String, String>>()
    private var METAL = ArrayList<HashMap<String, String>>()
    private var SHADE = ArrayList<HashMap<String, String>>()
    private var SHAPE = ArrayList<HashMap<String, String>>()
    private var TOTAL_PRICE = ArrayList<HashMap<String, String>>()
    /**
     * States for the location picker, built by getDataFromJson2 from the location call.
     */
    private var LocationList = ArrayList<HashMap<String, String>>()
    /**
     * Fixed two-entry list built in onCreate, with Male pre-flagged as selected.
     */
    private var GenderList = ArrayList<HashMap<String, String>>()
    /**
     * Request code passed to requestPermissions when the camera and storage permissions are
     * missing.
     */
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Metal mode, one of "Platinum", "Gold" or "Both", set by the radio handlers;
     * checkValidationMetal reads it to decide whether a metal option is required besides the
     * weight.
     */
    private var MetalCheck = "Platinum"
    /**
     * Platinum, Gold and Both are sent as three separate fields. The radio handlers keep exactly
     * one of them "Yes" and the other two empty, and these defaults match the Platinum mode.
     */
    private var Platinum = "Yes"
    private var Gold = ""
    private var Both = ""
    /**
     * Yes/No flags for the optional sections. Each is sent as it stands and also gates the
     * matching checks in checkValidation, so a section marked No is never validated.
     */
    private var FancyColourCheck = "No"
    private var ColourCheck = "No"
    private var CertificateCheck = "No"
    private var GemstonesCheck = "No"
    private var memoCheck = "No"
    /**
     * Either "Single" or "Multiple"; the two checkbox listeners keep it in step with whichever box
     * is checked.
     */
    var quantity = "Single"
    /**
     * Message for the first failed check, set by checkValidation or checkValidationMetal and shown
     * by the submit handler as a toast.
     */
    var validateMsg = ""
    /**
     * Builds the form, starts the dropdown load and wires every control. The load's results are
     * delivered on the main thread, so they are applied after onCreate returns and the listeners
     * below already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_upload_stock_diamond, frameLayout)
        val extras = intent.extras
        if (extras != null) {
            // getString with a default returns "" when the key is missing, so cateId is never null
            // here.
            cateId = extras.getString("categ_id","")!!
        }
        tvTitle.text="Upload Diamond Stock"
        selectedCountry = Prefrences.getSavedString("countryId")
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives selectedImages itself and this activity as its event listener, so
        // taps on images reach onClickList and onClickDelete.
        adapterOptionSelected = UploadImageListAdapter(this, selectedImages, this)
        recyclerView.adapter = adapterOptionSelected

        // Gender options are built locally, not fetched. Male starts flagged, so opening the
        // Gender picker and pressing Done without a change shows "Male"; spinnerGender stays empty
        // until Done is pressed, and validation requires it.
        var map = HashMap<String, String>()
        map["id"] = "Male"
        map["selection_name"] = "Male"
        map["select"] = "true"
        GenderList.add(map)

        map = HashMap()
        map["id"] = "Female"
        map["selection_name"] = "Female"
        map["select"] = "false"
        GenderList.add(map)
        // Starts both network calls; pickers backed by server lists stay closed until their lists
        // fill.
        getAllDropDownApisCall()

        // Every picker opens only when its list is non-empty, so taps before the data arrives, or
        // after a failed load, do nothing and show no message.
        spinnerCategory.setOnClickListener {
            if (CATEGORIES.size != 0) {
                showMultiOptionDialog("Category", CATEGORIES)
            }
        }
        spinnerPlatinum.setOnClickListener {
            if (METAL.size != 0) {
                showMultiOptionDialog("Metal", METAL)
            }
        }
        spinnerFancyColour.setOnClickListener {
            if (FANCY_COLOUR.size != 0) {
                showMultiOptionDialog("Fancy Colour", FANCY_COLOUR)
            }
        }
        spinnerColour.setOnClickListener {
            if (COLOUR.size != 0) {
                showMultiOptionDialog("Colour", COLOUR)
            }
        }
        spinnerShade.setOnClickListener {
            if (SHADE.size != 0) {
                showMultiOptionDialog("Shade", SHADE)
            }
        }
        spinnerClarity.setOnClickListener {
            if (CLARITY.size != 0) {
                showMultiOptionDialog("Clarity", CLARITY)
            }
        }
        spinnerShape.setOnClickListener {
            if (SHAPE.size != 0) {
                showMultiOptionDialog("Shape", SHAPE)
            }
        }
        spinnerCertificate.setOnClickListener {
            if (CERTIFICATE.size != 0) {
                showMultiOptionDialog("Certificate", CERTIFICATE)
            }
        }
        spinnerDiamond.setOnClickListener {
            if (DIAMOND_WEIGHT.size != 0) {
                showMultiOptionDialog("Diamond Weight", DIAMOND_WEIGHT)
            }
        }
        spinnerGemstones.setOnClickListener {
            if (GEMSTONES.size != 0) {
                showMultiOptionDialog("Gemstones", GEMSTONES)
            }
        }
        spinnerTotalPrice.setOnClickListener {
            if (TOTAL_PRICE.size != 0) {
                showMultiOptionDialog("Total Price", TOTAL_PRICE)
            }
        }
        // Location and Gender use the single-choice dialog; every other picker uses the
        // multiple-choice one and may join several names.
        spinnerLocation.setOnClickListener {
            Log.e("TAG", "location : " + LocationList.size)
            if (LocationList.size != 0) {
                showOptionDialog("Location", LocationList)
            }
        }
        spinnerGender.setOnClickListener {
            if (GenderList.size != 0) {
                showOptionDialog("Gender", GenderList)
            }
        }

        // New images can be picked only while fewer than three are held, matching the three image
        // parts the upload can build.
        btnUploadFile.setOnClickListener {
            if (selectedImages.size < 3) {
                // Below Android M runtime permissions do not apply, so the chooser opens at once.
                // On M and later, if any permission is missing, this tap only raises the
                // permission request and does not open the chooser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        takeImageListener = this@UploadStockDiamondActivity
                        takeImageListener!!.setImageListener(null)
                    } else {
                        requestPermission()
                    }
                } else {
                    takeImageListener = this@UploadStockDiamondActivity
                    takeImageListener!!.setImageListener(null)
                }
            }
        }

        // Platinum and Gold both show the metal option picker and weight field; Both hides the
        // option picker, and checkValidationMetal then requires only the weight.
        radioPlatinum.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                MetalCheck = "Platinum"
                Platinum = "Yes"
                Gold = ""
                Both = ""
                layoutPlatinum.visibility = View.VISIBLE
                editMetalWeight.visibility = View.VISIBLE
            }
        }
        radioGold.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                MetalCheck = "Gold"
                Platinum = ""
                Gold = "Yes"
                Both = ""
                layoutPlatinum.visibility = View.VISIBLE
                editMetalWeight.visibility = View.VISIBLE
            }
        }
        radioBoth.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                MetalCheck = "Both"
                Platinum = ""
                Gold = ""
                Both = "Yes"
                layoutPlatinum.visibility = View.GONE
                editMetalWeight.visibility = View.VISIBLE
            }
        }

        // Each of the four Yes handlers shows its section; the matching "Other" edit field appears
        // only later, when the picker's Done yields exactly "Other".
        radioFancyYes.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                FancyColourCheck = "Yes"
                layoutFancyColour.visibility = View.VISIBLE
            }
        }
        // Each of the four No handlers hides its section and clears its picker text and edit
        // field, so validation skips them and the upload sends empty strings for them.
        radioFancyNo.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                FancyColourCheck = "No"
                layoutFancyColour.visibility = View.GONE
                editFancy.visibility = View.GONE
                spinnerFancyColour.text = ""
                editFancy.setText("")
            }
        }

        radioColourYes.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                ColourCheck = "Yes"
                layoutSpinner.visibility = View.VISIBLE
            }
        }
        radioColourNo.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                ColourCheck = "No"
                layoutSpinner.visibility = View.GONE
                editColour.visibility = View.GONE
                spinnerColour.text = ""
                editColour.setText("")
            }
        }


        radioCertificateYes.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                CertificateCheck = "Yes"
                layoutCertificate.visibility = View.VISIBLE
            }
        }
        radioCertificateNo.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                CertificateCheck = "No"
                layoutCertificate.visibility = View.GONE
                editCertificate.visibility = View.GONE
                spinnerCertificate.text = ""
                editCertificate.setText("")
            }
        }

        radioGemstonesYes.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                GemstonesCheck = "Yes"
                layoutGemstones.visibility = View.VISIBLE
            }
        }
        radioGemstonesNo.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                GemstonesCheck = "No"
                layoutGemstones.visibility = View.GONE
                editGemstones.visibility = View.GONE
                spinnerGemstones.text = ""
                editGemstones.setText("")
            }
        }

        // memoCheck has no dependent fields; it is only sent as available_memo.
        radioAvailableYes.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                memoCheck = "Yes"
            }
        }
        radioAvailableNo.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                memoCheck = "No"
            }
        }

        // The two checkboxes act as a pair: unchecking one checks the other. Example: unchecking
        // Single checks Multiple, whose listener sets quantity to "Multiple" and sets Single to
        // false, which is already its state, so no further change fires and the chain stops.
        checkBoxSingle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                quantity = "Single"
                checkBoxMultiple.isChecked = false
            } else {
                checkBoxMultiple.isChecked = true
            }
        }
        checkBoxMultiple.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                quantity = "Multiple"
                checkBoxSingle.isChecked = false
            } else {
                checkBoxSingle.isChecked = true
            }
        }

        // Validation runs first and shows validateMsg on failure; only a passing form reaches the
        // upload.
        btnSubmit.setOnClickListener {
            if (!checkValidation()) {
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                // If nothing has focus, currentFocus!! throws and the empty catch absorbs it, so
                // the upload still starts without the keyboard step.
                try {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }

                uploadDiamondStockApiCall()
            }
        }
    }

    /**
     * Returns true when the form may be sent. Checks run in a fixed order and the first failure
     * sets validateMsg and returns false, so the user sees one message at a time. Example: Fancy
     * Colour set to Yes, picker showing "Other" and editFancy empty gives "Please enter other
     * fancy colour" even if later fields are also empty. Only an empty string fails a text check;
     * a field holding spaces passes.
     */
    fun checkValidation(): Boolean {
        if (editProductName.text.toString().equals("", true)) {
            validateMsg = "Please enter product name"
            return false
        } else if (editProductCode.text.toString().equals("", true)) {
            validateMsg = "Please enter product code"
            return false
        } else if (spinnerCategory.text.toString().equals("", true)) {
            validateMsg = "Please select category"
            return false
        }


        // checkValidationMetal returns true on failure, having set its own message, so a missing
        // metal field skips this block and reaches the final else, which returns false.
        if (!checkValidationMetal()) {
            // Flag-gated checks apply only when the section's flag is "Yes". The "Other" checks
            // compare the whole picker text, so they fire only when Other is the sole choice, not
            // for a joined value such as "Round,Other".
            if (spinnerFancyColour.text.toString().equals("", true) && FancyColourCheck.equals("Yes", true)) {
                validateMsg = "Please select fancy colour"
                return false
            } else if (spinnerFancyColour.text.toString().equals("Other", true) && FancyColourCheck.equals("Yes", true)
                && editFancy.text.toString().equals("", true)) {
                validateMsg = "Please enter other fancy colour"
                return false
            } else if (spinnerColour.text.toString().equals("", true) && ColourCheck.equals("Yes", true)) {
                validateMsg = "Please select colour"
                return false
            } else if (spinnerColour.text.toString().equals("Other", true) && ColourCheck.equals("Yes", true)
                && editColour.text.toString().equals("", true)) {
                validateMsg = "Please enter other colour"
                return false
            } else if (spinnerClarity.text.toString().equals("", true)) {
                validateMsg = "Please select clarity"
                return false
            } else if (spinnerShape.text.toString().equals("", true)) {
                validateMsg = "Please select shape"
                return false
            } else if (spinnerShape.text.toString().equals("Other", true)
                && editShape.text.toString().equals("", true)) {
                validateMsg = "Please enter other shape"
                return false
            } else if (spinnerCertificate.text.toString().equals("", true) && CertificateCheck.equals("Yes", true)) {
                validateMsg = "Please select certificate"
                return false
            } else if (spinnerCertificate.text.toString().equals("Other", true) && CertificateCheck.equals("Yes", true)
                && editCertificate.text.toString().equals("", true)) {
                validateMsg = "Please enter other certificate"
                return false
            } else if (spinnerDiamond.text.toString().equals("", true)) {
                validateMsg = "Please select diamond weight"
                return false
            } else if (spinnerGemstones.text.toString().equals("", true) && GemstonesCheck.equals("Yes", true)) {
                validateMsg = "Please select gemstones"
                return false
            } else if (spinnerGemstones.text.toString().equals("Other", true) && GemstonesCheck.equals("Yes", true)
                && editGemstones.text.toString().equals("", true)) {
                validateMsg = "Please enter other gemstones"
                return false
            } else if (spinnerLocation.text.toString().equals("", true)) {
                validateMsg = "Please select location"
                return false
            } else if (selectedImages.size == 0) {
                validateMsg = "Please select image"
                return false
            } else if (spinnerGender.text.toString().equals("", true)) {
                validateMsg = "Please select gender"
                return false
            } else {
                return true
            }
        } else return false


    }



    // Returns true when a metal field is missing, with validateMsg set
    fun checkValidationMetal(): Boolean {
        // Platinum and Gold need both an option and a weight; Both needs only the weight, since
        // its option picker is hidden.
        if (MetalCheck.equals("Platinum") || MetalCheck.equals("Gold")) {
            if (spinnerPlatinum.text.toString().equals("", true)) {
                validateMsg = "Please select metal option"
                return true
            } else if (editMetalWeight.text.toString().equals("", true)) {
                validateMsg = "Please enter metal weight"
                return true
            } else {
                return false
            }
        } else {
            if (editMetalWeight.text.toString().equals("", true)) {
                validateMsg = "Please enter metal weight"
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Camera, read storage and write storage must all be granted; any single one missing makes the
     * upload button call requestPermission instead of opening the chooser.
     */
    private fun checkPermission(): Boolean {
        val cameraResult =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        val readStorageResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeStorageResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return cameraResult == PackageManager.PERMISSION_GRANTED && readStorageResult == PackageManager.PERMISSION_GRANTED && writeStorageResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The request is asynchronous and reports under PERMISSION_REQUEST_CODE; the tap that raised
     * it does not open the chooser.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Starts the chooser intent from OpengalleryIntent under request code 110, which
     * onActivityResult matches; the view argument is not used.
     */
    override fun setImageListener(view: View?) {
        startActivityForResult(
            OpengalleryIntent.getPickImageChooserIntent(this),
            110
        )
    }

    override fun getPath(path: String?, type: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 110 is the one setImageListener starts the chooser with. A result with a
        // data URI is treated as a picked image, and its real path is resolved from the URI. A
        // result without one is taken from the file that OpengalleryIntent.getPhotoFile() returns. Each
        // entry stores "path", which the upload compresses and sends, and "path_uri".
        if (resultCode == RESULT_OK && requestCode == 110) {
            if (data?.data != null) {
                val path = GetRealPathUtil.getPath(this, data.data)
                val map = HashMap<String, String>()
                map["path"] = path
                map["path_uri"] = "${data.data}"
                selectedImages.add(map)
                adapterOptionSelected!!.notifyDataSetChanged()
            } else {
                // This branch relies on getPhotoFile returning the file the camera option wrote
                // to; the second call's !! throws if it returns null.
                val path = OpengalleryIntent.getPhotoFile()?.absolutePath
                val outputFileUri = OpengalleryIntent.getOutputMediaFileUri(
                    OpengalleryIntent.getPhotoFile()!!, this
                )

                val map = HashMap<String, String>()
                map["path"] = path.toString()
                map["path_uri"] = "$outputFileUri"
                selectedImages.add(map)
                adapterOptionSelected!!.notifyDataSetChanged()


            }
        }
    }


    /**
     * Loads the dropdown options for cateId and the states for selectedCountry together, then
     * replaces the stored lists on the main thread.
     */
    private fun getAllDropDownApisCall() {
        // The progress indicator is hidden in onComplete or onError, one of which ends the zipped
        // stream.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()


        val apiInterface =
            ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)

        // Both calls run on the IO scheduler and deliver on the main thread, so onNext replaces
        // lists on the same thread the click handlers read them from.
        val dropDownListCall: Observable<JsonObject> =
            apiInterface.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val locationListCall: Observable<JsonObject> =
            apiInterface.getStateList(selectedCountry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // zip pairs the single result of each call and emits once both have arrived. If either
        // call fails, onError shows the error and every dropdown list keeps its previous value,
        // which is empty on first load. The size checks in the spinner click handlers then keep
        // the dialogs from opening.
        Observable.zip(dropDownListCall, locationListCall,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { dropDownList, locationList ->
                CombinedResponseGoldStock(dropDownList, locationList)
            })
            .subscribe(object : Observer<CombinedResponseGoldStock> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                // Each response is applied only when its own status is true, so a false dropdown
                // status can still leave a loaded state list, and the reverse.
                override fun onNext(response: CombinedResponseGoldStock) {

                    if (response.getDropDownList.get("status").asBoolean) {
                        // Each assignment replaces the field with a fresh list whose entries all
                        // start unselected.
                        CATEGORIES = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("CATEGORIES")
                        )
                        CERTIFICATE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("CERTIFICATE")
                        )
                        CLARITY = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("CLARITY")
                        )
                        COLOUR = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("COLOUR")
                        )
                        // Server keys contain spaces, such as "DIAMOND WEIGHT", "FANCY COLOUR" and
                        // "TOTAL PRICE", and are matched exactly.
                        DIAMOND_WEIGHT = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("DIAMOND WEIGHT")
                        )
                        FANCY_COLOUR = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("FANCY COLOUR")
                        )
                        GEMSTONES = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("GEMSTONES")
                        )
                        METAL = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("METAL")
                        )
                        SHADE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("SHADE")
                        )
                        SHAPE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("SHAPE")
                        )
                        TOTAL_PRICE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data")
                                .getAsJsonArray("TOTAL PRICE")
                        )
                    }

                    // The location response carries its array directly under "data", unlike the
                    // dropdown response's nested object of arrays, so it goes through
                    // getDataFromJson2.
                    if (response.getLocationList.get("status").asBoolean) {
                        LocationList = getDataFromJson2(
                            response.getLocationList
                                .getAsJsonArray("data")
                        )

                    }


                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockDiamondActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            })
    }


    /**
     * Converts each server item to the shared map form: "id" and "selection_name" copied as
     * strings, "select" set to "false". Example: an item with id 5 and selection_name "Round"
     * becomes {id=5, select=false, selection_name=Round}. An empty array gives an empty list,
     * which keeps its picker closed.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val item = selected.get(i).asJsonObject
            map["id"] = item["id"].asString
            map["select"] = "false"
            map["selection_name"] = item["selection_name"].asString
            arrayList.add(map)
        }
        return arrayList
    }

    /**
     * Same map form as getDataFromJson, except that the display name is read from the item's
     * "name" key, which the state list uses.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val item = selected.get(i).asJsonObject
            map["id"] = item["id"].asString
            map["select"] = "false"
            map["selection_name"] = item["name"].asString
            arrayList.add(map)
        }
        return arrayList
    }

    /**
     * Opens a picker in which several entries may be flagged. On Done the branch for typeSelect
     * joins the flagged names into the matching text view and, for most types, shows the "Other"
     * edit field only when the joined text is exactly "Other".
     */
    @SuppressLint("SetTextI18n")
    private fun showMultiOptionDialog(
        type: String,
        arrayList: ArrayList<HashMap<String, String>>
    ) {
        typeSelect = type

        // The adapter is given arrayList itself, not a copy. The select flags in CATEGORIES,
        // METAL and the other stored lists are therefore what the Done handler reads through
        // getSelectedValue.

        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val itemView = inflater.inflate(R.layout.mutiple_option_dialog, null)
        itemView.rvOptionList.layoutManager = LinearLayoutManager(this)
        itemView.rvOptionList.isNestedScrollingEnabled = false
        itemView.tvTop.text = "Select $type"
        // A new adapter is made per opening, so the search watcher below always drives the adapter
        // of this dialog.
        adapterMultiOption = MultipleOptionAdapter(this, arrayList)
        itemView.rvOptionList.adapter = adapterMultiOption
        builder.setView(itemView)
        val dialog = builder.create()
        // Neither back nor an outside touch closes it; Close dismisses without touching any text
        // view, and only Done writes the selection out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        itemView.txtClose.setOnClickListener { dialog.dismiss() }
        // The branch is chosen by typeSelect, set when this dialog opened; each branch reads its
        // stored list by field, which is the same object passed in as arrayList.
        itemView.txtDone.setOnClickListener {
            if (typeSelect.equals("Category")) {

                // Example: flags on "Ring" and "Other" give "Ring,Other", which is not "Other", so
                // editAddCategory stays hidden.
                val category = getSelectedValue(CATEGORIES)
                spinnerCategory.text = category
                if (category.equals("Other"))
                    editAddCategory.visibility = View.VISIBLE
                else editAddCategory.visibility = View.GONE

            } else if (typeSelect.equals("Metal")) {
                // Metal and Total Price have no "Other" field, so only the text is set.
                spinnerPlatinum.text = getSelectedValue(METAL)
            } else if (typeSelect.equals("Fancy Colour")) {
                val fancyColour = getSelectedValue(FANCY_COLOUR)
                spinnerFancyColour.text = fancyColour
                if (fancyColour.equals("Other"))
                    editFancy.visibility = View.VISIBLE
                else editFancy.visibility = View.GONE

            } else if (typeSelect.equals("Colour")) {
                val colour = getSelectedValue(COLOUR)
                spinnerColour.text = colour
                if (colour.equals("Other"))
                    editColour.visibility = View.VISIBLE
                else editColour.visibility = View.GONE


            } else if (typeSelect.equals("Shade")) {
                val shade = getSelectedValue(SHADE)
                spinnerShade.text = shade
                if (shade.equals("Other"))
                    editShade.visibility = View.VISIBLE
                else editShade.visibility = View.GONE
            } else if (typeSelect.equals("Clarity")) {
                val clarity = getSelectedValue(CLARITY)
                spinnerClarity.text = clarity
                if (clarity.equals("Other"))
                    editClarity.visibility = View.VISIBLE
                else editClarity.visibility = View.GONE

            } else if (typeSelect.equals("Shape")) {
                val shape = getSelectedValue(SHAPE)
                spinnerShape.text = shape
                if (shape.equals("Other"))
                    editShape.visibility = View.VISIBLE
                else editShape.visibility = View.GONE

            } else if (typeSelect.equals("Certificate")) {
                val certificate = getSelectedValue(CERTIFICATE)
                spinnerCertificate.text = certificate
                if (certificate.equals("Other"))
                    editCertificate.visibility = View.VISIBLE
                else editCertificate.visibility = View.GONE

            } else if (typeSelect.equals("Diamond Weight")) {
                val weight = getSelectedValue(DIAMOND_WEIGHT)
                spinnerDiamond.text = weight
                if (weight.equals("Other"))
                    editDiamond.visibility = View.VISIBLE
                else editDiamond.visibility = View.GONE

            } else if (typeSelect.equals("Gemstones")) {
                val gemstones = getSelectedValue(GEMSTONES)
                spinnerGemstones.text = gemstones
                if (gemstones.equals("Other"))
                    editGemstones.visibility = View.VISIBLE
                else editGemstones.visibility = View.GONE

            } else if (typeSelect.equals("Total Price")) {
                spinnerTotalPrice.text = getSelectedValue(TOTAL_PRICE)
            }
            dialog.dismiss()

        }

        // Filtering starts at two characters and matches selection_name case-insensitively
        // anywhere in the name. Example: typing "ov" keeps "Oval"; deleting back to one character
        // restores the full list.
        itemView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2) {
                    // searchList holds the same map objects as arrayList, so any change to a row's
                    // "select" entry in the filtered view is the one the Done handler later reads.
                    searchList = ArrayList()
                    for (i in 0 until arrayList.size) {
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterMultiOption!!.update(searchList)
                } else adapterMultiOption!!.update(arrayList)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        dialog.show()

    }

    /**
     * Same dialog layout and rules as showMultiOptionDialog but with SingleOptionAdapter, used for
     * Location and Gender; Done writes the flagged name to the matching text view and neither type
     * has an "Other" field.
     */
    @SuppressLint("SetTextI18n")
    private fun showOptionDialog(
        type: String,
        arrayList: ArrayList<HashMap<String, String>>
    ) {
        typeSelect = type

        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val itemView = inflater.inflate(R.layout.mutiple_option_dialog, null)
        itemView.rvOptionList.layoutManager = LinearLayoutManager(this)
        itemView.rvOptionList.isNestedScrollingEnabled = false
        itemView.tvTop.text = "Select $type"
        adapterOption = SingleOptionAdapter(this, arrayList)
        itemView.rvOptionList.adapter = adapterOption
        builder.setView(itemView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        itemView.txtClose.setOnClickListener { dialog.dismiss() }

        // The branch is chosen by typeSelect; Close leaves the text view as it was.
        itemView.txtDone.setOnClickListener {
            if (typeSelect.equals("Location")) {

                spinnerLocation.text = getSelectedValue(LocationList)

            } else if (typeSelect.equals("Gender")) {

                spinnerGender.text = getSelectedValue(GenderList)

            }
            dialog.dismiss()
        }


        // Same two-character, case-insensitive filter as the multiple-choice dialog, driving
        // adapterOption instead.
        itemView.editSearch.addTextChangedListener(object : TextWatcher {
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

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        dialog.show()

    }

    /**
     * Walks the list in order and joins the selection_name of every entry whose "select" is
     * exactly "true", separated by commas with no spaces. Example: flags on "Pear" and "Oval", in
     * that list order, give "Pear,Oval". With none flagged it returns "", which validation treats
     * as not selected.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var values = ""
        for (i in 0 until arrayList.size) {
            if (arrayList[i]["select"].toString().equals("true")) {
                values = if (values.equals("")) {
                    arrayList[i]["selection_name"].toString()
                } else values + "," + arrayList[i]["selection_name"].toString()
            }
        }
        return values
    }


    /**
     * Builds and sends the multipart upload. Images are compressed first, then every text value
     * becomes a text/plain part keyed by its server name, and the call runs behind a progress
     * indicator.
     */
    fun uploadDiamondStockApiCall() {

        // Parts for images not held stay null and are passed as null to uploadDiamondStock.
        var firstImagePart: MultipartBody.Part? = null
        var secondImagePart: MultipartBody.Part? = null
        var thirdImagePart: MultipartBody.Part? = null

        // The branch follows how many images are held; each adds one more part under
        // product_image, product_image_two and product_image_three, in pick order. Example: with
        // two images the third part stays null. Validation requires at least one image, so submit
        // never arrives here with none.
        if (selectedImages.size == 1) {
            // Compressor writes a compressed copy of the file at "path" and returns it; that
            // copy's name becomes the part's file name. Compression runs synchronously here,
            // before the request is built.
            val compressedImageFileone =
                Compressor.getDefault(this).compressToFile(
                    File(
                        selectedImages[0]["path"]
                    )
                )

            val imageTypeOne = "image/*".toMediaTypeOrNull()
            val requestOne = RequestBody.create(imageTypeOne, compressedImageFileone)
            firstImagePart = MultipartBody.Part.createFormData(
                "product_image",
                compressedImageFileone.name,
                requestOne
            )

        } else if (selectedImages.size == 2) {
            val compressedImageFileone =
                Compressor.getDefault(this).compressToFile(
                    File(
                        selectedImages[0]["path"]
                    )
                )

            val imageTypeOne = "image/*".toMediaTypeOrNull()
            val requestOne = RequestBody.create(imageTypeOne, compressedImageFileone)
            firstImagePart = MultipartBody.Part.createFormData(
                "product_image",
                compressedImageFileone.name,
                requestOne
            )


            val compressedImageFiletwo =
                Compressor.getDefault(this).compressToFile(File(selectedImages[1]["path"]))

            val imageTypeTwo = "image/*".toMediaTypeOrNull()
            val requestTwo = RequestBody.create(imageTypeTwo, compressedImageFiletwo)
            secondImagePart = requestTwo?.let {
                MultipartBody.Part.createFormData(
                    "product_image_two",
                    compressedImageFiletwo.name,
                    requestTwo
                )
            }


        } else if (selectedImages.size == 3) {
            val compressedImageFileone =
                Compressor.getDefault(this).compressToFile(
                    File(
                        selectedImages[0]["path"]
                    )
                )

            val imageTypeOne = "image/*".toMediaTypeOrNull()
            val requestOne = RequestBody.create(imageTypeOne, compressedImageFileone)
            firstImagePart = MultipartBody.Part.createFormData(
                "product_image",
                compressedImageFileone.name,
                requestOne
            )


            val compressedImageFiletwo =
                Compressor.getDefault(this).compressToFile(File(selectedImages[1]["path"]))

            val imageTypeTwo = "image/*".toMediaTypeOrNull()
            val requestTwo = RequestBody.create(imageTypeTwo, compressedImageFiletwo)
            secondImagePart = requestTwo?.let {
                MultipartBody.Part.createFormData(
                    "product_image_two",
                    compressedImageFiletwo.name,
                    requestTwo
                )
            }


            val compressedImageFilethree =
                Compressor.getDefault(this).compressToFile(File(selectedImages[2]["path"]))

            val imageTypeThree = "image/*".toMediaTypeOrNull()
            val requestThree = RequestBody.create(imageTypeThree, compressedImageFilethree)
            thirdImagePart = requestThree?.let {
                MultipartBody.Part.createFormData(
                    "product_image_three",
                    compressedImageFilethree.name,
                    requestThree
                )
            }

        }




        // User id and token are read from Prefrences; the token goes to the header client builder,
        // not into the parameter map.
        val userId = Prefrences.getSavedString("user_id")
        val token = Prefrences.getToken("token")
        val apiInterface =
            ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java)


        // Every value becomes its own text/plain part; empty views and cleared sections send empty
        // strings rather than being left out.
        val parameterMap: HashMap<String, RequestBody> = HashMap()

        val user_id = userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val category_id = cateId.toRequestBody("text/plain".toMediaTypeOrNull())
        val quantity0 = quantity.toRequestBody("text/plain".toMediaTypeOrNull())
        val product_name = editProductName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val product_category =  spinnerCategory.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val category_additional =  editAddCategory.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val product_code =  editProductCode.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // Metal flags are sent as the radio handlers left them: one "Yes" and two empty strings.
        val platinum =  Platinum.toRequestBody("text/plain".toMediaTypeOrNull())
        val gold =  Gold.toRequestBody("text/plain".toMediaTypeOrNull())
        val both_metal =  Both.toRequestBody("text/plain".toMediaTypeOrNull())
        val platinum_options =  spinnerPlatinum.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // goldop and platinum_options both come from spinnerPlatinum, so gold_options and
        // platinum_options carry the same text.
        val goldop =  spinnerPlatinum.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val metal_net_weight =  editMetalWeight.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val fancy_colour =  FancyColourCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val fancy_colour_option =  spinnerFancyColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val fancy_colour_additional =  editFancy.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val colour =  ColourCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val colour_option =  spinnerColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val colour_additional =  editColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val shade_option =  spinnerShade.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val shade_additional =  editShade.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val clarity_option =  spinnerClarity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val clarity_additional =  editClarity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val shape_option =  spinnerShape.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val shape_additional =  editShape.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val certificate =  CertificateCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val certificate_option =  spinnerCertificate.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val certificate_additional =  editCertificate.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val diamond_weight_option =  spinnerDiamond.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val total_diamond_weight =  editTotalDiamond.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val diamond_additional =  editDiamond.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val gemstones =  GemstonesCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val gemstones_option =  spinnerGemstones.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val gemstones_additional =  editGemstones.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val origin_gemstones =  editOriginOfGemstone.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val price =  editPrice.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // Gender is lowercased, so "Male" is sent as "male".
        val gender =  spinnerGender.text.toString().toLowerCase().toRequestBody("text/plain".toMediaTypeOrNull())
        // location_country is the saved country id, while location_city is the name shown in the
        // location picker, not its id.
        val location_country =  selectedCountry.toRequestBody("text/plain".toMediaTypeOrNull())
        val location_city =  spinnerLocation.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val total_price =  spinnerTotalPrice.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        val available_memo =  memoCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val measurement_length =  editLength.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val measurement_width =  editWidth.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val additional_info =  editDecription.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // Keys are the server's field names; being a HashMap, the order of parts in the request
        // does not follow this insertion order.
        parameterMap["user_id"] = user_id
        parameterMap["category_id"] = category_id
        parameterMap["quantity"] = quantity0
        parameterMap["product_name"] = product_name
        parameterMap["product_category"] = product_category
        parameterMap["category_additional"] = category_additional
        parameterMap["product_code"] = product_code
        parameterMap["gold_options"] = goldop
        parameterMap["platinum"] = platinum
        parameterMap["gold"] = gold
        parameterMap["both_metal"] = both_metal
        parameterMap["platinum_options"] = platinum_options
        parameterMap["metal_net_weight"] = metal_net_weight
        parameterMap["fancy_colour"] = fancy_colour
        parameterMap["fancy_colour_option"] = fancy_colour_option
        parameterMap["fancy_colour_additional"] = fancy_colour_additional
        parameterMap["colour"] = colour
        parameterMap["colour_option"] = colour_option
        parameterMap["colour_additional"] = colour_additional
        parameterMap["shade_option"] = shade_option
        parameterMap["shade_additional"] = shade_additional
        parameterMap["clarity_option"] = clarity_option
        parameterMap["clarity_additional"] = clarity_additional
        parameterMap["shape_option"] = shape_option
        parameterMap["shape_additional"] = shape_additional
        parameterMap["certificate"] = certificate
        parameterMap["certificate_option"] = certificate_option
        parameterMap["certificate_additional"] = certificate_additional
        parameterMap["diamond_weight_option"] = diamond_weight_option
        parameterMap["total_diamond_weight"] = total_diamond_weight
        parameterMap["diamond_additional"] = diamond_additional
        parameterMap["gemstones"] = gemstones
        parameterMap["gemstones_option"] = gemstones_option
        parameterMap["gemstones_additional"] = gemstones_additional
        parameterMap["origin_gemstones"] = origin_gemstones
        parameterMap["price"] = price
        parameterMap["gender"] = gender
        parameterMap["location_country"] = location_country
        parameterMap["location_city"] = location_city
        parameterMap["total_price"] = total_price
        parameterMap["available_memo"] = available_memo
        parameterMap["measurement_length"] = measurement_length
        parameterMap["measurement_width"] = measurement_width
        parameterMap["additional_info"] = additional_info


        Log.e("TAG", "map : $parameterMap")

        // Hidden again in onNext, onError or onComplete.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()

        val call = apiInterface.uploadDiamondStock(
            parameterMap,
            firstImagePart,
            secondImagePart,
            thirdImagePart
        )

        // The request runs on a new thread and results arrive on the main thread, where the toasts
        // and finish run.
        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(jsonObject: JsonObject) {
                    progressBarHandler.hide()

                    // The screen closes only on a true status. A false status or an error shows
                    // its message and leaves the form filled for another try.
                    if (jsonObject.get("status").asBoolean) {

                        Toast.makeText(
                            this@UploadStockDiamondActivity,
                            "Successfully Uploaded The Product",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        Toast.makeText(this@UploadStockDiamondActivity, jsonObject.get("message").asString, Toast.LENGTH_SHORT).show()
                    }

                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockDiamondActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    progressBarHandler.hide()

                }
            })
    }

    /**
     * Opens the full-screen viewer for the tapped image, passing its file path with TYPE "path";
     * the position is used directly as an index into selectedImages.
     */
    override fun onClickList(position: Int?) {
        if (selectedImages.size != 0) {
            val path = selectedImages[position!!]["path"]
            if (path != null) {
                val intent = Intent(this, FullScreenImageViewActivity::class.java)
                intent.putExtra("PATH", path)
                intent.putExtra("TYPE", "path")
                intent.putExtra("URI", " outputFileUri!!")
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the tapped image and refreshes the list. Freeing a slot lets btnUploadFile add
     * another, since it checks for fewer than three, and later images shift down to earlier form
     * parts on upload.
     */
    override fun onClickDelete(position: Int?) {
        if (selectedImages.size != 0) {
            selectedImages.removeAt(position!!)
            adapterOptionSelected!!.notifyDataSetChanged()
        }
    }

}
