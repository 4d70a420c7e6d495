/*
 * Collects a loose-diamond stock listing from a form and sends it to the server as one multipart
 * upload. On create, one zipped request loads the category's option lists and the state list for
 * the saved country. Each list is stored as maps with "id", "select" and "selection_name" keys.
 * Tapping a picker opens a searchable dialog that is given that same list, and its Done button
 * writes the names of entries whose "select" is "true", joined by commas, into the picker. Images
 * come from a gallery or camera chooser into selectedImages. Submit uploads only after
 * checkValidation passes, sending every field as a text part plus up to three compressed images.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.Manifest
import android.content.Context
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
import android.widget.CompoundButton
import android.widget.RadioButton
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

import kotlinx.android.synthetic.main.activity_upload_stock_loose_diamond.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadStockLooseDiamondActivity : BackPressActivity(), TakeImageListener,
    OpenCamera.GetCameraPath, UploadImageListAdapter.EventListener {
    lateinit var binding: ActivityUploadStockBinding
    /**
     * Category id from the launching intent's "categ_id" extra. It stays empty when no extras
     * arrive, and it is used both for the dropdown request and as the category_id upload field.
     */
    var cateId = ""
    /**
     * Title of the multi-option dialog opened last. The Done handler compares it against the exact
     * titles the picker listeners pass, so a title must be changed in both places together or its
     * picker stops updating.
     */
    var typeSelect = ""
    /**
     * Set to this activity just before the chooser opens, so the call goes to this class's own
     * setImageListener.
     */
    private var takeImageListener: TakeImageListener? = null
    /**
     * Adapter of the multi-option dialog opened most recently; that dialog's search watcher swaps
     * the rows it shows through update.
     */
    var adapterMultiOption: MultipleOptionAdapter? = null
    /**
     * Adapter of the location dialog opened most recently, used the same way by its search
     * watcher.
     */
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Shows selectedImages as a horizontal strip. It is built on that same list object, so every
     * add or remove below is followed by notifyDataSetChanged.
     */
    var adapterOptionSelected: UploadImageListAdapter? = null

    /**
     * Country id from preferences. It is used to fetch the state list and is sent as
     * location_country.
     */
    var selectedCountry = ""
    /**
     * Either "Single" or "Multiple", kept in step with the two quantity check boxes; starts as
     * "Single".
     */
    var quantity = "Single"

    /**
     * Option lists filled from the dropdown response, each entry a map of "id", "select" ("true"
     * or "false") and "selection_name". They start empty, and a picker whose list is still empty
     * ignores taps.
     */
    private var CUTOFDIAMOND = ArrayList<HashMap<String, String>>()
    /**
     * Rebuilt on each search of two or more characters. It holds the same map objects as the list
     * being searched, not copies, so a change to a row's "select" value here is also seen in the
     * full list.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var CERTIFICATION = ArrayList<HashMap<String, String>>()
    private var CLARITY = ArrayList<HashMap<String, String>>()
    private var COLOUR = ArrayList<HashMap<String, String>>()
    private var FANCYCOLOUR = ArrayList<HashMap<String, String>>()
    private var POLISH = ArrayList<HashMap<String, String>>()
    private var CUT = ArrayList<HashMap<String, String>>()
    private var PRICE = ArrayList<HashMap<String, String>>()
    private var SHAPE = ArrayList<HashMap<String, String>>()
    private var SYMMERTY = ArrayList<HashMap<String, String>>()
    private var SIZE = ArrayList<HashMap<String, String>>()
    /**
     * State entries for the saved country, stored in the same map shape as the option lists so the
     * same dialog, search and join code can use them.
     */
    private var LocationList = ArrayList<HashMap<String, String>>()
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Images chosen for upload, in pick order, each with "path" (a file path) and "path_uri". The
     * order decides the multipart field: first goes as product_image, second as product_image_two,
     * third as product_image_three.
     */
    private var selectedImages = ArrayList<HashMap<String, String>>()

    /**
     * "Yes" or "No", sent as available_memo; it changes only through the radio click listeners.
     */
    private var memoCheck = "No"
    /**
     * "Yes" or "No", sent as certificate. A "Yes" value also makes checkValidation demand a
     * certificate choice.
     */
    private var CertifcateCheck = "No"
    /**
     * Message from the first failing rule in checkValidation, which the submit button shows as a
     * toast.
     */
    var validateMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is inflated into the frameLayout container instead of replacing the content
        // view, so the layout already set stays in place around it.
        layoutInflater.inflate(R.layout.activity_upload_stock_loose_diamond, frameLayout)
        val bundle = intent.extras
        if (bundle != null) {
            // getString with a default returns that default when the key is missing, so the !!
            // only narrows the type. With no extras at all, cateId stays empty and the dropdown
            // request goes out with an empty category.
            cateId = bundle.getString("categ_id", "")!!

        }
        tvTitle.text = "Upload Loose Diamond Stock"
        // Must be read before the dropdown call below, which uses it to fetch the state list.
        selectedCountry = Prefrences.getSavedString("countryId")

        // Until both requests return, every option list is empty and each picker's tap does
        // nothing.
        getAllDropDownApisCall()

        //Adapter for selected image
        recyclerView.layoutManager =
            LinearLayoutManager(this@UploadStockLooseDiamondActivity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets selectedImages itself and this activity as listener for its preview and
        // delete callbacks.
        adapterOptionSelected = UploadImageListAdapter(this@UploadStockLooseDiamondActivity, selectedImages, this)
        recyclerView.adapter = adapterOptionSelected

        // Each picker opens the shared multi-option dialog with its own list and a title. The
        // title is stored in typeSelect and must match a Done-handler branch exactly; for example
        // "Symmerty" here pairs with "Symmerty" there.
        spinnerCutDiamond.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (CUTOFDIAMOND.size != 0) {
                    showMultiOptionDialog("Cut of Diamond", CUTOFDIAMOND)
                }

            }
        })
        spinnerCut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (CUT.size != 0) {
                    showMultiOptionDialog("Cut", CUT)
                }
            }
        })
        spinnerClarity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (CLARITY.size != 0) {
                    showMultiOptionDialog("Clarity", CLARITY)
                }
            }
        })
        spinnerCertificate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (CERTIFICATION.size != 0) {
                    showMultiOptionDialog("Certificate", CERTIFICATION)
                }
            }
        })
        spinnerColour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (COLOUR.size != 0) {
                    showMultiOptionDialog("Colour", COLOUR)
                }
            }
        })
        spinnerFancyColour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (FANCYCOLOUR.size != 0) {
                    showMultiOptionDialog("Fancy Colour", FANCYCOLOUR)
                }
            }
        })
        spinnerPolish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (POLISH.size != 0) {
                    showMultiOptionDialog("Polish", POLISH)
                }
            }
        })
        spinnerShape.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (SHAPE.size != 0) {
                    showMultiOptionDialog("Shape", SHAPE)
                }
            }
        })
        spinnerSize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (SIZE.size != 0) {
                    showMultiOptionDialog("Size", SIZE)
                }
            }
        })
        spinnerSymmerty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (SYMMERTY.size != 0) {
                    showMultiOptionDialog("Symmerty", SYMMERTY)
                }
            }
        })

        // Location uses the single-choice dialog and opens only once the state list has arrived.
        spinnerLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (LocationList.size != 0) {
                    showOptionDialog(LocationList)
                }
            }
        })
        // Only adds images while fewer than three are held; at three the tap does nothing. On
        // Android 6.0 and later the chooser opens only when camera and both storage permissions
        // are granted; otherwise the permission prompt is shown and this listener does not open
        // the chooser.
        btnUploadFile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (selectedImages.size < 3) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //checking for runtime permission dialog
                        if (checkPermission()) {
                            takeImageListener = this@UploadStockLooseDiamondActivity
                            // Passing null is harmless because setImageListener never reads its
                            // view argument.
                            takeImageListener!!.setImageListener(null)
                        } else {
                            requestPermission()
                        }
                    } else {
                        takeImageListener = this@UploadStockLooseDiamondActivity
                        takeImageListener!!.setImageListener(null)
                    }
                }
            }
        })

        // These are click listeners, not check-change listeners, so memoCheck follows only user
        // taps; a radio checked in code leaves it unchanged.
        radioAvailableYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if ((view as RadioButton).isChecked) {
                    memoCheck = "Yes"

                }
            }
        })

        radioAvailableNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if ((view as RadioButton).isChecked) {
                    memoCheck = "No"
                }
            }
        })

        // Yes reveals the certificate section. No hides it and, below, also clears the chosen
        // certificate and its "Other" text so both go out empty.
        radioCertificateYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if ((view as RadioButton).isChecked) {
                    CertifcateCheck = "Yes"
                    layoutCertificate.visibility = View.VISIBLE

                }
            }
        })

        radioCertificateNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if ((view as RadioButton).isChecked) {
                    CertifcateCheck = "No"
                    layoutCertificate.visibility = View.GONE
                    editCertificate.visibility = View.GONE
                    spinnerCertificate.text = ""
                    editCertificate.setText("")

                }
            }
        })
        // The two boxes act as a pair: checking one unchecks the other, and unchecking one checks
        // the other. Example: checking Multiple sets quantity to "Multiple" and unchecks Single,
        // whose listener then sets Multiple to checked. Multiple already is, so no further
        // callback fires and the chain stops.
        checkBoxSingle.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    quantity = "Single"
                    checkBoxMultiple.isChecked = false
                } else {
                    checkBoxMultiple.isChecked = true
                }
            }
        })

        checkBoxMultiple.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    quantity = "Multiple"
                    checkBoxSingle.isChecked = false
                } else {
                    checkBoxSingle.isChecked = true
                }
            }
        })


        // Validation runs first, and only a passing form is uploaded. Hiding the keyboard sits in
        // a try because currentFocus is null when no view has focus, and the !! would then throw.
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var isValid = checkValidation()
                if (isValid) {
                    try {
                        val inputMethodManager = getSystemService(
                            INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            currentFocus!!.windowToken, 0
                        )
                    } catch (e: Exception) {
                    }
                    uploadLooseDiamondStockApiCall()
                } else {
                    Toast.makeText(this@UploadStockLooseDiamondActivity, validateMsg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Checks rules in a fixed order and stops at the first failure, storing its message in
     * validateMsg; it returns true only when no rule fails. Product code, name, cut of diamond,
     * shape, size, clarity, at least one image and a location are required. Colour, fancy colour
     * and certificate may be empty, but an "Other" choice needs its text box filled, and a
     * certificate is needed only when CertifcateCheck is "Yes". A multi-pick such as "Oval,Other"
     * is not equal to "Other", so no text box is demanded for it.
     */
    fun checkValidation(): Boolean {
        // Only an exact empty string fails; text made of spaces counts as filled.
        if (editProductCode.text.toString().equals("", true)) {
            validateMsg = "Please enter product code"
        } else if (editProductName.text.toString().equals("", true)) {
            validateMsg = "Please enter product name"
        } else if (spinnerCutDiamond.text.toString().equals("", true)) {
            validateMsg = "Please select cut of diamond"
        } else if (spinnerCutDiamond.text.toString().equals("Other", true) && editCutDiamond.text.toString().equals("", true)) {
            validateMsg = "Please enter other cut of diamond"
        } else if (spinnerShape.text.toString().equals("", true)) {
            validateMsg = "Please select shape"
        } else if (spinnerShape.text.toString().equals("Other", true) && editShape.text.toString().equals("", true)) {
            validateMsg = "Please enter other shape"
        } else if (spinnerSize.text.toString().equals("", true)) {
            validateMsg = "Please select size"
        } else if (spinnerSize.text.toString().equals("Other", true) && editSize.text.toString().equals("", true)) {
            validateMsg = "Please enter other size"
        } else if (spinnerSize.text.toString().equals("", true)) {
            validateMsg = "Please select size"
        } else if (spinnerSize.text.toString().equals("Other", true) && editSize.text.toString().equals("", true)) {
            validateMsg = "Please enter other size"
        } else if (spinnerColour.text.toString().equals("Other", true) && editColour.text.toString().equals("", true)) {
            validateMsg = "Please enter other colour"
        } else if (spinnerFancyColour.text.toString().equals("Other", true) && editFancyColour.text.toString().equals("", true)) {
            validateMsg = "Please enter other fancy colour"
        } else if (spinnerCertificate.text.toString().equals("", true) && CertifcateCheck.equals("Yes", true)) {
            validateMsg = "Please select certificate"
        } else if (spinnerCertificate.text.toString().equals("Other", true) && CertifcateCheck.equals("Yes", true) && editCertificate.text.toString().equals("", true)) {
            validateMsg = "Please enter other certificate"
        } else if (spinnerClarity.text.toString().equals("", true)) {
            validateMsg = "Please enter clarity"
        } else if (selectedImages.size == 0) {
            validateMsg = "Please select image"
        } else if (spinnerLocation.text.toString().equals("", true)) {
            validateMsg = "Please select location"
        } else {
            return true
        }

        return false
    }


    /**
     * True only when camera, read-storage and write-storage are all granted. If any one of them is
     * missing, the upload button goes to requestPermission instead of opening the chooser.
     */
    private fun checkPermission(): Boolean {
        val firstPermissionResult = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        val secondPermissionResult =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val thirdPermissionResult =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return firstPermissionResult == PackageManager.PERMISSION_GRANTED && secondPermissionResult == PackageManager.PERMISSION_GRANTED && thirdPermissionResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for all four permissions in one system prompt, tagged with PERMISSION_REQUEST_CODE.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this@UploadStockLooseDiamondActivity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )

    }


    /**
     * Ignores view and opens OpengalleryIntent's chooser with request code 110, the code
     * onActivityResult checks for.
     */
    override fun setImageListener(view: View?) {

        startActivityForResult(OpengalleryIntent.getPickImageChooserIntent(this@UploadStockLooseDiamondActivity), 110)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick adds nothing. A data URI means a gallery pick, resolved to a file
        // path. No data URI means a camera capture into OpengalleryIntent's photo file. Each entry
        // stores "path", which is used for upload and preview, and "path_uri".
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                if (data?.data != null) {
                    val selectedImageUri = data.data
                    // GetRealPathUtil turns the content URI into a file path. The upload later
                    // builds a File from this "path" value.
                    val picturePath: String = GetRealPathUtil.getPath(this@UploadStockLooseDiamondActivity, selectedImageUri)
                    val selectedPair = java.util.HashMap<String, String>()
                    selectedPair.put("path", picturePath)
                    selectedPair.put("path_uri", data.data.toString())
                    selectedImages.add(selectedPair)
                    adapterOptionSelected!!.notifyDataSetChanged()

                } else {
                    // Camera branch: the !! below throws when OpengalleryIntent has no photo file.
                    val pictureFile: String? = OpengalleryIntent.getPhotoFile()?.absolutePath
                    val outputFileUri: Uri = OpengalleryIntent.getOutputMediaFileUri(OpengalleryIntent.getPhotoFile()!!, this)
                    val selectedPair = java.util.HashMap<String, String>()
                    selectedPair.put("path", pictureFile.toString())
                    selectedPair.put("path_uri", outputFileUri.toString())
                    selectedImages.add(selectedPair)
                    adapterOptionSelected!!.notifyDataSetChanged()

                }
            }
        }
    }

    override fun getPath(path: String?, type: String) {


    }

    //Method for getting data
    private fun getAllDropDownApisCall() {
        // Shown now and hidden by onComplete or onError, whichever ends the zipped stream.
        val progressBarHandler = ProgressBarHandler(this@UploadStockLooseDiamondActivity)
        progressBarHandler.show()
        // Client without the token header, unlike the upload, which uses
        // getRetrofitClientForHeader with the saved token.
        val apiInterface = ApiClient.getRetrofitClient(this@UploadStockLooseDiamondActivity).create(
            ApiInterface::class.java
        )

        // Option lists for the category in cateId.
        val dropDownListCall: Observable<JsonObject> =
            apiInterface.getDropdownListApi(cateId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        // State list for selectedCountry.
        val locationListCall: Observable<JsonObject> =
            apiInterface.getStateList(selectedCountry).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )

        // zip emits once, only after both requests succeed. If either one fails, onError shows the
        // error, no list is filled, and every spinner stays inert. Both calls hand their results to the main
        // thread, so the combined result arrives there too.
        Observable.zip(
            dropDownListCall,
            locationListCall,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { dropDownList, locationList ->
                CombinedResponseGoldStock(dropDownList, locationList)
            }
        )
            .subscribe(object : Observer<CombinedResponseGoldStock?> {
                override fun onSubscribe(d: Disposable) {
                }

                // Runs on the main thread. Each list is replaced, not appended to, so a reload
                // starts every "select" value at "false" again. A false status leaves all of that
                // group's lists as they were. A key missing from "data" makes getAsJsonArray
                // return null, which getDataFromJson's non-null parameter rejects with an
                // exception.
                override fun onNext(response: CombinedResponseGoldStock) {
                    if (response.getDropDownList.get("status").asBoolean) {
                        CUTOFDIAMOND = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CUT OF DIAMOND")
                        )
                        CERTIFICATION = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CERTIFICATION")
                        )
                        CLARITY = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CLARITY")
                        )

                        COLOUR = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("COLOUR")
                        )
                        FANCYCOLOUR = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("FANCY COLOUR")
                        )
                        POLISH = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("POLISH")
                        )
                        PRICE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("PRICE")
                        )
                        SIZE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("SIZE")
                        )
                        SHAPE = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("SHAPE")
                        )
                        SYMMERTY = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("SYMMERTY")
                        )
                        CUT = getDataFromJson(
                            response.getDropDownList.getAsJsonObject("data").getAsJsonArray("CUT")
                        )

                    }

                    // Checked separately from the option lists, so a false status on one response
                    // does not stop the other from filling.
                    if (response.getLocationList.get("status").asBoolean) {
                        LocationList = getDataFromJson2(
                            response.getLocationList.getAsJsonArray("data")
                        )

                    }

                }

                // Failure hides the progress bar and shows the error.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockLooseDiamondActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                // Hides the progress bar after onNext has filled the lists.
                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }

    /**
     * Turns each server object into the shared entry shape. It copies "id" and "selection_name" as
     * strings and sets "select" to "false", so nothing starts chosen. For
     * [{"id":4,"selection_name":"Oval"}] the result is one map {id=4, select=false,
     * selection_name=Oval}. An empty array gives an empty list, which keeps the matching picker
     * inert.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            // Prepare a new "selection"
            val map: HashMap<String, String> = HashMap()
            val item = selected[i].asJsonObject

            map["id"] = item["id"].asString
            map["select"] = "false"
            map["selection_name"] = item["selection_name"].asString

            arrayList.add(map)
        }
        return arrayList
    }

    /**
     * Same as getDataFromJson, but the display name comes from the server's "name" key. It is
     * stored under "selection_name" so location entries work with the same dialog, search and
     * getSelectedValue code.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            // Prepare a new "selection"
            val map: HashMap<String, String> = HashMap()
            val item = selected[i].asJsonObject

            map["id"] = item["id"].asString
            map["select"] = "false"
            map["selection_name"] = item["name"].asString

            arrayList.add(map)
        }
        return arrayList
    }


    //method for showing multi option dialog
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        // Stored so the Done handler knows which list and which views belong to this dialog.
        typeSelect = type
        val context: Context = this@UploadStockLooseDiamondActivity
        val builder = AlertDialog.Builder(context, R.style.my_dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(context)
        dialogView.rvOptionList.setNestedScrollingEnabled(false)
        dialogView.tvTop.text = "Select $type"
        adapterMultiOption = MultipleOptionAdapter(context, arrayList)
        dialogView.rvOptionList.adapter = adapterMultiOption
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        // Only Close or Done can dismiss it, since back presses and outside taps are turned off.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.txtClose.setOnClickListener { dialog.dismiss() }
        // For each type, the picker text becomes getSelectedValue of that type's list, and its
        // "Other" box shows only when the text is exactly "Other", case included. With
        // "Oval,Other" or an empty selection the box is hidden, but any text already typed in it
        // stays and is still uploaded.
        dialogView.txtDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (typeSelect.equals("Cut of Diamond")) {
                    // The list is read by field, not from the arrayList argument; for this branch
                    // they are the same object, because the listener passed CUTOFDIAMOND.
                    val msgSel: String = getSelectedValue(CUTOFDIAMOND)
                    spinnerCutDiamond.text = msgSel
                    if (msgSel == "Other") {
                        editCutDiamond.visibility = View.VISIBLE
                    } else {
                        editCutDiamond.visibility = View.GONE
                    }
                } else if (typeSelect == "Clarity") {
                    val msgSel: String = getSelectedValue(CLARITY)
                    spinnerClarity.text = msgSel
                    if (msgSel == "Other") {
                        editClarity.visibility = View.VISIBLE
                    } else {
                        editClarity.visibility = View.GONE
                    }
                } else if (typeSelect == "Certificate") {
                    val msgSel: String = getSelectedValue(CERTIFICATION)
                    spinnerCertificate.text = msgSel
                    if (msgSel == "Other") {
                        editCertificate.visibility = View.VISIBLE
                    } else {
                        editCertificate.visibility = View.GONE
                    }

                } else if (typeSelect == "Colour") {
                    val msgSel: String = getSelectedValue(COLOUR)
                    spinnerColour.text = msgSel
                    if (msgSel == "Other") {
                        editColour.visibility = View.VISIBLE
                    } else {
                        editColour.visibility = View.GONE
                    }
                } else if (typeSelect == "Fancy Colour") {
                    val msgSel: String = getSelectedValue(FANCYCOLOUR)
                    spinnerFancyColour.text = msgSel
                    if (msgSel == "Other") {
                        editFancyColour.visibility = View.VISIBLE
                    } else {
                        editFancyColour.visibility = View.GONE
                    }
                } else if (typeSelect == "Polish") {
                    val msgSel: String = getSelectedValue(POLISH)
                    spinnerPolish.text = msgSel
                    if (msgSel == "Other") {
                        editPolish.visibility = View.VISIBLE
                    } else {
                        editPolish.visibility = View.GONE
                    }
                } else if (typeSelect == "Cut") {
                    val msgSel: String = getSelectedValue(CUT)
                    spinnerCut.text = msgSel
                    if (msgSel == "Other") {
                        editCut.visibility = View.VISIBLE
                    } else {
                        editCut.visibility = View.GONE
                    }
                } else if (typeSelect == "Shape") {
                    val msgSel: String = getSelectedValue(SHAPE)
                    spinnerShape.text = msgSel
                    if (msgSel == "Other") {
                        editShape.visibility = View.VISIBLE
                    } else {
                        editShape.visibility = View.GONE
                    }
                } else if (typeSelect == "Size") {
                    val msgSel: String = getSelectedValue(SIZE)
                    spinnerSize.text = msgSel
                    if (msgSel == "Other") {
                        editSize.visibility = View.VISIBLE
                    } else {
                        editSize.visibility = View.GONE
                    }
                } else if (typeSelect == "Symmerty") {
                    val msgSel: String = getSelectedValue(SYMMERTY)
                    spinnerSymmerty.text = msgSel
                    if (msgSel == "Other") {
                        editSymmerty.visibility = View.VISIBLE
                    } else {
                        editSymmerty.visibility = View.GONE
                    }
                }
                // Dismisses after the text is written, whichever branch ran; an unmatched
                // typeSelect just closes the dialog.
                dialog.dismiss()
            }
        })
        // Filters only from two typed characters on. "ov" keeps every entry whose name contains
        // it, ignoring case, such as "Oval"; one character or an empty box shows the full list
        // again.
        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length >= 2) {
                    // A new list each time, so earlier filtered results are never mixed into the
                    // new ones.
                    searchList = arrayListOf<HashMap<String, String>>()
                    for (i in arrayList.indices) {
                        if (arrayList[i]["selection_name"].toString().contains(editable.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterMultiOption!!.update(searchList)
                } else {
                    adapterMultiOption!!.update(arrayList)
                }
            }
        })
        dialog.show()
    }

    /**
     * Single-choice version used for locations. It has the same layout, search and dismiss rules,
     * but it is backed by SingleOptionAdapter and always writes to spinnerLocation.
     */
    private fun showOptionDialog(arrayList: ArrayList<HashMap<String, String>>) {

        val context: Context = this@UploadStockLooseDiamondActivity
        val builder = AlertDialog.Builder(context, R.style.my_dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(context)
        dialogView.rvOptionList.setNestedScrollingEnabled(false)
        dialogView.tvTop.text = "Select Location"
        adapterOption = SingleOptionAdapter(context, arrayList)
        dialogView.rvOptionList.adapter = adapterOption
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.txtClose.setOnClickListener { dialog.dismiss() }

        dialogView.txtDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Reads LocationList directly, the same object the only caller passes in. Any
                // flagged entries are joined with commas as in the multi-option dialog.
                val location: String = getSelectedValue(LocationList)
                spinnerLocation.text = location
                dialog.dismiss()
            }
        })

        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Same two-character search rule as the multi-option dialog, matched against the
                // state names.
                if (editable.toString().length >= 2) {
                    searchList = arrayListOf<HashMap<String, String>>()
                    for (i in arrayList.indices) {
                        if (arrayList[i]["selection_name"].toString().contains(editable.toString(), true)) {
                            searchList.add(arrayList[i])
                        }
                    }

                    adapterOption!!.update(searchList)
                } else {
                    adapterOption!!.update(arrayList)
                }
            }
        })

        dialog.show()
    }

    //Method for getting selected values
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var msg = ""
        for (i in arrayList.indices) {
            if (arrayList[i]["select"].toString() == "true") {
                if (msg.equals("")) {
                    msg = arrayList[i]["selection_name"].toString()
                } else {
                    msg = msg + "," + arrayList[i]["selection_name"].toString()
                }
            }
        }

        return msg
    }

    //Method for uploading loose diamond stock
    private fun uploadLooseDiamondStockApiCall() {
        var body1: MultipartBody.Part? = null
        var body2: MultipartBody.Part? = null
        var body3: MultipartBody.Part? = null

        // Image parts are filled by count. With two images, body3 stays null, and that null is
        // passed on to uploadLooseStock as is.
        if (selectedImages.size == 1) {
            val file1 = File(selectedImages.get(0).get("path")!!)
            // Compressor writes a compressed copy, and that copy's file name is the one sent with
            // the part.
            val compressedFile1 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file1)
            val requestFile1: RequestBody = compressedFile1.asRequestBody("image/*".toMediaTypeOrNull())
            body1 = MultipartBody.Part.createFormData("product_image", compressedFile1.name, requestFile1)
        } else if (selectedImages.size == 2) {
            val file1 = File(selectedImages.get(0).get("path")!!)
            val compressedFile1 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file1)
            val requestFile1: RequestBody = compressedFile1.asRequestBody("image/*".toMediaTypeOrNull())
            body1 = MultipartBody.Part.createFormData("product_image", compressedFile1.name, requestFile1)

            val file2 = File(selectedImages.get(1).get("path")!!)
            val compressedFile2 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file2)
            val requestFile2: RequestBody = compressedFile2.asRequestBody("image/*".toMediaTypeOrNull())
            body2 = MultipartBody.Part.createFormData("product_image_two", compressedFile2.name, requestFile2)
        } else if (selectedImages.size == 3) {
            val file1 = File(selectedImages.get(0).get("path")!!)
            val compressedFile1 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file1)
            val requestFile1: RequestBody = compressedFile1.asRequestBody("image/*".toMediaTypeOrNull())
            body1 = MultipartBody.Part.createFormData("product_image", compressedFile1.name, requestFile1)

            val file2 = File(selectedImages.get(1).get("path")!!)
            val compressedFile2 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file2)
            val requestFile2: RequestBody = compressedFile2.asRequestBody("image/*".toMediaTypeOrNull())
            body2 = MultipartBody.Part.createFormData("product_image_two", compressedFile2.name, requestFile2)

            val file3 = File(selectedImages.get(2).get("path")!!)
            val compressedFile3 = Compressor.getDefault(this@UploadStockLooseDiamondActivity).compressToFile(file3)
            val requestFile3: RequestBody = compressedFile3.asRequestBody("image/*".toMediaTypeOrNull())
            body3 = MultipartBody.Part.createFormData("product_image_three", compressedFile3.name, requestFile3)
        }

        // Both values come from saved preferences. The token goes to getRetrofitClientForHeader
        // and is not sent as a form field.
        val user_id = Prefrences.getSavedString("user_id")
        val token: String = Prefrences.getToken("token")

        // Every text value becomes its own text/plain part. Empty fields are sent as empty strings
        // rather than left out.
        val rb_user_id: RequestBody = user_id.toRequestBody("text/plain".toMediaTypeOrNull())


        val rb_cateId: RequestBody = cateId.toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_quantity: RequestBody = quantity.toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_product_name: RequestBody =
            editProductName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_product_code: RequestBody =
            editProductCode.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        val rb_cut_of_diamond: RequestBody =
            spinnerCutDiamond.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Each option has a pair of fields: the *_option part holds the comma-joined picker text,
        // and the *_additional part holds the text from its "Other" box, sent even when that box
        // is hidden.
        val rb_cut_of_diamond_add: RequestBody =
            editCutDiamond.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_fancycolour_option: RequestBody =
            spinnerFancyColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_fancycolour_option_add: RequestBody =
            editFancyColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_colour_option: RequestBody =
            spinnerColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_colour_option_add: RequestBody =
            editColour.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_size_option: RequestBody =
            spinnerSize.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_size_option_add: RequestBody =
            editSize.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_cut_option: RequestBody = spinnerCut.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_cut_option_add: RequestBody = editCut.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_shape_option: RequestBody =
            spinnerShape.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_shape_option_add: RequestBody =
            editShape.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_certificate_option: RequestBody =
            spinnerCertificate.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_certificate_option_add: RequestBody =
            editCertificate.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_polish_option: RequestBody =
            spinnerPolish.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_polish_option_add: RequestBody =
            editPolish.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_clarity_option: RequestBody =
            spinnerClarity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_clarity_option_add: RequestBody =
            editClarity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_certificate: RequestBody =
            CertifcateCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_certificate_number: RequestBody =
            editCertificateNo.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_symmerty_option: RequestBody =
            spinnerSymmerty.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_symmerty_option_add: RequestBody =
            editSymmerty.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Fluorescence comes from the check boxes through getFluorescenceData and has no text box,
        // so its additional part is always empty.
        val rb_fluorescence_option: RequestBody =
            getFluorescenceData().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_fluorescence_option_add: RequestBody =
            "".toRequestBody("text/plain".toMediaTypeOrNull())
        // The country is sent as the saved id, while the city is the location name text shown on
        // the picker, not an id.
        val rb_location_country: RequestBody = selectedCountry.toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_location_city: RequestBody =
            spinnerLocation.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_price: RequestBody = editPrice.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_memo_available: RequestBody = memoCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_measurements_length: RequestBody =
            editLength.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_measurements_width: RequestBody =
            editWidth.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val rb_additional_info: RequestBody =
            editDecription.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        // Keys are the form field names uploadLooseStock sends; each text part above is stored
        // under one of them.
        val map: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
        map.put("user_id", rb_user_id)
        map.put("category_id", rb_cateId)
        map.put("product_name", rb_product_name)
        map.put("quantity", rb_quantity)
        map.put("product_code", rb_product_code)

        map.put("cut_of_diamond_options", rb_cut_of_diamond)
        map.put("cut_of_diamond_additional", rb_cut_of_diamond_add)
        map.put("fancy_colour_option", rb_fancycolour_option)
        map.put("fancy_colour_additional", rb_fancycolour_option_add)
        map.put("colour_option", rb_colour_option)
        map.put("colour_additional", rb_colour_option_add)
        map.put("size_option", rb_size_option)
        map.put("size_additional", rb_size_option_add)
        map.put("cut_options", rb_cut_option)
        map.put("cut_additional", rb_cut_option_add)
        map.put("polish_option", rb_polish_option)
        map.put("polish_additional", rb_polish_option_add)
        map.put("clarity_option", rb_clarity_option)
        map.put("clarity_additional", rb_clarity_option_add)
        map.put("clarity_option", rb_clarity_option)
        map.put("clarity_additional", rb_clarity_option_add)

        map.put("shape_option", rb_shape_option)
        map.put("shape_additional", rb_shape_option_add)
        map.put("certificate", rb_certificate)
        map.put("certificate_option", rb_certificate_option)
        map.put("certificate_additional", rb_certificate_option_add)

        map.put("certificate_number", rb_certificate_number)
        map.put("symmerty_option", rb_symmerty_option)
        map.put("symmerty_additional", rb_symmerty_option_add)
        map.put("fluorescence_option", rb_fluorescence_option)
        map.put("fluorescence_additional", rb_fluorescence_option_add)

        map.put("location_country", rb_location_country)
        map.put("location_city", rb_location_city)

        map.put("total_price", rb_price)
        map.put("available_memo", rb_memo_available)
        map.put("measurement_length", rb_measurements_length)
        map.put("measurement_width", rb_measurements_width)

        map.put("additional_info", rb_additional_info)

        val progressBarHandler = ProgressBarHandler(this@UploadStockLooseDiamondActivity)
        progressBarHandler.show()
        // Client that carries the saved token, unlike the unauthenticated one used for the
        // dropdown lists.
        val apiInterface = ApiClient.getRetrofitClientForHeader(this@UploadStockLooseDiamondActivity, token).create(
            ApiInterface::class.java
        )
        // The request runs on a new thread, and its result is handled on the main thread.
        apiInterface.uploadLooseStock(map, body1, body2, body3)
            .subscribeOn(
                Schedulers.newThread()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {
                    progressBarHandler.hide()

                }

                // Failure hides the progress bar and shows the error; the form stays filled in so it
                // can be sent again.
                override fun onError(throwable: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockLooseDiamondActivity, throwable.message, Toast.LENGTH_SHORT).show()
                }

                // Hides the progress bar as soon as the response arrives. On a true status it
                // shows a success toast and closes the screen.
                override fun onNext(jsonObject: JsonObject) {
                    progressBarHandler.hide()
                    // A false status shows the server's message and keeps the screen open.
                    if (jsonObject.get("status").asBoolean) {
                        Toast.makeText(
                            this@UploadStockLooseDiamondActivity,
                            "Successfully Uploaded The Product",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Closes the form without setting a result for the caller.
                        finish()
                    } else {
                        Toast.makeText(this@UploadStockLooseDiamondActivity, jsonObject.get("message").asString, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Opens the tapped image full screen from its stored file "path". The position comes from
     * UploadImageListAdapter, and the !! throws if it is null.
     */
    override fun onClickList(position: Int?) {
        if (selectedImages.size != 0) {
            val imagePath = selectedImages.get(position!!).get("path")

            if (imagePath != null) {
                val intent = Intent(this@UploadStockLooseDiamondActivity, FullScreenImageViewActivity::class.java)
                intent.putExtra("PATH", imagePath)
                intent.putExtra("TYPE", "path")
                intent.putExtra("URI", " outputFileUri!!")
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the tapped image, and the images after it move up one slot. If the first image is
     * removed, the second one is then sent as product_image. The upload button works again once
     * fewer than three remain.
     */
    override fun onClickDelete(position: Int?) {
        if (selectedImages.size != 0) {
            selectedImages.removeAt(position!!)
            adapterOptionSelected!!.notifyDataSetChanged()
        }
    }

    /**
     * Joins the names of the checked fluorescence boxes in a fixed order, separated by commas, for
     * the fluorescence_option part. If "none" is checked the result is empty, whatever else is
     * checked. With medium and strong checked the text builds as "MEDIUM,STRONG,", and the step
     * below cuts it to "MEDIUM,STRONG". With nothing checked the result is also an empty string.
     */
    private fun getFluorescenceData(): String {
        var msgsel = ""
        if (cb_flu_none.isChecked) {
            return ""
        }
        if (cb_flu_slight.isChecked) {
            msgsel = msgsel + "VERY SLIGHT,"
        }
        if (cb_flue_faint.isChecked) {
            msgsel = msgsel + "SLIGHT FAINT,"

        }
        if (cb_flu_medium.isChecked) {
            msgsel = msgsel + "MEDIUM,"

        }
        if (cb_flu_strong.isChecked) {
            msgsel = msgsel + "STRONG,"

        }
        if (cb_flu_very_strong.isChecked) {
            msgsel = msgsel + "VERY STRONG,"

        }

        // Drops only the trailing comma that every appended name leaves behind; with nothing
        // appended, there is no comma and the empty string is returned.
        if (msgsel.endsWith(",")) {
            var last: Int = msgsel.lastIndexOf(",")
            msgsel = msgsel.substring(0, last)
        }
        return msgsel


    }


}
