/*
 * A Polki stock search form: it loads option lists for category, Polki type, purity, stone type
 * and location, lets the user pick from them in filterable dialogs, and posts the filled form to a
 * search endpoint. onCreate starts one combined dropdown request and wires the buttons. The option
 * lists are shared field state; each entry is a map whose "select" flag the dialogs' Done buttons
 * turn into comma-joined spinner text through getSelectedValue. On Search, checkValidation runs
 * first, then searchStockApiCall sends the form, parses the results into DataSearch models, stores
 * them in SearchDataSingleton and opens SearchProductActivity.
 */
package com.teldevio.jewelezon.activity.searchstock

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.activity.searchproduct.SearchProductActivity
import com.teldevio.jewelezon.adapter.MultipleOptionAdapter
import com.teldevio.jewelezon.adapter.SingleOptionAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityUploadStockBinding
import com.teldevio.jewelezon.model.search.DataSearch
import com.teldevio.jewelezon.model.search.SearchDataSingleton
import com.teldevio.jewelezon.model.uploadstock.CombinedResponseGoldStock
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_search_stock_polki.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the whole search flow for one screen, and no state survives a restart: every option list
 * is re-fetched in onCreate, and picks live only in the option maps and the spinner texts.
 */
class SearchStockPolkiActivity : BackPressActivity() {

    lateinit var binding: ActivityUploadStockBinding
    /**
     * The category id from the launching Intent. It is sent both to the dropdown request and as
     * "category_id" in the search body, and it stays empty if the Intent has no extras.
     */
    var cateId = ""
    /**
     * Names the list the open dialog edits: "Category", "Type of Polki", "Purity", "Type of Stone"
     * or "Location". The multi-option Done handler branches on it, so a title passed to
     * showMultiOptionDialog must match one of those strings exactly.
     */
    var typeSelect = ""

    /**
     * The saved country id. It picks the states fetched for the Location list and goes out as
     * "location_country" in the search body.
     */
    var selectedCountry = ""

