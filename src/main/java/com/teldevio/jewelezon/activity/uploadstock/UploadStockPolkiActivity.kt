/*
 * Collects a polki jewellery listing from a form and uploads it as one multipart request with up
 * to three images. On start it fetches the option lists and the location list in parallel and
 * stores them as lists of maps with "id", "select" and "selection_name". Tapping a selector field
 * opens a searchable dialog over one of those lists, and Done writes the selected names into that
 * field as comma-joined text. Images come from a chooser whose result adds a "path" entry to
 * selectedImages. Submit runs checkValidation first and only then compresses the images and posts
 * every field, closing the screen when the server reports success.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.Manifest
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
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonElement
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
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_upload_stock_polki.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadStockPolkiActivity : BackPressActivity(), TakeImageListener, OpenCamera.GetCameraPath,
    UploadImageListAdapter.EventListener {
    /**
     * Declared but not assigned anywhere in this class; the views are reached through synthetic
     * properties of activity_upload_stock_polki instead.
     */
    lateinit var binding: ActivityUploadStockBinding
    /**
     * Set to this activity just before use, so the upload button's call to setImageListener ends
     * up in this class's own override.
     */
    private var takeImageListener: TakeImageListener? = null
    /**
     * Comes from the "categ_id" intent extra and is empty when there are no extras. It is both the
     * key for the dropdown request and the category_id form field.
     */
    var cateId = ""
    /**
     * Remembers which list the open multi-option dialog edits. The Done handler reads this field
     * when tapped, so it must match one of the four names passed in onCreate exactly.
     */
    var typeSelect = ""
    /**
     * The saved country id. It selects which states the location request returns and is sent again
     * as location_country.
     */
    var selectedCountry = ""

    /**
     * Always "Single" or "Multiple", kept in step with the two check boxes and sent as the
     * quantity field.
     */
    var quantity = "Single"
    var adapterOptionSelected: UploadImageListAdapter? = null

    var adapterOption: SingleOptionAdapter? = null
    var adapterMultiOption: MultipleOptionAdapter? = null

    /**
     * Each list is empty until the dropdown response arrives, and onNext replaces it whole. Until
     * then the selector taps in onCreate do nothing, because they skip empty lists.
     */
    private var CATEGORIES: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Holds the most recent search result for whichever dialog is open. Both dialogs share it, and
     * each search builds a new list.
     */
    private var searchList: ArrayList<HashMap<String, String>> = ArrayList()
    private var PURITY: ArrayList<HashMap<String, String>> = ArrayList()
    private var TYPEOFPOLKIJEWELLERY: ArrayList<HashMap<String, String>> = ArrayList()
    private var TYPEOFSTONE: ArrayList<HashMap<String, String>> = ArrayList()
    private var LocationList: ArrayList<HashMap<String, String>> = ArrayList()


    val PERMISSION_REQUEST_CODE = 200
    /**
     * One map per chosen image, with "path" and "path_uri". The upload button stops adding at
     * three, which matches the three upload slots.
     */
    private var selectedImages: ArrayList<HashMap<String, String>> = ArrayList()


    /**
     * "Yes"/"No" strings that are sent as they are in the form; only the radio click listeners
     * change them.
     */
    private var memoCheck = "No"

    private var StoneCheck = "No"
    private var HallmarkedCheck = "No"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the polki form into frameLayout, so the synthetic views used below exist only after
        // this line.
        layoutInflater.inflate(R.layout.activity_upload_stock_polki, frameLayout)

        val extras = intent.extras
        if (extras != null) {
            cateId = extras.getString("categ_id", "")!!
        }
        tvTitle.text = "Upload Polki Stock"
        selectedCountry = Prefrences.getSavedString("countryId")

        // Starts the asynchronous list fetch. The listeners below are set up right away, while the
        // lists are still empty.
        getAllDropDownApisCall()

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter gets selectedImages and this activity as its listener, so image taps come
        // back through onClickList and onClickDelete.
        adapterOptionSelected = UploadImageListAdapter(this, selectedImages, this)
        recyclerView.adapter = adapterOptionSelected

        spinnerCategory.setOnClickListener {
            if (CATEGORIES.size != 0) {
                showMultiOptionDialog("Category", CATEGORIES)
            }
        }

        spinnerTypeOfPolki.setOnClickListener {
            if (TYPEOFPOLKIJEWELLERY.size != 0) {
                showMultiOptionDialog("Type of Polki", TYPEOFPOLKIJEWELLERY)
            }
        }
        spinnerPurity.setOnClickListener {
            if (PURITY.size != 0) {
                showMultiOptionDialog("Purity", PURITY)
            }
        }
        spinnerTypeOfStone.setOnClickListener {
            if (TYPEOFSTONE.size != 0) {
                showMultiOptionDialog("Type of Stone", TYPEOFSTONE)
            }
        }

        spinnerLocation.setOnClickListener {
            if (LocationList.size != 0) {
                showOptionDialog(LocationList)
            }
        }


        btnUploadFile.setOnClickListener {
            // A fourth image cannot be added. Once the count is three, taps do nothing until an
            // image is deleted.
            if (selectedImages.size < 3) {
                // From API 23 on, the chooser opens only if all three permissions checked by
                // checkPermission are granted. Otherwise a request is made and this tap opens
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        this.takeImageListener = this
                        this.takeImageListener!!.setImageListener(null)
                    } else {
                        requestPermission()
                    }
                } else {
                    this.takeImageListener = this
                    this.takeImageListener!!.setImageListener(null)
                }
            }
        }

        radioMemoYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck = "Yes"
            }
        }
        radioMemoNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck = "No"
            }
        }

        // Choosing Yes shows the stone section. The type of stone and its "Other" text only become
        // relevant from here.
        radioStoneYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                StoneCheck = "Yes"
                layoutStone.visibility = View.VISIBLE
                txtNameStone.visibility = View.VISIBLE
                editNameofStone.visibility = View.VISIBLE
            }
        }
        // Choosing No hides the stone section and clears its three fields, so the upload sends
        // empty stone_option, stone_additional and stone_name values.
        radioStoneNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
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



        radioHallmarkedYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                HallmarkedCheck = "Yes"
            }
        }
        radioHallmarkedNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                HallmarkedCheck = "No"
            }
        }



        btnSubmit.setOnClickListener {
            // checkValidation sets validateMsg as a side effect, so it must be called before the
            // toast reads it.
            if (!checkValidation()) {
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
            } else {
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // If no view has focus, currentFocus!! throws. The empty catch then skips
                    // hiding the keyboard and the upload still starts.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {

                }

                uploadPolkiStockApiCall()
            }
        }


        // The two quantity check boxes act as a pair: exactly one stays checked
        checkBoxSingle.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // Example: when the user unchecks Single, the else branch checks Multiple.
                // Multiple's listener then sets quantity to "Multiple" and unchecks Single, which
                // is already unchecked, so no further change event fires.
                quantity = "Single"
                checkBoxMultiple.isChecked = false
            } else {
                checkBoxMultiple.isChecked = true
            }
        }

        checkBoxMultiple.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                quantity = "Multiple"
                checkBoxSingle.isChecked = false
            } else {
                checkBoxSingle.isChecked = true
            }
        }
    }


    var validateMsg = ""
    /**
     * Stops at the first empty required field, so validateMsg only ever names one problem.
     * Weights, price, measurements and the stone fields are not checked.
     */
    fun checkValidation(): Boolean {
        var ok = true

        // The order of these checks sets which message the user sees first: code, name, category,
        // the other-category text, type, purity, image, location.
        if (editProductCode.text.toString().equals("")) {
            ok = false
            validateMsg = "Please enter product code"
        } else if (editProductName.text.toString().equals("")) {
            ok = false
            validateMsg = "Please enter product name"
        } else if (spinnerCategory.text.toString().equals("")) {
            ok = false
            validateMsg = "Please select category"
        } else if (spinnerCategory.text.toString().equals("Other", true) &&
            editAddCategory.text.toString().equals("")
        ) {
            // Ignoring case, this case applies only when the category text is exactly "Other". A
            // multi-selection such as "Ring,Other" does not match, so the extra text is not
            // required then.
            ok = false
            validateMsg = "Please enter other category"

        } else if (spinnerTypeOfPolki.text.toString().equals("")) {
            ok = false
            validateMsg = "Please select type of polki jewellery"
        } else if (spinnerPurity.text.toString().equals("")) {
            ok = false
            validateMsg = "Please select purity"
        } else if (selectedImages.size == 0) {
            ok = false
            validateMsg = "Please select image"
        } else if (spinnerLocation.text.toString().equals("")) {
            ok = false
            validateMsg = "Please select location"
        }

        return ok
    }

    /**
     * True only when camera, read-storage and write-storage are all granted; one denial makes the
     * upload button request permissions again.
     */
    private fun checkPermission(): Boolean {


        val cameraPermission = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.CAMERA
        )
        val permissionREAD_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                permissionREAD_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED &&
                permissionWRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {

        // Asks for four permissions, including fine location, under PERMISSION_REQUEST_CODE (200).
        // Nothing in this class reacts to the answer, so the user must tap the upload button
        // again.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }

    override fun setImageListener(view: View?) {
        // Request code 110 is the value that onActivityResult checks before adding the picked
        // image.
        val chooserIntent = OpengalleryIntent.getPickImageChooserIntent(this)
        startActivityForResult(chooserIntent, 110)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result adds nothing to selectedImages.
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                // An intent with a data URI means a gallery pick whose URI is resolved to a file
                // path. Only "path" is read when uploading; "path_uri" is kept alongside it.
                if (data?.data != null) {
                    // The list and the upload later read only "path". An empty or unresolvable
                    // path here fails only when the file is compressed during upload.
                    val path = GetRealPathUtil.getPath(this, data.data)

                    val hashMap = HashMap<String, String>()
                    hashMap["path"] = path
                    hashMap["path_uri"] = data.data.toString()
                    selectedImages.add(hashMap)
                    adapterOptionSelected!!.notifyDataSetChanged()
                } else {
                    // No intent data means the image came from the camera
                    val outputMediaFilePath = OpengalleryIntent.photoFile?.absolutePath
                    val outputFileUri = OpengalleryIntent.getOutputMediaFileUri(
                        OpengalleryIntent.photoFile!!, this
                    )

                    val hashMap = HashMap<String, String>()
                    hashMap["path"] = outputMediaFilePath.toString()
                    hashMap["path_uri"] = outputFileUri.toString()
                    selectedImages.add(hashMap)
                    adapterOptionSelected!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getPath(path: String?, type: String) {
    }

    private fun getAllDropDownApisCall() {

        // The same handler is hidden in both onError and onComplete, so it goes away whether the
        // pair of requests succeeds or fails.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()

        val service: ApiInterface =
            ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)

        // Both requests run on the io scheduler. zip emits once, only after both have answered. If
        // either request fails, onError hides the progress bar and shows the error, and every
        // dropdown list stays empty.
        val observableDropDowns = service.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observableLocationDropdown =
            service.getStateList(selectedCountry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // The combiner only wraps the two JSON objects together. All parsing happens in onNext on
        // the main thread.
        Observable.zip<JsonObject, JsonObject, CombinedResponseGoldStock>(observableDropDowns, observableLocationDropdown) { getDropDownList: JsonObject, getLocationList: JsonObject ->
            CombinedResponseGoldStock(getDropDownList, getLocationList)
        }.subscribe(object : Observer<CombinedResponseGoldStock> {
            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            override fun onError(e: Throwable) {
                progressBarHandler.hide()
                Toast.makeText(this@UploadStockPolkiActivity, e.message, Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {
                println("onComplete")
                progressBarHandler.hide()
            }

            override fun onNext(combinedResponse: CombinedResponseGoldStock) {
                val response: JsonObject = combinedResponse.getDropDownList
                val status: JsonElement = response.get("status")
                // If status is false, the four option lists keep their current contents, which are
                // empty on first load. The location result is still read below.
                if (status.asBoolean) {
                    CATEGORIES = getDataFromJson(
                        response.getAsJsonObject("data").getAsJsonArray("CATEGORY OF POLKI JEWELLERY")
                    )
                    PURITY = getDataFromJson(
                        response.getAsJsonObject("data").getAsJsonArray("PURITY")
                    )
                    TYPEOFPOLKIJEWELLERY = getDataFromJson(
                        response.getAsJsonObject("data").getAsJsonArray("TYPE OF POLKI JEWELLERY")
                    )
                    TYPEOFSTONE = getDataFromJson(
                        response.getAsJsonObject("data").getAsJsonArray("TYPE OF STONE")
                    )
                }

                val locationResponse: JsonObject = combinedResponse.getLocationList
                val locationStatus: JsonElement = locationResponse.get("status")
                // A false location status leaves LocationList empty, and then the location
                // selector does nothing when tapped.
                if (locationStatus.asBoolean) {
                    LocationList = getDataFromJson2(locationResponse.getAsJsonArray("data"))
                }
            }
        })


    }

    /**
     * Turns an array of objects with "id" and "selection_name" into unselected option maps. For
     * example, [{"id":"4","selection_name":"22K"}] becomes one map {id=4, select=false,
     * selection_name=22K}.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList: ArrayList<HashMap<String, String>> = ArrayList()

        // For an empty array the range is 0..-1, which has no elements, so an empty list comes
        // back.
        for (i in 0..selected.size() - 1) {
            val hashMap = HashMap<String, String>()
            hashMap.put("id", selected.get(i).asJsonObject.get("id").asString)
            hashMap.put("select", "false")
            hashMap.put(
                "selection_name",
                selected.get(i).asJsonObject.get("selection_name").asString
            )
            arrayList.add(hashMap)
        }
        return arrayList
    }

    /**
     * Same as getDataFromJson, except the label is read from "name". It is still stored under
     * "selection_name", so the dialogs, search and getSelectedValue handle locations the same way.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList: ArrayList<HashMap<String, String>> = ArrayList()

        for (i in 0..selected.size() - 1) {
            val hashMap = HashMap<String, String>()
            hashMap.put("id", selected.get(i).asJsonObject.get("id").asString)
            hashMap.put("select", "false")
            hashMap.put(
                "selection_name",
                selected.get(i).asJsonObject.get("name").asString
            )
            arrayList.add(hashMap)
        }
        return arrayList
    }

    /**
     * Builds a new dialog and a new adapter over the given list each time it opens. The selection
     * state lives in the list's "select" values, so earlier picks are still present when the
     * dialog opens again.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type

        val dialogBuilder = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val dialogView: View =
            inflater.inflate(R.layout.mutiple_option_dialog, null)

        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager =
            LinearLayoutManager(this)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false

        // The title is "Select " plus the type, for example "Select Purity".
        dialogView.findViewById<TextView>(R.id.tvTop).text = "Select " + type

        adapterMultiOption = MultipleOptionAdapter(this, arrayList)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterMultiOption

        dialogBuilder.setView(dialogView)
        val alertDialogAndroid = dialogBuilder.create()
        // Back and outside taps do not close the dialog; only Close and Done call dismiss.
        alertDialogAndroid.setCancelable(false)
        alertDialogAndroid.setCanceledOnTouchOutside(false)

        alertDialogAndroid.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialogAndroid.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogAndroid.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Close only dismisses. Any "select" flags already changed in the list stay changed, and
        // the field text is not updated.
        dialogView.findViewById<TextView>(R.id.txtClose).setOnClickListener { alertDialogAndroid.dismiss() }


        dialogView.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // Each branch rebuilds the field text from the full field list, not from the list
            // passed in. That is why typeSelect has to name the list that was shown.
            if (typeSelect.equals("Category")) {
                val selectValues = getSelectedValue(CATEGORIES)
                spinnerCategory.setText(selectValues)
                // The comparison is exact and case-sensitive, so the extra text field appears only
                // when "Other" is the single selection. For "Other,Gold" it stays hidden.
                if (selectValues.equals("Other")) {
                    editAddCategory.visibility = View.VISIBLE
                } else {
                    editAddCategory.visibility = View.GONE
                }
            } else if (typeSelect.equals("Type of Polki")) {
                val selectValues = getSelectedValue(TYPEOFPOLKIJEWELLERY)
                spinnerTypeOfPolki.setText(selectValues)
                if (selectValues.equals("Other")) {
                    editTypeOfPolki.visibility = View.VISIBLE
                } else {
                    editTypeOfPolki.visibility = View.GONE
                }
            } else if (typeSelect.equals("Type of Stone")) {
                val selectValues = getSelectedValue(TYPEOFSTONE)
                spinnerTypeOfStone.setText(selectValues)
                if (selectValues.equals("Other")) {
                    editStone.visibility = View.VISIBLE
                } else {
                    editStone.visibility = View.GONE
                }
            } else if (typeSelect.equals("Purity")) {
                val selectValues = getSelectedValue(PURITY)
                spinnerPurity.setText(selectValues)
                if (selectValues.equals("Other")) {
                    editPurity.visibility = View.VISIBLE
                } else {
                    editPurity.visibility = View.GONE
                }
            }
            alertDialogAndroid.dismiss()
        }

        dialogView.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filtering starts at two characters and matches anywhere in the name, ignoring
                // case. With fewer characters, including an empty box, the full list is shown
                // again.
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (i in 0..arrayList.size - 1) {
                        if (arrayList.get(i).get("selection_name").toString().contains(
                                s.toString(), true
                            )
                        ) {
                            // The filtered list holds the same map objects as the full list. Any
                            // change the adapter makes to an entry's "select" value is therefore
                            // seen by getSelectedValue, which reads the full list.
                            searchList.add(arrayList.get(i))
                        }
                    }
                    adapterMultiOption!!.update(searchList)
                } else {
                    // Clearing the search shows the full list with its current flags.
                    adapterMultiOption!!.update(arrayList)
                }
            }
        })
        alertDialogAndroid.show()
    }

    /**
     * Same dialog layout and search as showMultiOptionDialog, but with SingleOptionAdapter. Done
     * always reads LocationList, which is the only list passed in here.
     */
    private fun showOptionDialog(arrayList: ArrayList<HashMap<String, String>>) {
        val dialogBuilder = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val dialogView: View =
            inflater.inflate(R.layout.mutiple_option_dialog, null)

        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager =
            LinearLayoutManager(this)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false

        dialogView.findViewById<TextView>(R.id.tvTop).text = "Select Location"

        adapterOption = SingleOptionAdapter(this, arrayList)
        dialogView.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterOption

        dialogBuilder.setView(dialogView)
        val alertDialogAndroid = dialogBuilder.create()
        alertDialogAndroid.setCancelable(false)
        alertDialogAndroid.setCanceledOnTouchOutside(false)

        alertDialogAndroid.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialogAndroid.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogAndroid.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.txtClose).setOnClickListener { alertDialogAndroid.dismiss() }
        dialogView.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // The location field gets the names of every entry whose "select" is "true", joined by
            // commas, the same way as the multi-option fields.
            val selectValues = getSelectedValue(LocationList)
            spinnerLocation.setText(selectValues)
            alertDialogAndroid.dismiss()
        }

        dialogView.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (i in 0..arrayList.size - 1) {
                        if (arrayList.get(i).get("selection_name").toString().contains(
                                s.toString(), true
                            )
                        ) {
                            searchList.add(arrayList.get(i))
                        }
                    }
                    adapterOption!!.update(searchList)
                } else {
                    adapterOption!!.update(arrayList)
                }
            }
        })
        alertDialogAndroid.show()
    }

    // Joins the names of all selected options with commas
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        // Example: for entries A, B and C with "select" set to true, false and true, the loop
        // returns "A,C". If nothing is selected it returns the empty string, which checkValidation
        // reports as not selected.
        var selectValues = ""
        for (i in 0..arrayList.size - 1) {
            if (arrayList.get(i).get("select").toString().equals("true")) {
                if (selectValues.equals("")) {
                    selectValues = arrayList.get(i).get("selection_name").toString()
                } else {
                    selectValues += "," + arrayList.get(i).get("selection_name").toString()
                }
            }
        }
        return selectValues
    }

    /**
     * Must run after checkValidation has passed, which guarantees at least one image and at most
     * three from the add limit. Image compression happens in this method before the request is
     * built.
     */
    fun uploadPolkiStockApiCall() {

        var product_image: MultipartBody.Part? = null
        var product_image_two: MultipartBody.Part? = null
        var product_image_three: MultipartBody.Part? = null

        // Fills the upload slots in order: the first image goes to product_image, the second to
        // product_image_two and the third to product_image_three. Slots without an image stay
        // null.
        if (selectedImages.size == 1) {
            val file = File(selectedImages.get(0).get("path"))
            // Compressor writes a compressed copy, and the part carries that copy's file name
            // rather than the original's.
            val compressedImageFile: File = Compressor.getDefault(this).compressToFile(file)
            val requestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            product_image = MultipartBody.Part.createFormData(
                "product_image", compressedImageFile.getName(), requestBody
            )

        } else if (selectedImages.size == 2) {
            val file = File(selectedImages.get(0).get("path"))
            val compressedImageFile: File = Compressor.getDefault(this).compressToFile(file)
            val requestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            product_image = MultipartBody.Part.createFormData(
                "product_image", compressedImageFile.getName(), requestBody
            )

            val file2 = File(selectedImages.get(1).get("path"))
            val compressedImageFile2: File = Compressor.getDefault(this).compressToFile(file2)
            val requestBody2 =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile2)
            product_image_two = if (requestBody2 != null)
                MultipartBody.Part.createFormData(
                    "product_image_two", compressedImageFile2.getName(), requestBody2
                )
            else null
        } else if (selectedImages.size == 3) {
            val file = File(selectedImages.get(0).get("path"))
            val compressedImageFile: File = Compressor.getDefault(this).compressToFile(file)
            val requestBody =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            product_image = MultipartBody.Part.createFormData(
                "product_image", compressedImageFile.getName(), requestBody
            )

            val file2 = File(selectedImages.get(1).get("path"))
            val compressedImageFile2: File = Compressor.getDefault(this).compressToFile(file2)
            val requestBody2 =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile2)
            product_image_two = if (requestBody2 != null)
                MultipartBody.Part.createFormData(
                    "product_image_two", compressedImageFile2.getName(), requestBody2
                )
            else null

            val file3 = File(selectedImages.get(2).get("path"))
            val compressedImageFile3: File = Compressor.getDefault(this).compressToFile(file3)
            val requestBody3 =
                RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile3)
            product_image_three = if (requestBody3 != null) MultipartBody.Part.createFormData(
                "product_image_three", compressedImageFile3.getName(), requestBody3
            ) else null
        }


        // The user id is sent as a form field, and the token goes to getRetrofitClientForHeader
        // for the request headers.
        val uId: String = Prefrences.getSavedString("user_id")
        var token = Prefrences.getToken("token")
        // Each key here is the form field name sent with uploadPolkiStock. Every field is sent
        // even when its text is empty.
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()

        val user_id: RequestBody = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        val category_id: RequestBody = cateId.toRequestBody("text/plain".toMediaTypeOrNull())
        val selectquantity: RequestBody = quantity.toRequestBody("text/plain".toMediaTypeOrNull())
        val product_name: RequestBody =
            editProductName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Category, polki type, purity and location are sent as the comma-joined names written by
        // the dialogs, not as ids.
        val product_category: RequestBody =
            spinnerCategory.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The hidden "Other" text fields are still sent. They hold whatever was last typed, even
        // after a different option is chosen.
        val category_additional: RequestBody =
            editAddCategory.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val product_code: RequestBody =
            editProductCode.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val polki_additional: RequestBody =
            editTypeOfPolki.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val polki_options: RequestBody =
            spinnerTypeOfPolki.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val purity_option: RequestBody =
            spinnerPurity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val purity_additional: RequestBody =
            editPurity.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // stone, hallmarked and available_memo carry the literal "Yes" or "No" strings set by the
        // radio listeners.
        val stone: RequestBody = StoneCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val hallmarked: RequestBody =
            HallmarkedCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val stone_option: RequestBody =
            spinnerTypeOfStone.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val stone_additional: RequestBody =
            editStone.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val stone_name: RequestBody =
            editNameofStone.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val gross_weight: RequestBody =
            editGrossWeight.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val net_weight: RequestBody =
            editNetWeight.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The country comes from saved preferences, while location_city is the text chosen in the
        // location dialog.
        val location_country: RequestBody =
            selectedCountry.toRequestBody("text/plain".toMediaTypeOrNull())
        val location_city: RequestBody =
            spinnerLocation.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val total_price: RequestBody =
            editTotalPrice.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val available_memo: RequestBody = memoCheck.toRequestBody("text/plain".toMediaTypeOrNull())
        val measurement_length: RequestBody =
            editLength.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val measurement_width: RequestBody =
            editWidth.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val additional_info: RequestBody =
            editDecription.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        requestBodyMap["user_id"] = user_id
        requestBodyMap["category_id"] = category_id
        requestBodyMap["product_name"] = product_name
        requestBodyMap["quantity"] = selectquantity
        requestBodyMap["product_category"] = product_category
        requestBodyMap["category_additional"] = category_additional
        requestBodyMap["product_code"] = product_code
        requestBodyMap["polki_additional"] = polki_additional
        requestBodyMap["polki_options"] = polki_options
        requestBodyMap["purity_option"] = purity_option
        requestBodyMap["purity_additional"] = purity_additional
        requestBodyMap["stone"] = stone
        requestBodyMap["hallmarked"] = hallmarked
        requestBodyMap["stone_option"] = stone_option
        requestBodyMap["stone_additional"] = stone_additional
        requestBodyMap["stone_name"] = stone_name
        requestBodyMap["gross_weight"] = gross_weight
        requestBodyMap["net_weight"] = net_weight
        requestBodyMap["location_country"] = location_country
        requestBodyMap["location_city"] = location_city
        requestBodyMap["total_price"] = total_price
        requestBodyMap["available_memo"] = available_memo
        requestBodyMap["measurement_length"] = measurement_length
        requestBodyMap["measurement_width"] = measurement_width
        requestBodyMap["additional_info"] = additional_info


        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // The request runs on a new thread and is observed on the main thread, so the toasts and
        // finish() below run on the UI thread.
        ApiClient.getRetrofitClientForHeader(this, token).create(
            ApiInterface::class.java
        ).uploadPolkiStock(
            requestBodyMap, product_image, product_image_two, product_image_three
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockPolkiActivity, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    progressBarHandler.hide()
                }

                override fun onNext(response: JsonObject) {
                    // The progress bar is hidden here and again in onComplete, so it is down
                    // before the result toast shows.
                    progressBarHandler.hide()
                    val status: JsonElement = response.get("status")
                    // On status true the screen closes. On false, the server's message shows and
                    // the form stays as filled.
                    if (status.asBoolean) {
                        Toast.makeText(
                            this@UploadStockPolkiActivity,
                            "Successfully Uploaded The Product",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        // On failure the response must include a "message" string, because it is
                        // read with asString.
                        Toast.makeText(this@UploadStockPolkiActivity, response.get("message").asString, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun onClickList(position: Int?) {
        // Guards against a tap arriving after the list has been emptied. A non-empty list still
        // relies on the adapter giving a valid, non-null position.
        if (selectedImages.size == 0) return
        val path: String? = selectedImages.get(position!!).get("path")

        if (path != null) {
            // The full-screen viewer gets the file path with TYPE "path". The "path_uri" value
            // stored with the image is not passed.
            val intent = Intent(this, FullScreenImageViewActivity::class.java)

            intent.putExtra("PATH", path)
            intent.putExtra("TYPE", "path")
            intent.putExtra("URI", " outputFileUri!!")
            startActivity(intent)
        }
    }

    /**
     * Removing an entry shifts the later images down one slot, so they are uploaded under the
     * earlier part names. It also frees room for the upload button again.
     */
    override fun onClickDelete(position: Int?) {
        if (selectedImages.size == 0) return
        selectedImages.removeAt(position!!)
        adapterOptionSelected!!.notifyDataSetChanged()
    }
}
