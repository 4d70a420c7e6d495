/*
 * Lets a user list a gemstone for sale: it loads option lists from two requests, lets the user
 * pick options and attach up to three images, then posts everything as one multipart upload.
 * onCreate reads the category id and the saved country, starts the combined option request and
 * wires every control. Picked options live as comma-joined text in the spinner views, while the
 * radio buttons and checkboxes write into memoCheck, TreatedCheck and quantity. Each option list
 * is a list of maps with id, selection_name and a select flag that the dialog adapters set; Done
 * turns the flagged names into text. Images come back through onActivityResult into
 * selectedImages, which the horizontal image list shows and whose click and delete callbacks open
 * or remove entries. On submit, checkValidation must pass before uploadGemstoneStockApiCall reads
 * the views and fields and closes the screen when the server reports success.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.annotation.SuppressLint
import android.app.Activity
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

import kotlinx.android.synthetic.main.activity_upload_stock_gemstones.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Suppress("DEPRECATION")
class UploadStockGemstonesActivity : BackPressActivity(),TakeImageListener,
    OpenCamera.GetCameraPath,UploadImageListAdapter.EventListener {
    /**
     * Set to this activity the first time the upload button is allowed to pick; the image picker
     * is started through this reference.
     */
    private  var takeImageListener: TakeImageListener? =null
    lateinit var binding: ActivityUploadStockBinding
    private  var adapterOption: SingleOptionAdapter?=null
    private  var adapterMultiOption: MultipleOptionAdapter?=null
    private var adapterOptionSelected: UploadImageListAdapter?=null
    /**
     * Category id from the launching intent under "categ_id", or empty when absent. It is both the
     * option request parameter and the category_id upload part.
     */
    var cateId:String=""
    /**
     * Title of the open multi-select dialog. The Done handler compares it with "Category",
     * "Precious", "Semi Precious", "Shape", "Certification" and "Size" to choose which list to
     * read and which view to update.
     */
    var typeSelect:String=""
    /**
     * Country id read from preferences in onCreate; sent to the location list request and as the
     * location_country part.
     */
    var selectedCountry:String=""
    /**
     * "Single" or "Multiple", kept in step with the two quantity checkboxes and sent as the
     * quantity part.
     */
    var quantity:String="Single"
    /**
     * Option lists for the multi-select spinners, filled by getDataFromJson from the option
     * response. Each entry has id, selection_name and a select flag of "true" or "false". They
     * stay empty until the response arrives, and an empty list makes its spinner ignore taps.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Filtered subset shared by the search boxes of both dialogs. Its entries are the same map
     * objects as the source list, so marks made while a filter is active land in the original
     * list.
     */
    private var searchList = ArrayList<HashMap<String,String>>()
    private var CERTIFICATION = ArrayList<HashMap<String, String>>()
    private var PRECIOUS = ArrayList<HashMap<String, String>>()
    private var SEMI_PRECIOUS = ArrayList<HashMap<String, String>>()
    private var SHAPE = ArrayList<HashMap<String, String>>()
    private var SIZE = ArrayList<HashMap<String, String>>()
    /**
     * Location entries from getDataFromJson2, shown in the single-choice dialog and required
     * before submit.
     */
    private var LocationList = ArrayList<HashMap<String, String>>()
    /**
     * Attached images; the upload button adds entries only while there are fewer than three. Each
     * map has "path", the file path used for upload and preview, and "path_uri", the uri as text.
     * The image list adapter shows this very list.
     */
    private var selectedImages = ArrayList<HashMap<String, String>>()
    /**
     * Request code passed to requestPermissions.
     */
    val PERMISSION_REQUEST_CODE = 200
    /**
     * "Yes" or "No", changed only by the memo radio buttons and sent as available_memo; it stays
     * "No" if neither button is tapped.
     */
    private var memoCheck="No"
    /**
     * "Yes" or "No", changed only by the treated radio buttons and sent as the treated part; "No"
     * until a button is tapped.
     */
    private var TreatedCheck="No"
    /**
     * Message from the first failed check in checkValidation, read by the submit handler for its
     * toast.
     */
    var validateMsg:String=""


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen layout is inflated into frameLayout instead of being set as the content view,
        // so it sits inside the layout the base activity already shows.
        layoutInflater.inflate(R.layout.activity_upload_stock_gemstones, frameLayout)

        intent.extras?.let {
            cateId = it.getString("categ_id", "")
        }

        tvTitle.text="Upload Gemstones Stock"

        // selectedCountry and cateId must both be set before getAllDropDownApisCall, because they
        // are read as request parameters when the calls are built.
        selectedCountry=Prefrences.getSavedString("countryId")
        getAllDropDownApisCall()
        recyclerView.layoutManager=LinearLayoutManager(this@UploadStockGemstonesActivity,RecyclerView.HORIZONTAL,false)
        // The adapter gets selectedImages itself, so adding or removing entries and then calling
        // notifyDataSetChanged is enough to refresh the image strip.
        adapterOptionSelected= UploadImageListAdapter(this@UploadStockGemstonesActivity,selectedImages,this@UploadStockGemstonesActivity)
        recyclerView.adapter=adapterOptionSelected

        // Each spinner opens its dialog only once its list has entries; before the option response
        // arrives, or after it fails, taps do nothing. The location spinner uses the single-choice
        // dialog instead.
        spinnerCategory.setOnClickListener { if (CATEGORIES.size!=0){showMultiOptionDialog("Category",CATEGORIES)} }
        spinnerPrecious.setOnClickListener { if (PRECIOUS.size!=0){showMultiOptionDialog("Precious",PRECIOUS)} }
        spinnerCertification.setOnClickListener { if (CERTIFICATION.size!=0){showMultiOptionDialog("Certification",CERTIFICATION)} }
        spinnerSemiPrecious.setOnClickListener { if (SEMI_PRECIOUS.size!=0){showMultiOptionDialog("Semi Precious",SEMI_PRECIOUS)} }
        spinnerShape.setOnClickListener { if (SHAPE.size!=0){showMultiOptionDialog("Shape",SHAPE)} }
        spinnerSize.setOnClickListener { if (SIZE.size!=0){showMultiOptionDialog("Size",SIZE)} }
        spinnerLocation.setOnClickListener { if (LocationList.size!=0){showOptionDialog(LocationList)} }
        // Picking is allowed only below three images; at three, taps do nothing until one is
        // deleted. On Android 6.0 and later the picker starts only when camera and both storage
        // permissions are held, otherwise permission is requested and the picker is not opened on
        // that tap.
        btnUploadFile.setOnClickListener { if (selectedImages.size<3){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (checkPermission())
                {
                    takeImageListener = this
                    takeImageListener!!.setImageListener(null)
                } else {
                    requestPermission()
                }
            }
            else
            {
                takeImageListener = this
                takeImageListener!!.setImageListener(null)
            }
        } }

        // Each radio handler sets its flag only when the clicked button ends up checked, so the
        // last tapped button of a pair decides memoCheck or TreatedCheck.
        radioMemoYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck="Yes"
            }
        }
        radioMemoNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck="No"
            }
        }

        radioTreatedYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                TreatedCheck="Yes"
            }
        }
        radioTreatedNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                TreatedCheck="No"
            }
        }
        // Validation runs first; on failure its message is shown and nothing is sent.
        btnSubmit.setOnClickListener {

            if (!checkValidation()){
                Toast.makeText(this@UploadStockGemstonesActivity, validateMsg, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // currentFocus is null when no view has focus, which makes the !! throw; the empty
            // catch lets the upload start anyway.
            try {
                //Hide keyboard:
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this@UploadStockGemstonesActivity.currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
            }
            uploadGemstoneStockApiCall()
        }


        // The two checkboxes act as a pair: checking one unchecks the other and unchecking one
        // checks the other, so one stays checked and quantity follows it. The nested change does
        // not loop, because setting a CompoundButton to the state it already has fires no
        // listener. Example: checking Multiple sets quantity to "Multiple" and unchecks Single,
        // whose listener then sets Multiple to true, which it already is, so nothing more runs.
        checkBoxSingle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                quantity="Single"
                checkBoxMultiple.isChecked=false
            }else{
                checkBoxMultiple.isChecked=true

            }

        }
        // Mirror of the Single listener; unchecking Multiple directly re-checks Single, whose
        // listener sets quantity back to "Single".
        checkBoxMultiple.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                quantity="Multiple"
                checkBoxSingle.isChecked=false

            }else{
                checkBoxSingle.isChecked=true

            }

        }

    }
    /**
     * Checks run in order and stop at the first failure, whose message goes into validateMsg.
     * Required are product code, product name, category, shape, at least one image and a location.
     * Precious, Semi Precious, Certification and Shape also need their extra text when the spinner
     * reads "Other", ignoring case. Example: Precious "Other" with editPrecious empty returns
     * false with "Please enter other precious", even if the location is also empty.
     */
    fun checkValidation():Boolean{
        return when {
            editProductCode.text.toString().equals("", true) -> {
                validateMsg="Please enter product code"
                false
            }
            editProductName.text.toString().equals("", true) -> {
                validateMsg="Please enter product name"
                false
            }
            spinnerCategory.text.toString().equals("", true) -> {
                validateMsg="Please select category"
                false
            }
            (spinnerPrecious.text.toString().equals("Other", true)&& editPrecious.text.toString().equals("", true)) -> {
                validateMsg="Please enter other precious"
                false
            }
            (spinnerSemiPrecious.text.toString().equals("Other", true)&& editSemiPrecious.text.toString().equals("", true)) -> {
                validateMsg="Please enter other semi precious"
                false
            }
            (spinnerCertification.text.toString().equals("Other", true)&& editCertification.text.toString().equals("", true)) -> {
                validateMsg="Please enter other certification"
                false
            }
            (spinnerShape.text.toString().equals("", true)) -> {
                validateMsg="Please select shape"
                false
            }
            (spinnerShape.text.toString().equals("Other", true)&& editShape.text.toString().equals("", true)) -> {
                validateMsg="Please enter other shape"
                false
            }
            selectedImages.size==0 -> {
                validateMsg="Please select image"
                false
            }
            spinnerLocation.text.toString().equals("", true) -> {
                validateMsg="Please select location"
                false
            }

            else -> { true}
        }
    }

    /**
     * True only when all three permissions are granted; any one missing sends the upload button to
     * requestPermission.
     */
    private fun checkPermission(): Boolean {

        return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED

    }

    /**
     * Asks for fine location as well as the three permissions checkPermission tests; the answer
     * comes back under PERMISSION_REQUEST_CODE.
     */
    private fun requestPermission() {

        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )

    }
    /**
     * Starts the chooser from OpengalleryIntent with request code 110, the code onActivityResult
     * matches. The view argument is not used.
     */
    override fun setImageListener(view: View?) {
        val chooseImageIntent = OpengalleryIntent.getPickImageChooserIntent(this@UploadStockGemstonesActivity)
        startActivityForResult(chooseImageIntent, 110)
    }



    /**
     * Only a RESULT_OK result with request code 110 adds an image; a cancelled pick leaves
     * selectedImages unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            var outputFileUri:Uri? = null
            if (requestCode == 110) {


                // Gallery pick: the returned uri is turned into a file path by GetRealPathUtil,
                // and both go into a new entry appended at the end of the list.
                if (data?.data != null){
                    outputFileUri = data.data
                    val realPath = GetRealPathUtil.getPath(this@UploadStockGemstonesActivity,outputFileUri)
                    val item=HashMap<String,String>()
                    item["path"]=realPath
                    item["path_uri"]= "$outputFileUri"
                    selectedImages.add(item)
                    adapterOptionSelected!!.notifyDataSetChanged()

                }else{
                    // No data returned: the image was taken with the camera into the prepared photo file
                    var realPath: String? = OpengalleryIntent.photoFile?.absolutePath
                    // path_uri is built from the same photoFile whose absolute path was read
                    // above, so both keys describe one file.
                    outputFileUri = OpengalleryIntent.getOutputMediaFileUri(OpengalleryIntent.photoFile!!, this@UploadStockGemstonesActivity)
                    val item=HashMap<String,String>()
                    item["path"]=realPath.toString()
                    item["path_uri"]= "$outputFileUri"
                    selectedImages.add(item)
                    adapterOptionSelected!!.notifyDataSetChanged()


                }



            }


        }
    }

    /**
     * Builds the option request and the location request on the io scheduler with results
     * delivered on the main thread, then joins them. The progress bar shown here is hidden in
     * onComplete or onError.
     */
    private fun getAllDropDownApisCall() {
        val progressBarHandler = ProgressBarHandler(this@UploadStockGemstonesActivity)
        progressBarHandler.show()
        val retrofit = ApiClient.getRetrofitClient(this@UploadStockGemstonesActivity)
        val myServices = retrofit.create(ApiInterface::class.java)
        val dropDownApi = myServices.getDropdownListApi(
            cateId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val stateListApi = myServices.getStateList(selectedCountry)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // zip emits once, and only after both requests succeed. If either one fails, onError shows
        // the error and no list is filled, so every spinner stays inert because its click handler
        // skips empty lists.
        val observable=Observable.zip(
            dropDownApi,
            stateListApi,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { getDropDownList, getLocationList->
                CombinedResponseGoldStock(
                    getDropDownList,
                    getLocationList,
                )
            }
        )
        observable.subscribe(object : Observer<CombinedResponseGoldStock> {
            override fun onComplete() {
                println("onComplete")
                progressBarHandler.hide()
            }

            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            // Each group of lists is replaced with new ArrayLists only when its own status is
            // true. In the option response "data" is an object keyed by section names, while in
            // the location response it is an array.
            override fun onNext(response: CombinedResponseGoldStock) {
                val getDropDownList = response.getDropDownList
                val dropDownStatus = getDropDownList["status"].asBoolean
                if (dropDownStatus) {
                    CATEGORIES= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("CATEGORY OF GEMSTONES"))
                    CERTIFICATION= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("CERTIFICATION"))
                    PRECIOUS= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("PRECIOUS"))
                    SEMI_PRECIOUS= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("SEMI PRECIOUS"))
                    SIZE= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("SIZE"))
                    SHAPE= getDataFromJson(getDropDownList.getAsJsonObject("data").getAsJsonArray("SHAPE"))
                }
                val getLocationList = response.getLocationList
                val locationStatus= getLocationList["status"].asBoolean
                if (locationStatus) {
                    LocationList= getDataFromJson2(getLocationList.getAsJsonArray("data"))
                }
            }
            override fun onError(e: Throwable) {
                progressBarHandler.hide()
                Toast.makeText(this@UploadStockGemstonesActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        })

    }
    /**
     * Turns each element's id and selection_name into a map with select "false", so every option
     * starts unpicked on each load. Example: an element with id 4 and selection_name "Ruby"
     * becomes id "4", select "false", selection_name "Ruby". An empty array gives an empty list,
     * which keeps the matching spinner inert.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val keyValueList =
            ArrayList<HashMap<String, String>>()

        for (i in 0 until selected.size()) {
            val item = HashMap<String,String>()
            val jsonItem: JsonObject = selected[i].asJsonObject
            item["id"] = jsonItem.get("id").asString
            item["select"] = "false"
            item["selection_name"] = jsonItem.get("selection_name").asString
            keyValueList.add(item)
        }

        return keyValueList
    }
    /**
     * Same shape as getDataFromJson but reads the display text from "name" and stores it under
     * "selection_name", so the dialogs, the search and getSelectedValue treat locations like the
     * other options.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val keyValueList =
            ArrayList<HashMap<String, String>>()

        for (i in 0 until selected.size()) {
            val item = HashMap<String,String>()
            val jsonItem: JsonObject = selected[i].asJsonObject
            item["id"] = jsonItem.get("id").asString
            item["select"] = "false"
            item["selection_name"] = jsonItem.get("name").asString
            keyValueList.add(item)
        }

        return keyValueList
    }

    /**
     * Shows a non-cancellable dialog listing arrayList with a search box. Close dismisses without
     * touching the spinner and without clearing any select flags, so marks made before Close are
     * still set the next time this list is shown or read. Done writes the picked names into the
     * spinner named by typeSelect.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect=type
        // The adapter is given arrayList itself, not a copy. Done reads the "select" flags back
        // from CATEGORIES, PRECIOUS and the others, so the adapter must mark the very maps held in
        // those fields.
        val builder = AlertDialog.Builder(this@UploadStockGemstonesActivity, R.style.my_dialog)
        val inflater = LayoutInflater.from(this@UploadStockGemstonesActivity)
        val view = inflater.inflate(R.layout.mutiple_option_dialog, null)
        view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager=
            LinearLayoutManager(this@UploadStockGemstonesActivity)
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled=false
        view.findViewById<TextView>(R.id.tvTop).text = "Select "+type
        adapterMultiOption= MultipleOptionAdapter(this@UploadStockGemstonesActivity,arrayList)
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter=adapterMultiOption
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()

        }
        // The extra text field under each spinner becomes visible only when the joined text is
        // exactly "Other", that is when Other is the sole pick; with "Ruby,Other" it stays hidden.
        // This comparison is case-sensitive, while checkValidation ignores case.
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener {

            if (typeSelect.equals("Category")){
                val selectedStr=getSelectedValue(CATEGORIES)
                spinnerCategory.text=selectedStr
                if (selectedStr.equals("Other")){
                    editAddCategory.visibility=View.VISIBLE
                }else{
                    editAddCategory.visibility=View.GONE

                }
            }else if (typeSelect.equals("Precious")){
                val selectedStr=getSelectedValue(PRECIOUS)
                spinnerPrecious.text=selectedStr
                if (selectedStr.equals("Other")){
                    editPrecious.visibility=View.VISIBLE
                }else{
                    editPrecious.visibility=View.GONE

                }
            }else if (typeSelect.equals("Semi Precious")){
                val selectedStr=getSelectedValue(SEMI_PRECIOUS)
                spinnerSemiPrecious.text=selectedStr
                if (selectedStr.equals("Other")){
                    editSemiPrecious.visibility=View.VISIBLE
                }else{
                    editSemiPrecious.visibility=View.GONE

                }
            }else if (typeSelect.equals("Shape")){
                val selectedStr=getSelectedValue(SHAPE)
                spinnerShape.text=selectedStr
                if (selectedStr.equals("Other")){
                    editShape.visibility=View.VISIBLE
                }else{
                    editShape.visibility=View.GONE

                }
            }else if (typeSelect.equals("Certification")){
                val selectedStr=getSelectedValue(CERTIFICATION)
                spinnerCertification.text=selectedStr
                if (selectedStr.equals("Other")){
                    editCertification.visibility=View.VISIBLE
                }else{
                    editCertification.visibility=View.GONE

                }
            }else if (typeSelect.equals("Size")){
                val selectedStr=getSelectedValue(SIZE)
                spinnerSize.text=selectedStr
                if (selectedStr.equals("Other")){
                    editSize.visibility=View.VISIBLE
                }else{
                    editSize.visibility=View.GONE

                }
            }

            dialog.dismiss()

        }

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filtering starts at two characters: entries whose selection_name contains the typed
            // text, ignoring case, are shown. Fewer than two characters restores the full list.
            // Example: typing "ru" keeps "Ruby" and "Peru Opal", while "r" alone shows every
            // option.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length>=2){
                    searchList= ArrayList()
                    for (i in 0..arrayList.size-1){
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(),true)){
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterMultiOption!!.update(searchList)

                }else{
                    adapterMultiOption!!.update(arrayList)

                }


            }

        })

        dialog.show()
    }
    /**
     * Same dialog as showMultiOptionDialog but over LocationList with SingleOptionAdapter and a
     * fixed "Select Location" title. Done writes getSelectedValue(LocationList) into
     * spinnerLocation, so the text holds whatever entries the adapter has marked.
     */
    private fun showOptionDialog(arrayList: ArrayList<HashMap<String, String>>) {
        val builder = AlertDialog.Builder(this@UploadStockGemstonesActivity, R.style.my_dialog)
        val inflater = LayoutInflater.from(this@UploadStockGemstonesActivity)
        val view = inflater.inflate(R.layout.mutiple_option_dialog, null)
        view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager=
            LinearLayoutManager(this@UploadStockGemstonesActivity)
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled=false
        view.findViewById<TextView>(R.id.tvTop).text = "Select Location"
        adapterOption= SingleOptionAdapter(this@UploadStockGemstonesActivity,arrayList)
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter=adapterOption
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()

        }
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener {

            val selectedStr=getSelectedValue(LocationList)
            spinnerLocation.text=selectedStr


            dialog.dismiss()

        }

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same two-character, case-insensitive filter as the multi-select dialog, handing the
            // subset or the full location list to the single-choice adapter.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length>=2){
                    searchList= ArrayList()
                    for (i in 0..arrayList.size-1){
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(),true)){
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterOption!!.update(searchList)

                }else{
                    adapterOption!!.update(arrayList)

                }


            }

        })

        dialog.show()
    }
    /**
     * Joins the selection_name of every entry whose select value is exactly "true", in list order,
     * separated by commas with no spaces. Example: Ruby true, Sapphire false, Emerald true gives
     * "Ruby,Emerald"; nothing selected gives an empty string, which checkValidation treats as no
     * choice.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var selectedStr=""
        for (i in 0..arrayList.size-1){
            if (arrayList[i]["select"].toString().equals("true")){
                if (selectedStr.equals("")){
                    selectedStr=arrayList[i]["selection_name"].toString()
                }else{
                    selectedStr="$selectedStr,${arrayList[i]["selection_name"].toString()}"
                }
            }
        }
        return selectedStr
    }

    /**
     * Builds up to three image parts, then one text part per form value, then posts them with the
     * saved token and reacts to the status in the reply.
     */
    fun uploadGemstoneStockApiCall(){

        var imgOneBody : MultipartBody.Part? = null
        var imgTwoBody: MultipartBody.Part? = null
        var imgThreeBody: MultipartBody.Part? = null

        // The branch on the image count fills the first one, two or three parts, in the order the
        // images were added; parts beyond the count stay null and are passed as null. Zero images
        // leaves all three null, which checkValidation prevents on submit.
        if (selectedImages.size==1){
            val file = File(selectedImages[0]["path"])
            // The compressed copy, not the original file, is sent as product_image, named after
            // the compressed file.
            var compressedImgFile:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file)
            val imageRequest: RequestBody = compressedImgFile.asRequestBody("image/*".toMediaTypeOrNull())
            imgOneBody = MultipartBody.Part.createFormData("product_image", compressedImgFile.getName(), imageRequest)

        }else if (selectedImages.size==2){
            val file = File(selectedImages[0]["path"])
            var compressedImgFile:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file)
            val imageRequest: RequestBody = compressedImgFile.asRequestBody("image/*".toMediaTypeOrNull())
            imgOneBody = MultipartBody.Part.createFormData("product_image", compressedImgFile.getName(), imageRequest)



            val file2 = File(selectedImages[1]["path"])
            var compressedImgFile2:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file2)
            val imageRequest2: RequestBody = compressedImgFile2.asRequestBody("image/*".toMediaTypeOrNull())
            imgTwoBody = MultipartBody.Part.createFormData("product_image_two", compressedImgFile2.getName(), imageRequest2)

        }else if (selectedImages.size==3){
            val file = File(selectedImages[0]["path"])
            var compressedImgFile:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file)
            val imageRequest: RequestBody = compressedImgFile.asRequestBody("image/*".toMediaTypeOrNull())
            imgOneBody = MultipartBody.Part.createFormData("product_image", compressedImgFile.getName(), imageRequest)



            val file2 = File(selectedImages[1]["path"])
            var compressedImgFile2:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file2)
            val imageRequest2: RequestBody = compressedImgFile2.asRequestBody("image/*".toMediaTypeOrNull())
            imgTwoBody = MultipartBody.Part.createFormData("product_image_two", compressedImgFile2.getName(), imageRequest2)


            val file3 = File(selectedImages[2]["path"])
            var compressedImgFile3:File = Compressor.getDefault(this@UploadStockGemstonesActivity).compressToFile(file3)
            val imageRequest3: RequestBody = compressedImgFile3.asRequestBody("image/*".toMediaTypeOrNull())
            imgThreeBody = MultipartBody.Part.createFormData("product_image_three", compressedImgFile3.getName(), imageRequest3)


        }

        // user_id goes into the user_id part; the token goes to the header client further down,
        // not into the form.
        var userId = Prefrences.getSavedString("user_id")
        var tokenId = Prefrences.getToken("token")

        // Every text value goes as its own text/plain part. Spinner text is sent as shown, so a
        // category text of "Ruby,Emerald" becomes product_category "Ruby,Emerald". Hidden extra
        // fields still send whatever text they hold.
        val userIds: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
        val categoryId: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), cateId)
        val quantityType: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), quantity)
        val productName  : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editProductName.text.toString())
        val productCategory: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerCategory.text.toString())
        val categoryAdditional: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editAddCategory.text.toString())
        val productCode: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editProductCode.text.toString())
        val preciousOption: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerPrecious.text.toString())
        val preciousAdditional: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editPrecious.text.toString())
        val semiPreciousOption: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerSemiPrecious.text.toString())
        val semiPreciousAdditional: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editSemiPrecious.text.toString())
        val originStone: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editOrigin.text.toString())
        val sizeOption: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerSize.text.toString())
        val sizeAdditional: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editSize.text.toString())

        val treated: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), TreatedCheck)
        // treated_additional is always sent as an empty string.
        val treatedAdditional: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
        val priceCT : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editPriceCT.text.toString())
        val shapeOption : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerShape.text.toString())
        val shapeAdditional : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editShape.text.toString())
        val certificateOption : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerCertification.text.toString())
        val certificateAdditional : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editCertification.text.toString())
        val countryId : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), selectedCountry)
        val locationCity : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), spinnerLocation.text.toString())
        val totalPrice : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editTotalPrice.text.toString())

        val memoAvailable : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), memoCheck)
        val measurementLength: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editLength.text.toString())
        val measurementWidth: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editWidth.text.toString())
        val additionalInfo: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), editDecription.text.toString())


        // The map keys are the multipart part names the server receives; each value is one of the
        // text parts built above.
        var requestMap: HashMap<String, RequestBody> = HashMap()

        requestMap["user_id"] = userIds
        requestMap["category_id"] = categoryId
        requestMap["product_name"] = productName
        requestMap["quantity"] = quantityType
        requestMap["product_category"] = productCategory
        requestMap["category_additional"] = categoryAdditional
        requestMap["product_code"] = productCode
        requestMap["precious_option"] = preciousOption
        requestMap["precious_additional"] = preciousAdditional
        requestMap["semi_precious_option"] = semiPreciousOption
        requestMap["semi_precious_additional"] = semiPreciousAdditional
        requestMap["origin_of_stone"] = originStone
        requestMap["size_option"] = sizeOption
        requestMap["size_additional"] =sizeAdditional
        requestMap["treated"] = treated
        requestMap["treated_additional"] = treatedAdditional
        requestMap["price_per_ct"] = priceCT
        requestMap["shape_option"] = shapeOption
        requestMap["shape_additional"] = shapeAdditional
        requestMap["certificate_option"] = certificateOption
        requestMap["certificate_additional"] = certificateAdditional
        requestMap["location_country"] = countryId
        requestMap["location_city"] = locationCity
        requestMap["total_price"] = totalPrice
        requestMap["available_memo"] = memoAvailable
        requestMap["measurement_length"] = measurementLength
        requestMap["measurement_width"] = measurementWidth
        requestMap["additional_info"] = additionalInfo




        val progressBarHandler = ProgressBarHandler(this@UploadStockGemstonesActivity)
        progressBarHandler.show()

        // Unlike the option requests, this client is built with the saved token.
        val retrofit = ApiClient.getRetrofitClientForHeader(this@UploadStockGemstonesActivity,tokenId)

        val myServices = retrofit.create(ApiInterface::class.java)
        val uploadCall = myServices.uploadGemstoneStock(
            requestMap,
            imgOneBody,
            imgTwoBody,
            imgThreeBody
        )

        // The request runs on a new thread and its reply is handled on the main thread, so the
        // toasts and finish in the callbacks touch views from the right thread.
        uploadCall.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {


                }

                // The progress bar is hidden before the status is read, so it goes away for both
                // outcomes.
                override fun onNext(response: JsonObject) {

                    progressBarHandler.hide()
                    // Only a true status closes the screen. A false status shows the server's
                    // message and leaves the form as it was.
                    if (response.get("status").asBoolean){
                        Toast.makeText(this@UploadStockGemstonesActivity, "Successfully Uploaded The Product", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@UploadStockGemstonesActivity, response.get("message").asString, Toast.LENGTH_SHORT).show()
                    }

                }

                // A network or parsing failure shows the exception message and keeps the form
                // filled for another try.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@UploadStockGemstonesActivity, e.message, Toast.LENGTH_SHORT).show()

                }

                override fun onComplete() {
                    progressBarHandler.hide()


                }

            })



    }

    /**
     * Opens the tapped image full screen by its stored file path. position must be non-null and
     * within selectedImages.
     */
    override fun onClickList(position: Int?) {
        if (selectedImages.size!=0){
            val path=selectedImages[position!!]["path"]
            if (path!=null){
                var intent = Intent(this@UploadStockGemstonesActivity, FullScreenImageViewActivity::class.java)
                intent.putExtra("PATH", path)
                intent.putExtra("TYPE", "path")
                intent.putExtra("URI", " outputFileUri!!")
                startActivity(intent)
            }
        }
    }

    /**
     * Removes the tapped entry and refreshes the strip; once fewer than three remain, the upload
     * button accepts picks again.
     */
    override fun onClickDelete(position: Int?) {
        if (selectedImages.size!=0){
            selectedImages.removeAt(position!!)
            adapterOptionSelected!!.notifyDataSetChanged()
        }
    }

    override fun getPath(path: String?, type: String) {

    }
}