    /**
     * Each option list starts empty and is replaced only when the dropdown call succeeds. Every
     * entry has the keys "id", "select" ("true"/"false") and "selection_name".
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * A scratch list rebuilt on each filtering keystroke in either dialog. It holds the same map
     * objects as the list it filters, not copies.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var PURITY = ArrayList<HashMap<String, String>>()
    private var TYPEOFPOLKIJEWELLERY = ArrayList<HashMap<String, String>>()
    private var TYPEOFSTONE = ArrayList<HashMap<String, String>>()
    private var LocationList = ArrayList<HashMap<String, String>>()
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Sent as "available_memo". It starts at "No" and is kept at "Yes" or "No" by the radio
     * listeners and by Reset.
     */
    private var memoCheck: String = "No"
    private var HallmarkedCheck: String = "No"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_search_stock_polki, frameLayout)

        if (intent.extras != null){
            // getString with a default returns "" when the key is absent, so cateId is never null.
            cateId = intent.extras!!.getString("categ_id","")
        }

        tvTitle.text = "Search Polki Stock"

        selectedCountry = Prefrences.getSavedString("countryId")

        // Runs once per onCreate. Until it answers, the option lists are empty and the spinner
        // clicks below do nothing.
        getAllDropDownApisCall()

        spinnerCategory.setOnClickListener {
          // The size check stops an empty dialog from opening before the dropdown data has
          // arrived, or after that request has failed.
          if (CATEGORIES.size != 0){
            showMultiOptionDialog("Category", CATEGORIES)
          }
        }

        spinnerTypeOfPolki.setOnClickListener {
            if (TYPEOFPOLKIJEWELLERY.size != 0){
                showMultiOptionDialog("Type of Polki", TYPEOFPOLKIJEWELLERY)
            }
        }

        spinnerPurity.setOnClickListener {
            if (PURITY.size != 0){
                showMultiOptionDialog("Purity", PURITY)
            }
        }

        spinnerTypeOfStone.setOnClickListener {
            if (TYPEOFSTONE.size != 0){
                showMultiOptionDialog("Type of Stone", TYPEOFSTONE)
            }
        }

        spinnerLocation.setOnClickListener {
            if (LocationList.size != 0){
                // Location uses the single-choice dialog. Its Done handler always writes
                // LocationList, whatever title is passed.
                showOptionDialog("Location", LocationList)
            }
        }

        // The memo and hallmarked radios only update the string fields. The search body reads
        // those strings, not the buttons.
        radioMemoYes.setOnClickListener {
            val radioButton = it as RadioButton
            if (radioButton.isChecked) {
                memoCheck = "Yes"
            }
        }

        radioMemoNo.setOnClickListener {
            val radioButton = it as RadioButton
            if (radioButton.isChecked) {
                memoCheck = "No"
            }
        }

        radioHallmarkedYes.setOnClickListener {
            val radioButton = it as RadioButton
            if (radioButton.isChecked) {
                HallmarkedCheck = "Yes"
            }
        }

        radioHallmarkedNo.setOnClickListener {
            val radioButton = it as RadioButton
            if (radioButton.isChecked) {
                HallmarkedCheck = "No"
            }
        }

        btnSearch.setOnClickListener {

            // checkValidation stores the first failing rule's text in validateMsg, and that text
            // is what the toast shows.
            if (!checkValidation()){
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // If no view has focus, currentFocus!! throws. The empty catch swallows this, so the
            // search still runs with the keyboard left as it is.
            try {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)

            }catch (e: Exception){

            }

            searchStockApiCall()
        }

        // Resets the form to its starting state: empty spinner texts, "No" on both radio groups
        // with the strings to match, and all text fields cleared.
        btnReset.setOnClickListener {
            spinnerCategory.text = ""
            spinnerTypeOfPolki.text = ""
            spinnerPurity.text = ""
            spinnerTypeOfStone.text = ""
            spinnerLocation.text = ""

            radioMemoYes.isChecked = false
            radioMemoNo.isChecked = true

            radioHallmarkedYes.isChecked = false
            radioHallmarkedNo.isChecked = true

            memoCheck = "No"
            HallmarkedCheck = "No"

            editLength.setText("")
            editAddCategory.setText("")
            editTypeOfPolki.setText("")
            editPurity.setText("")
            editGrossWeight.setText("")
            editNetWeight.setText("")
            editStone.setText("")
            editNameofStone.setText("")
            editTotalPrice.setText("")
            editWidth.setText("")

            // The picks are the options' "select" flags: cleared too, or the next Done shows them
            // again. The other-text fields hide as on a fresh form.
            for (options in arrayOf(CATEGORIES, TYPEOFPOLKIJEWELLERY, PURITY, TYPEOFSTONE, LocationList)) {
                for (option in options) option["select"] = "false"
            }
            for (other in arrayOf(editAddCategory, editTypeOfPolki, editPurity, editStone)) {
                other.visibility = View.GONE
            }
        }
    }

    /**
     * Written only by checkValidation and read by the Search toast. It keeps its old text after a
     * passing check.
     */
    var validateMsg = ""
    /**
     * The rules are checked in a fixed order and only the first failure is reported. For example,
     * with no category and no location picked, the message is "Please select category". Type of
     * stone, the stone and other-text fields (except other category), weights, sizes and price are
     * never required. The "Other" checks here ignore case.
     */
    fun checkValidation(): Boolean {
        var flag = true
        if (spinnerCategory.text.toString().equals("",true)){
            validateMsg = "Please select category"
            flag = false
        } else if (spinnerCategory.text.toString().equals("Other",true) &&
            editAddCategory.text.toString().equals("",true)){
            // The text must be exactly "Other" to need the extra field, so a multi-pick such as
            // "Other,X" does not require it.
            validateMsg = "Please enter other category"
            flag = false
        } else if (spinnerTypeOfPolki.text.toString().equals("",true)){
            validateMsg = "Please select type of polki jewellery"
            flag = false
        } else if (spinnerPurity.text.toString().equals("",true)){
            validateMsg = "Please select purity"
            flag = false
        } else if (spinnerLocation.text.toString().equals("",true)){
            validateMsg = "Please select location"
            flag = false
        }

        return flag
    }

    /**
     * The progress bar opens before both requests start and is hidden in onComplete or onError.
     */
    private fun getAllDropDownApisCall(){
        val progressBarHandler = ProgressBarHandler(this@SearchStockPolkiActivity)
        progressBarHandler.show()
        val apiService = ApiClient.getRetrofitClient(this@SearchStockPolkiActivity).create(
            ApiInterface::class.java)

        // Both requests run on the IO scheduler, and their results are delivered on the main
        // thread, where the option lists are assigned.
        val dropDownCall: Observable<JsonObject> = apiService.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val locationCall: Observable<JsonObject> = apiService.getStateList(selectedCountry).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // zip emits only after both responses have arrived, pairing them into one
        // CombinedResponseGoldStock. If either request fails, nothing is emitted and onError runs
        // instead.
        val responseList: Observable<CombinedResponseGoldStock> = Observable.zip(dropDownCall, locationCall,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock>
            { getDropDownList, getLocationList ->
                CombinedResponseGoldStock(getDropDownList = getDropDownList,getLocationList = getLocationList)
            })

        responseList.subscribe(object : Observer<CombinedResponseGoldStock> {
            override fun onComplete() {
                println("onComplete")
                progressBarHandler.hide()
            }

            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            // Each block is gated by its own "status" flag, so a false status on one response
            // leaves only that response's lists empty.
            override fun onNext(t: CombinedResponseGoldStock) {
                if (t.getDropDownList["status"].asBoolean){
                    // The lists are read from fixed keys under "data". The key text must match the
                    // server's field names exactly, spaces and capitals included.
                    CATEGORIES = getDataFromJson(t.getDropDownList.getAsJsonObject("data").
                    getAsJsonArray("CATEGORY OF POLKI JEWELLERY"))
                    PURITY = getDataFromJson(t.getDropDownList.getAsJsonObject("data").
                    getAsJsonArray("PURITY"))
                    TYPEOFPOLKIJEWELLERY = getDataFromJson(t.getDropDownList.getAsJsonObject("data").
                    getAsJsonArray("TYPE OF POLKI JEWELLERY"))
                    TYPEOFSTONE = getDataFromJson(t.getDropDownList.getAsJsonObject("data").
                    getAsJsonArray("TYPE OF STONE"))

                }

                if (t.getLocationList["status"].asBoolean){
                    LocationList = getDataFromJson2(t.getLocationList.getAsJsonArray("data"))
                }

            }

            // On failure the lists stay empty, so none of the spinner dialogs will open until the
            // screen is created again.
            override fun onError(e: Throwable) {
                progressBarHandler.hide()
            }
        })
    }

    /**
     * Turns an array of option objects into the maps the dialogs use, with "select" set to
     * "false". Every element must have string-readable "id" and "selection_name" values.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list = ArrayList<HashMap<String, String>>()
        for (j in 0 until selected.size()) {
            val hm: HashMap<String, String> = HashMap()
            val jsonObject: JsonObject = selected.get(j).asJsonObject

            hm["id"] = jsonObject["id"].asString
            hm["select"] = "false"
            hm["selection_name"] = jsonObject["selection_name"].asString

            list.add(hm)
        }
        return list
    }

    /**
     * The same as getDataFromJson, except that the name is read from "name". Storing it under
     * "selection_name" lets the dialogs and getSelectedValue read one key for both kinds of list.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list = ArrayList<HashMap<String, String>>()
        for (j in 0 until selected.size()) {
            val hm: HashMap<String, String> = HashMap()
            val jsonObject: JsonObject = selected.get(j).asJsonObject

            hm["id"] = jsonObject["id"].asString
            hm["select"] = "false"
            hm["selection_name"] = jsonObject["name"].asString

            list.add(hm)
        }
        return list
    }

    /**
     * Builds a fresh dialog each time it opens. The adapter field is replaced on every call, so
     * the filter listener always updates the adapter of the dialog that is showing.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        // arrayList is the field's own list object, not a copy. Done reads the "select" flags
        // back from the field lists such as CATEGORIES, so a choice only counts if it is written
        // into these same map objects.
        val build = AlertDialog.Builder(this, R.style.my_dialog)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this)
        dialogView.rvOptionList.isNestedScrollingEnabled = false

        dialogView.tvTop.text = "Select $type"

        adapterMultiOption = MultipleOptionAdapter(this, arrayList)
        dialogView.rvOptionList.adapter = adapterMultiOption

        build.setView(dialogView)
        val alertDialog = build.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // The window background is made transparent, so only the inflated layout's own background
        // is visible.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Close leaves the spinner text unchanged, but any "select" flags already in the list maps
        // stay set and will show at the next Done on that list.
        dialogView.txtClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // Done rebuilds the spinner text from the field list that matches typeSelect, then shows
        // the matching other-text field. A title that matches no branch just dismisses the dialog.
        dialogView.txtDone.setOnClickListener {
            if (typeSelect.equals("Category")){
                spinnerCategory.text = getSelectedValue(CATEGORIES)

                // This check is case-sensitive and needs the whole text to be "Other". It passes
                // only when Other is the only pick: "Other" shows the field, while "Other,X" hides
                // it.
                if (spinnerCategory.text.toString().equals("Other")){
                    editAddCategory.visibility = View.VISIBLE
                } else {
                    editAddCategory.visibility = View.GONE
                }
            } else if (typeSelect.equals("Type of Polki")){
                spinnerTypeOfPolki.text = getSelectedValue(TYPEOFPOLKIJEWELLERY)

                if (spinnerTypeOfPolki.text.toString().equals("Other")){
                    editTypeOfPolki.visibility = View.VISIBLE
                } else {
                    editTypeOfPolki.visibility = View.GONE
                }
            } else if (typeSelect.equals("Type of Stone")){
                spinnerTypeOfStone.text = getSelectedValue(TYPEOFSTONE)

                if (spinnerTypeOfStone.text.toString().equals("Other")){
                    editStone.visibility = View.VISIBLE
                } else {
                    editStone.visibility = View.GONE
                }
            } else if (typeSelect.equals("Purity")){
                spinnerPurity.text = getSelectedValue(PURITY)

                if (spinnerPurity.text.toString().equals("Other")){
                    editPurity.visibility = View.VISIBLE
                } else {
                    editPurity.visibility = View.GONE
                }
            }

            alertDialog.dismiss()
        }

        dialogView.editSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Filtering starts at two characters and is a case-insensitive substring match on
                // "selection_name". Below two characters, the full list is put back. For example,
                // typing "ab" keeps every option whose name contains "ab" or "AB".
                if (s.toString().length>=2){
                    searchList = ArrayList()
                    // searchList collects the same map objects, so a flag set while the list is
                    // filtered lands in the field list that Done reads.
                    for (h in 0 until arrayList.size) {
                        if (arrayList[h]["selection_name"].toString().contains(s.toString(),true))
                        {
                            searchList.add(arrayList[h])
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
     * A single-choice version of the dialog above that uses SingleOptionAdapter. Otherwise it has
     * the same layout, window setup and filtering rules.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val build = AlertDialog.Builder(this, R.style.my_dialog)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this)
        dialogView.rvOptionList.isNestedScrollingEnabled = false

        dialogView.tvTop.text = "Select $type"

        adapterOption = SingleOptionAdapter(this@SearchStockPolkiActivity, arrayList)
        dialogView.rvOptionList.adapter = adapterOption

        build.setView(dialogView)
        val alertDialog = build.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.txtClose.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.txtDone.setOnClickListener {
            // The list passed in is not used here. The text comes from LocationList, which is the
            // only list this dialog is opened with.
            spinnerLocation.text = getSelectedValue(LocationList)
            alertDialog.dismiss()
        }

        dialogView.editSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length>=2){
                    searchList = ArrayList()
                    for (h in 0 until arrayList.size) {
                        if (arrayList[h]["selection_name"].toString().contains(s.toString(),true))
                        {
                            searchList.add(arrayList[h])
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
     * Joins the names of entries whose "select" is "true" with commas, in list order rather than
     * the order they were picked. For example, with the first and third entries flagged and named
     * A and C, the result is "A,C". With none flagged, it is "".
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var displaySelect = ""
        for (i in 0 until arrayList.size){
            // Only the exact text "true" counts, and a missing flag reads as "null", so it is
            // skipped.
            if (arrayList[i]["select"].toString().equals("true")){
                displaySelect = if (displaySelect.equals("")) {
                    (arrayList[i]["selection_name"]).toString()
                } else {
                    displaySelect + "," + (arrayList[i]["selection_name"]).toString()
                }
            }
        }
        return displaySelect
    }

    /**
     * Builds a body shaped like {"singledata":[{…}],"optiondata":[{…}]}, each array holding one
     * object, and sends it with the saved token.
     */
    fun searchStockApiCall() {

        val userId = Prefrences.getSavedString("user_id")
        val requestBody = JsonObject()

        // If building the body throws, the exception is only printed, and whatever was added
        // before the failure is still sent.
        try {
            val singleArray = JsonArray()
            val singleData = JsonObject()
            singleData.addProperty("category_id",cateId)
            singleData.addProperty("user_id",userId)
            singleData.addProperty("total_price",editTotalPrice.text.toString())
            singleData.addProperty("stone_name",editNameofStone.text.toString())
            singleData.addProperty("gross_weight",editGrossWeight.text.toString())
            singleData.addProperty("net_weight",editNetWeight.text.toString())

            singleData.addProperty("location_country",selectedCountry)
            // The location sent is the spinner's display text, the state name from "name" and not
            // its id.
            singleData.addProperty("location_city",spinnerLocation.text.toString())
            singleData.addProperty("available_memo",memoCheck)
            singleData.addProperty("hallmarked",HallmarkedCheck)
            singleData.addProperty("category_additional",editAddCategory.text.toString())
            singleData.addProperty("polki_additional",editTypeOfPolki.text.toString())
            singleData.addProperty("purity_additional",editPurity.text.toString())
            singleData.addProperty("stone_additional",editStone.text.toString())

            singleData.addProperty("measurement_length",editLength.text.toString())
            singleData.addProperty("measurement_width",editWidth.text.toString())

            singleArray.add(singleData)
            requestBody.add("singledata",singleArray)

            val optionArray = JsonArray()
            val optionData = JsonObject()

            // These option fields carry the comma-joined names from getSelectedValue, not option
            // ids.
            optionData.addProperty("product_category",spinnerCategory.text.toString())
            optionData.addProperty("polki_options",spinnerTypeOfPolki.text.toString())
            optionData.addProperty("purity_option",spinnerPurity.text.toString())
            optionData.addProperty("stone_option",spinnerTypeOfStone.text.toString())

            optionArray.add(optionData)
            requestBody.add("optiondata",optionArray)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This progress bar is hidden at the start of onResponse and in onFailure.
        val progressBarHandler = ProgressBarHandler(this@SearchStockPolkiActivity)
        progressBarHandler.show()
        Log.e("TAG", "jsonObject  :" + requestBody)
        val apiService = ApiClient.getRetrofitClientForHeader(this@SearchStockPolkiActivity, Prefrences.getToken(
            "token")).create(ApiInterface::class.java)
        apiService.polkidProductSearch(requestBody).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Log.e("TAG", "response : $response")
                Log.e("TAG", "response :" + response.body())
                progressBarHandler.hide()
                try {
                    // A non-2xx response has a null body, so the !! throws and the catch below
                    // handles it.
                    if (response.body()!!["status"].asBoolean){
                        val jsonArray = response.body()!!.getAsJsonArray("data")
                        Log.e("TAG", "jsonArray : " + jsonArray.size())

                        // If status is true and "data" is empty, this list stays empty and the
                        // results screen still opens with no items.
                        val list = ArrayList<DataSearch>()

                        for (i in 0 until jsonArray.size()){
                            val model = DataSearch()
                            val jsonObject = jsonArray[i].asJsonObject
                            Log.e("TAG", "jsonObject : $jsonObject")

                            // Every listed field must be present. A missing key makes asString
                            // fail, and the catch below shows the error; the user stays here.
                            model.id = jsonObject["id"].asString
                            model.category_id = jsonObject["category_id"].asString
                            model.user_id = jsonObject["user_id"].asString
                            model.product_category = jsonObject["product_category"].asString
                            model.product_name = jsonObject["product_name"].asString
                            model.location_country = jsonObject["location_country"].asString
                            model.location_city = jsonObject["location_city"].asString
                            model.total_price = jsonObject["total_price"].asString
                            model.additional_info = jsonObject["additional_info"].asString
                            model.product_image = jsonObject["product_image"].asString
                            model.userName = jsonObject["userName"].asString
                            model.emailId = jsonObject["emailId"].asString
                            model.mobileNumber = jsonObject["mobileNumber"].asString
                            model.companyName = jsonObject["companyName"].asString
                            model.countryId = jsonObject["countryId"].asString
                            model.image_path = jsonObject["image_path"].asString
                            model.is_favorite = jsonObject["is_favorite"].asString

                            list.add(model)
                        }

                        // The results are handed over through the singleton before the next screen
                        // starts, and the Intent carries no extras.
                        val singleton = SearchDataSingleton.getInstance()
                        singleton.data = list

                        startActivity(Intent(this@SearchStockPolkiActivity,SearchProductActivity::class.java))
                        // Finishing removes this form from the back stack, so going back from the
                        // results does not return to it.
                        finish()
                    } else {
                        // A false status is reported only as this toast, and the form keeps its
                        // current inputs.
                        Toast.makeText(
                            this@SearchStockPolkiActivity,
                            "No Products Found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // An error status has no body: its status text is the message.
                    Toast.makeText(this@SearchStockPolkiActivity, if (response.isSuccessful) e.message else response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            // A network failure only closes the progress bar and logs the error. The user gets no
            // toast and can press Search again.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                val message = t.message
                Log.e("TAG", "Error : $message ${t.printStackTrace()}")
                progressBarHandler.hide()
            }
        })
    }
}
