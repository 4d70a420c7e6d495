/*
 * Runs the registration screen by inflating the onboarding form into the base activity's frame and
 * binding it to an OnRegisterViewModel, which holds the flags, text values and chosen document
 * paths. Checkbox and radio choices are copied into the view model as flags, and validation errors
 * it posts through businessError are routed to the matching field. Business types are built
 * locally and jewellery categories are fetched from the server, both as lists of string maps keyed
 * "id", "selection_name" and "select". A multi-option dialog shows one of these lists, and its
 * Done button joins the ticked names into the form fields. Documents picked by camera or gallery
 * come back through onActivityResult, which stores each resolved path in viewModel.fileList under
 * a key chosen by request code.
 */
package com.teldevio.jewelezon.activity.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.MultipleOptionAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityOnBoardingBinding
import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.catList.Datum
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.viewmodel.OnRegisterViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class RegisterActivity : BackPressActivity(){

    /**
     * Replaced as a whole, not filled in place, once the category response arrives, so code that
     * reads this property later sees the new list while an earlier reference keeps the old one.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Filled once per activity instance by getBusinessType; the Done handler reads the "select"
     * values of these same maps after the dialog closes.
     */
    private var BUSINESS_TYPE = ArrayList<HashMap<String, String>>()

    private lateinit var viewModel: OnRegisterViewModel
    private lateinit var binding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.activity_on_boarding,
                frameLayout,
                true
            )
        // Kept by this activity's provider, so the form, its documents and the pending camera URI
        // outlive a rotation; the callbacks of a request in flight then reach this screen.
        viewModel = ViewModelProvider(this).get(
            OnRegisterViewModel::class.java
        )
        // Set again on each onCreate, so a view model that survives recreation refers to the
        // current activity and not a destroyed one.
        viewModel.context = this
        tvTitle.text = "Registration"

        binding.viewModel = viewModel
        // These three flags are reset on every onCreate, even when the view model itself has
        // survived a rotation.
        viewModel.doNotHaveGst.set(false)
        viewModel.isCompanyGst.set(true)
        viewModel.isPersonAahar.set(true)

        // Mirrors the stored "is_national" preference into the observable flag the layout binds
        // to.
        if (Prefrences.getBooleans("is_national")){
            viewModel.isNational.set(true)
        }else{
            viewModel.isNational.set(false)
        }


        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.doNotHaveGst.set(isChecked)
        }

        val radioGroup: RadioGroup = binding.radioGroup

        val radioGroupPerson: RadioGroup =
            binding.radioGroupPerson

        // The checked button's label is lowercased and kept in companyGstORPan; a label such as
        // "GST" gives "gst" and sets isCompanyGst true, and any other label, such as "PAN", sets
        // it false.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.companyGstORPan =
                group.findViewById<RadioButton>(checkedId).text.toString()
                    .lowercase(Locale.getDefault())
            if (viewModel.companyGstORPan.equals("gst", true)) {
                viewModel.isCompanyGst.set(true)
            } else {
                viewModel.isCompanyGst.set(false)
            }
        }

        // Same pattern for the person's document: a label reading "Aadhar" in any case sets
        // isPersonAahar true, and every other label sets it false.
        radioGroupPerson.setOnCheckedChangeListener { group, checkedId ->
            viewModel.personAadharORPan =
                group.findViewById<RadioButton>(checkedId).text.toString()
                    .lowercase(Locale.getDefault())
            if (viewModel.personAadharORPan.equals("aadhar", true)) {
                viewModel.isPersonAahar.set(true)
            } else {
                viewModel.isPersonAahar.set(false)
            }
        }


        // Tied to this activity's lifecycle; each error's tag picks the field that shows it.
        viewModel.businessError.observe(this, Observer { model ->
            when (model.tag) {

                "userName" -> {
                    binding.edtName.error = model.error
                }
                "email" -> {
                    binding.edtEmail.error = model.error
                }

                "categoryOfJewellery" -> {
                    binding.spinnerCategory.error = model.error
                }
                "businessType" -> {
                    binding.edtBuisnessType.error = model.error
                }
                "address" -> {
                    binding.edtAddress.error = model.error
                }
                else -> {
                    // Tags with no field here, including unknown ones, are shown as a short toast
                    // instead.
                    Toast.makeText(this@RegisterActivity, model.error, Toast.LENGTH_SHORT).show()
                }
            }
        })



        // Passes the list itself, so ticks made in the dialog stay in BUSINESS_TYPE's maps.
        binding.edtBuisnessType.setOnClickListener {
            showMultiOptionDialog("business", BUSINESS_TYPE)
        }

        // CATEGORIES is read when the click happens; before the category response arrives, the
        // dialog gets the empty initial list.
        binding.spinnerCategory.setOnClickListener {
            showMultiOptionDialog("category", CATEGORIES)
        }

        // Both option lists are prepared at the end of onCreate; only the category list needs the
        // network.
        getBusinessType()
        categoryApis()
    }


    /**
     * Adds four fixed options whose id equals the shown name, with Retailer pre-ticked; pressing
     * Done without changes yields "Retailer".
     */
    private fun getBusinessType() {
        val retailer: HashMap<String, String> = HashMap()
        retailer["id"] = "Retailer"
        retailer["selection_name"] = "Retailer"
        retailer["select"] = "true"
        BUSINESS_TYPE.add(retailer)
        val wholesaler: HashMap<String, String> = HashMap()
        wholesaler["id"] = "Wholesaler"
        wholesaler["selection_name"] = "Wholesaler"
        wholesaler["select"] = "false"
        BUSINESS_TYPE.add(wholesaler)
        val trader: HashMap<String, String> = HashMap()
        trader["id"] = "Trader"
        trader["selection_name"] = "Trader"
        trader["select"] = "false"
        BUSINESS_TYPE.add(trader)
        val manufacturer: HashMap<String, String> = HashMap()
        manufacturer["id"] = "Manufacturer"
        manufacturer["selection_name"] = "Manufacturer"
        manufacturer["select"] = "false"
        BUSINESS_TYPE.add(manufacturer)
    }


    /**
     * Shows a progress bar, fetches categories on the io scheduler and handles the result on the
     * main thread, where CATEGORIES can be replaced.
     */
    private fun categoryApis() {

        val progressBarHandler = ProgressBarHandler(this@RegisterActivity)
        progressBarHandler.show()
        val apiServices =
            ApiClient.getRetrofitClient(this@RegisterActivity).create(
                ApiInterface::class.java
            )

        val call = apiServices.getCategoryApis()
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<CategoryList?> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(categoryList: CategoryList) {
                    progressBarHandler.hide()
                    // A response whose status is false hides the progress bar but leaves
                    // CATEGORIES unchanged.
                    if (categoryList.status!!) {
                        CATEGORIES = getDataFromJson(categoryList.data)
                    }
                }

                // On failure CATEGORIES keeps its previous contents, so the category dialog still
                // shows whatever list it held before.
                override fun onError(throwable: Throwable) {
                    progressBarHandler.hide()
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Turns each category into an option map, all unticked; two categories give two maps with
     * "select" = "false", and an empty list gives an empty result.
     */
    fun getDataFromJson(categories: List<Datum>): ArrayList<HashMap<String, String>> {
        val options = ArrayList<HashMap<String, String>>()

        for (i in categories.indices) {
            val map: HashMap<String, String> = HashMap()
            map["id"] = categories[i].id
            map["select"] = "false"
            map["selection_name"] = categories[i].categoryName
            options.add(map)
        }

        return options
    }


    // Stores the picked document's path and marks its upload button; a cancelled camera or picker
    // changes nothing.
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker returns here before any path or button changes.
        if (resultCode != RESULT_OK) return
        try {

            // Request codes map to fileList keys: 105 "gst_upload", 109 "company_pan_uploads", 111
            // "certificate_upload", 112 "contact_upload", 107 "user_aadhar_upload", 106
            // "user_aadhar_upload_back", 108 "user_pan_upload"; other codes do nothing.
            when (requestCode) {
                // Only this branch has its own try; a failure in the other branches is caught by
                // the outer try, which skips that branch's button update.
                105 -> try {
                    viewModel.fileList.put(
                        "gst_upload",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    // The button is recoloured and relabelled only after the path has been stored
                    // without an exception.
                    binding.btnCompanyFile.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnCompanyFile.text = "File Uploaded"
                } catch (e: Exception) {
                    print(e)
                }

                109 -> {

                    viewModel.fileList.put(
                        "company_pan_uploads",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnCompanyFile.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnCompanyFile.text = "File Uploaded"
                }
                111 -> {

                    viewModel.fileList.put(
                        "certificate_upload",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnUploadCompanyCertificate.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnUploadCompanyCertificate.text = "File Certificate Uploaded"
                }

                112 -> {

                    viewModel.fileList.put(
                        "contact_upload",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnUploadCompanyOwnerId.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnUploadCompanyOwnerId.text = "File Owner ID Uploaded"
                }

                107 -> {

                    viewModel.fileList.put(
                        "user_aadhar_upload",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnPersonAadhar.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnPersonAadhar.text = "File Uploaded"
                }
                106 -> {

                    viewModel.fileList.put(
                        "user_aadhar_upload_back",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnPersonAadharBack.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnPersonAadharBack.text = "File Uploaded"
                }
                108 -> {

                    viewModel.fileList.put(
                        "user_pan_upload",
                        GetRealPathUtil.getPath(
                            this@RegisterActivity,
                            uriFromCameraOrGallery(viewModel.fileUri, data)
                        )
                    )
                    binding.btnPersonPan.setTextColor(Color.parseColor("#77c04a"))
                    binding.btnPersonPan.text = "File Uploaded"
                }

            }
        } catch (e: Exception) {
            print(e)
        }
    }

    // A camera capture uses the stored file URI, a gallery pick the returned data.
    private fun uriFromCameraOrGallery(fileUri: Uri?, data: Intent?): Uri? {
        // A non-null fileUri wins even when data also carries a URI; if both are null, null is
        // passed on to GetRealPathUtil.getPath.
        return if (fileUri == null) {
            data?.data
        } else {
            fileUri
        }
    }


    /**
     * The type picks the dialog title and which field Done writes; the given list is handed to
     * MultipleOptionAdapter to display.
     */
    private fun showMultiOptionDialog(
        type: String,
        categoryList: ArrayList<HashMap<String, String>>
    ) {

        val builder = AlertDialog.Builder(this@RegisterActivity, R.style.my_dialog)

        val view =
            LayoutInflater.from(this@RegisterActivity).inflate(R.layout.mutiple_option_dialog, null)

        if (type == "business") {
            view.findViewById<TextView>(R.id.tvTop).text = "Select Business Types"
        } else {
            view.findViewById<TextView>(R.id.tvTop).text = "Select Categories"

        }
        view.findViewById<RecyclerView>(R.id.rvOptionList)
            .layoutManager = LinearLayoutManager(this@RegisterActivity)
        // Nested scrolling is switched off for the option list inside the dialog.
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        val multipleOptionAdapter = MultipleOptionAdapter(this@RegisterActivity, categoryList)
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter = multipleOptionAdapter
        builder.setView(view)

        val dialog = builder.create()
        // With both switches off, back presses and outside touches leave the dialog open, so only
        // Close or Done dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The window background is made transparent, so only the inflated layout's own background
        // shows.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val editSearch: EditText = view.findViewById(R.id.editSearch)
        // The search box in the shared dialog layout is hidden here.
        editSearch.visibility = View.GONE

        // Close dismisses without writing any field or view model value.
        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }



        // Done first writes the ticked categories to the category field and categoryOfJewellery;
        // for "business" it then writes the ticked business types, otherwise it writes the
        // categories again.
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            var data = getSelectedValue(CATEGORIES)
            binding.spinnerCategory.setText(data)
            viewModel.categoryOfJewellery = data
            if (type.equals("business", true)) {
                data = getSelectedValue(BUSINESS_TYPE)
                binding.edtBuisnessType.setText(data)
            } else {
                data = getSelectedValue(CATEGORIES)
                binding.spinnerCategory.setText(data)
                viewModel.categoryOfJewellery = data
            }
            dialog.dismiss()
        }

        dialog.show()

    }


    /**
     * Joins the names of ticked entries in list order with commas and no spaces: Retailer and
     * Trader ticked give "Retailer,Trader", and nothing ticked gives "".
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var data: String = ""
        for (i in arrayList.indices) {
            // A missing "select" key turns into "null" through toString, which never equals
            // "true", so that entry counts as unticked.
            if (arrayList[i]["select"].toString() == "true") {
                // The empty string marks "nothing added yet"; if the first ticked name is itself
                // empty, the next name is written without a leading comma.
                if (data == "") {
                    data = arrayList[i]["selection_name"].toString()
                } else {
                    data += "," + arrayList[i]["selection_name"].toString()
                }
            }
        }
        return data
    }



}
