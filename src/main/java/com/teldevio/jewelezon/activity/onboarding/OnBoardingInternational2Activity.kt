/*
 * Collects the second onboarding step for an international account: years of experience,
 * additional info, business type, jewellery categories picked in a dialog, a plan picked from a
 * spinner, and a logo image. onCreate inflates the layout into the base class's frame, wires the
 * listeners and starts categoryAndPlanApis, which loads categories and plans together; plans fill
 * the spinner, and categories become the CATEGORIES maps shown in the dialog. The logo path
 * reaches realPath through getPath or onActivityResult. Submit runs checkValidation, then
 * callOnSubmitAPi sends everything as one multipart request; on success it stores the login flag
 * and token and opens HomeActivity.
 */
package com.teldevio.jewelezon.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.adapter.MultipleOptionAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityOnBoardingInternational2Binding
import com.teldevio.jewelezon.model.CombinedResponse
import com.teldevio.jewelezon.model.Onboarding2Response
import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.planlist.PlanList
import com.teldevio.jewelezon.utils.CommonMethod
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.OpenCamera
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TakeImageListener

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

class OnBoardingInternational2Activity : BackPressActivity(), TakeImageListener, OpenCamera.GetCameraPath {

    /**
     * Inflated in onCreate and read by both checkValidation and callOnSubmitAPi for the text field
     * values, so it must be set before either runs.
     */
    private lateinit var binding: ActivityOnBoardingInternational2Binding
    /**
     * Plain TextView used as a category picker: tapping it opens the multi-select dialog, and its
     * text shows the joined selection.
     */
    lateinit var spinnerCategory: TextView
    lateinit var spnSelectionPlan: Spinner
    lateinit var btnUploadImg: Button
    private var takeImageListener: TakeImageListener? = null
    /**
     * Path of the chosen logo image. Null until one is picked; checkValidation refuses to submit
     * while it is null, and callOnSubmitAPi builds the upload File from it.
     */
    private var realPath: String? = null
    /**
     * Sent with the permission request and also checked as a request code in onActivityResult.
     */
    val PERMISSION_REQUEST_CODE = 200
    var adapterMultiOption: MultipleOptionAdapter? = null
    var catlist = ArrayList<String>()
    var planlist = ArrayList<String>()
    /**
     * One map per category with the keys id, select ("true" or "false" as strings) and
     * selection_name. Empty until categoryAndPlanApis succeeds, so the dialog shows no rows before
     * then; getSelectedValue reads the select flags from this list.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    private var disposable: Disposable? = null
    /**
     * Holds the comma-joined selection_name values set by the dialog's Done handler, not the id
     * entries; null or empty blocks validation.
     */
    private var catId: String? = null
    /**
     * Set by the plan spinner's listener; stays null if the plan list never loads, which blocks
     * validation.
     */
    private var planId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is true, so the layout is added straight into the base class's frameLayout
        // container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_on_boarding_international2,
            frameLayout,
            true
        )
        tvTitle.text = resources.getString(R.string.on_boarding_international)
        spinnerCategory = findViewById(R.id.spinnerCategory)
        spnSelectionPlan = findViewById(R.id.spnSelectionPlan)
        btnUploadImg = findViewById(R.id.btnUploadFile)


        val edtNoOfExp = binding.edtNoOfExp
        val edtAdditionalInfo = binding.edtAdditionalInfo
        val edtBuisnessType = binding.edtBuisnessType
        // btnUploadImg points to this same view, so its listener set below replaces this one.
        binding.btnUploadFile.setOnClickListener {

        }
        binding.buttonSubmit.setOnClickListener {
            if (checkValidation()) {
                try {
                    // currentFocus may be null, so the !! can throw; the empty catch swallows that
                    // and the submit call still runs.
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken, 0
                    )
                } catch (e: Exception) {
                }
                callOnSubmitAPi()
            } else {
                Toast.makeText(this, "Please Select All Field", Toast.LENGTH_SHORT).show()
            }
        }

        // Starts loading as soon as the screen opens; the spinner and category dialog stay empty
        // until both responses arrive.
        categoryAndPlanApis()
        btnUploadImg.setOnClickListener {

            // From API 23 the runtime permissions must be granted first; if checkPermission fails,
            // requestPermission asks for them instead of opening the image popup, and the user has
            // to tap again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    takeImageListener = this
                    takeImageListener!!.setImageListener(null)
                } else {
                    requestPermission()
                }
            } else {
                takeImageListener = this
                takeImageListener!!.setImageListener(null)
            }

        }


        spinnerCategory.setOnClickListener {
            selectCategoryJeweloryId(CATEGORIES)
        }

        findViewById<TextView>(R.id.tv_visit_web).setOnClickListener {
            visitToWebsites()
        }
    }

    /**
     * Builds a new dialog and adapter on each tap over the same map list, so earlier select flags
     * stay in place between openings. The dialog cannot be cancelled by back or an outside tap;
     * only Close (which keeps the old catId) or Done (which rewrites catId and the label) dismiss
     * it. The Done handler reads the CATEGORIES field rather than the parameter; they are the same
     * list when called from onCreate.
     */
    private fun selectCategoryJeweloryId(categoryList: ArrayList<HashMap<String, String>>) {
        val categoryNameList: ArrayList<String> = arrayListOf()
        val builder = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager =
            LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        adapterMultiOption = MultipleOptionAdapter(
            this,
            categoryList
        )
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterMultiOption
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The window is made transparent so only the inflated layout's own background shows.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val editSearch = view.findViewById<EditText>(R.id.editSearch)
        editSearch.visibility = View.GONE
        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener {

            val selected = getSelectedValue(CATEGORIES)
            spinnerCategory.text = selected
            catId = selected
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Joins the selection_name of every map whose select is "true", in list order. Example: Rings
     * true, Chains false, Bangles true gives "Rings,Bangles"; an empty list or no selection gives
     * "". A missing select key becomes the string "null" and counts as unselected.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var name = ""
        (0..arrayList.size.minus(1)).forEach { it ->
            if (arrayList[it]["select"].toString() == "true") {
                if (name == "")
                    name = arrayList[it]["selection_name"].toString()
                else name += "," + arrayList[it]["selection_name"].toString()
            }
        }
        return name
    }

    /**
     * Fills the plan spinner from the plan response and sets planId from whichever row is
     * selected.
     */
    private fun selectplanId(planResponse: PlanList) {
        val plans: List<com.teldevio.jewelezon.model.planlist.Datum> = planResponse.data
        // Appends to planlist without clearing it. Each further call adds the plan names again,
        // while plans keeps its own size.
        for (i in plans.indices) {
            planlist.add(plans[i].planName)
        }

        val spinnerArrayAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, planlist)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnSelectionPlan.adapter = spinnerArrayAdapter
        binding.spnSelectionPlan.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner rows come from planlist in the same order as plans, so position
                // indexes both. Android reports the initial selection once the adapter is set, so
                // planId is normally the first plan even without user action.
                planId = plans[position].id

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * True only when camera, read storage and write storage are all granted; any one missing makes
     * the button request permissions instead.
     */
    private fun checkPermission(): Boolean {
        val camera = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        val readStorage =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStorage =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return camera == PackageManager.PERMISSION_GRANTED
                && readStorage == PackageManager.PERMISSION_GRANTED
                && writeStorage == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests four permissions under code 200; location is included alongside the three that
     * checkPermission tests.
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
     * The view argument is ignored; OpenCamera gets this activity as both the context and the
     * GetCameraPath callback, with the tag "logo".
     */
    override fun setImageListener(view: View?) {
        OpenCamera(
            this,
            this,
            "logo"
        ).showCameraGalaryPopup()
    }

    /**
     * Stores the path OpenCamera reports; the type argument is not used.
     */
    override fun getPath(path: String?, type: String) {
        realPath = path
    }

    /**
     * Code 100 with RESULT_OK shows whatever realPath already holds. Code 200 resolves the
     * returned URI through GetRealPathUtil, and a null intent is caught as the
     * NullPointerException from data!!. Every other case, including a cancelled code 100 result,
     * clears realPath and the label, which then blocks submission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100
            && resultCode == Activity.RESULT_OK
        ) {
            val logo: TextView = findViewById<TextView>(R.id.tv_storage)
            logo.text = realPath
            Log.e("realPath", " real path is null")
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            try {
                if (data!!.data != null) {
                    realPath = GetRealPathUtil.getPath(this, data.data)
                    val logo: TextView = findViewById<TextView>(R.id.tv_storage)
                    logo.text = realPath
                    Log.e("realPath", realPath.toString())
                } else {
                    Log.e("realPath", "realPath null")
                }
            } catch (e: NullPointerException) {
                Log.d("TAG@123", "null pointer exception")
            }

        } else {
            realPath = null

            val logo: TextView = findViewById<TextView>(R.id.tv_storage)
            logo.text = realPath
        }

    }



    /**
     * Expects checkValidation to have passed: a null realPath, catId or planId makes the File
     * constructor or a !! throw before any request is sent.
     */
    fun callOnSubmitAPi() {

        var file = File(realPath)
        // The upload uses the File returned by CommonMethod.saveBitmapToFile, not the original,
        // and takes its name for the part.
        val compressedFile = CommonMethod.saveBitmapToFile(
            this@OnBoardingInternational2Activity,
            file
        )

        var requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), compressedFile)
        // The server receives the image under the form field logo_profile.
        var fileToUpload = MultipartBody.Part.createFormData("logo_profile", compressedFile.name,  requestFile)
        val userId = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            Prefrences.getSavedString("user_id")
        )
        val noOfYear: RequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            binding.edtNoOfExp.text.toString()
        )
        val additionalInfo: RequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            binding.edtAdditionalInfo.text.toString()
        )
        val businessType: RequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            binding.edtBuisnessType.text.toString()
        )
        val category: RequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            catId!!
        )



        val plan = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            planId!!)

        // Each text part is keyed by its server field name; category_of_jewellery[] carries the
        // whole comma-joined catId as a single value.
        val params: HashMap<String, RequestBody> = HashMap<String, RequestBody>()


        params.put("user_id", userId)
        params.put("no_of_year", noOfYear)
        params.put("additional_info", additionalInfo)
        params.put("business_type", businessType)
        params.put("category_of_jewellery[]", category)
        params.put("selection_plan", plan)
        params.put("device_token",  RequestBody.create("text/plain".toMediaTypeOrNull(), Prefrences.getSavedString("device_token")))

        // The progress bar is hidden in onNext, onError and onComplete, so it closes however the
        // request ends.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        ApiClient.getRetrofitClient(this@OnBoardingInternational2Activity).create(ApiInterface::class.java)
            .onboarding2Submit(params, fileToUpload)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Onboarding2Response?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Onboarding2Response) {
                    progressBarHandler.hide()
                    val status: Boolean = response.status!!
                    if (status) {
                        progressBarHandler.hide()
                        // Success stores the login flag and token first, so HomeActivity starts
                        // already logged in; finishAffinity then finishes this activity and those
                        // below it in the task, so back cannot return to onboarding.
                        Prefrences.saveBoolean(true, "is_login")
                        val dataResponse = response.data
                        val token: String = dataResponse.token
                        Prefrences.saveToken("token", token)
                        val intent = Intent(
                            this@OnBoardingInternational2Activity,
                            HomeActivity::class.java
                        )
                        startActivity(intent)
                        finishAffinity()
                    } else {
                        // A false status is only logged; the user gets no message, though the
                        // progress bar has been hidden.
                        Log.d("Tag@123", response.message)
                    }
                }
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@OnBoardingInternational2Activity, e.message, Toast.LENGTH_SHORT).show()
                }
                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }


    /**
     * Checks in order and stops at the first failure: experience text empty, additional info
     * empty, catId null or empty, planId null, realPath null. Whitespace-only text passes, since
     * only the empty string is rejected.
     */
    fun checkValidation(): Boolean {
        // Looks the two pickers up again; they point to the same views found in onCreate.
        spinnerCategory = findViewById(R.id.spinnerCategory)
        spnSelectionPlan = findViewById(R.id.spnSelectionPlan)
        val edtNoOfExp = binding.edtNoOfExp
        val edtAdditionalInfo = binding.edtAdditionalInfo
        val edtBuisnessType = binding.edtBuisnessType
        var validation = true
        if (binding.edtNoOfExp.text.toString().equals("", true)) {
            validation = false
        } else if (binding.edtAdditionalInfo.text.toString().equals(
                "",
                true
            )
        ) {
            validation = false
        }else if (catId.isNullOrEmpty()) {
            validation = false
        }
        else if (planId == null) {
            validation = false
        }
        else if (realPath == null) {
            validation = false
        }else if (binding.edtAdditionalInfo.text.toString().equals(
                "",
                true
            )
        ) {
            validation = false
        }
        return validation
    }

    /**
     * Runs both list requests on the io scheduler and combines them with zip. If either fails,
     * onError only hides the progress bar, leaving the spinner and CATEGORIES empty and planId
     * null, so submission stays blocked.
     */
    private fun categoryAndPlanApis() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val apiService = ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
        val categoryRequest: Observable<CategoryList> =
            apiService.getCategoryApis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val planRequest: Observable<PlanList> =
            apiService.getPlanListApis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // zip pairs the first emission of each request and emits only when both have one; a
        // request that never emits means onNext never runs.
        Observable.zip(
            categoryRequest,
            planRequest,
            BiFunction<CategoryList, PlanList, CombinedResponse> { categoryList, planList ->
                CombinedResponse(
                    categoryList,
                    planList
                )
            }
        )
            .subscribe(object : Observer<CombinedResponse> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(response: CombinedResponse) {
                    val responseCat: CategoryList = response.categoryList
                    val responsePLan: PlanList = response.planList
                    // Plans are handled first, which sets the spinner adapter and so the initial
                    // planId, before the categories are stored.
                    selectplanId(response.planList)
                    val categories: ArrayList<com.teldevio.jewelezon.model.catList.Datum> =
                        response.categoryList.data
                    // Replaces the list, so any select flags from an earlier load are lost.
                    CATEGORIES =  getDataFromJson(categories)
                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }
            })
    }

    /**
     * Turns the category models into the map format the dialog uses, with every entry starting
     * unselected. Example: two categories with ids 1 and 2 give two maps with select "false" and
     * their names under selection_name.
     */
    fun getDataFromJson(categories: List<com.teldevio.jewelezon.model.catList.Datum>): ArrayList<HashMap<String, String>> {
        val resultArray = ArrayList<HashMap<String, String>>()
        for (i in categories.indices) {
            val singleItem = HashMap<String, String>()
            singleItem["id"] = categories[i].getId()
            singleItem["select"] = "false"
            singleItem["selection_name"] = categories[i].getCategoryName()
            resultArray.add(singleItem)
        }
        return resultArray
    }

    /**
     * Opens a fixed web address with ACTION_VIEW; startActivity throws ActivityNotFoundException
     * if no app can handle it.
     */
    private fun visitToWebsites() {
        val openurl = Intent(Intent.ACTION_VIEW)
        openurl.data = Uri.parse("http://website.example")
        startActivity(openurl)
    }

}
