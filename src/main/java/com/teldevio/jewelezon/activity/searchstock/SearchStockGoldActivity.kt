/*
 * Runs a gold stock search form. It loads the dropdown choices and the location list with two
 * requests zipped into one result, lets the user pick values through searchable option dialogs,
 * checks the required fields and posts the search. Picks live as "select" flags on the option maps
 * in the list fields, and getSelectedValue turns them into the comma-joined text shown on each
 * spinner view; searchStockApiCall sends that displayed text, not the option ids. Memo and gender
 * choices are kept in two string fields set by the radio buttons. A successful search passes its
 * results through SearchDataSingleton, opens SearchProductActivity and closes this screen.
 */
package com.teldevio.jewelezon.activity.searchstock

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast

import androidx.annotation.RequiresApi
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

import kotlinx.android.synthetic.main.activity_search_stock.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SearchStockGoldActivity : BackPressActivity() {
    /**
     * Single-choice adapter for the location dialog. It is replaced each time showOptionDialog
     * runs, and the dialog's filter watcher updates whichever adapter this field holds at that
     * moment.
     */
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Multi-choice adapter, replaced each time showMultiOptionDialog runs. The filter watcher goes
     * through this field, so it always acts on the newest dialog's adapter.
     */
    var adapterMultiOption: MultipleOptionAdapter? = null
    lateinit var binding: ActivityUploadStockBinding
    /**
     * Category id from the launching intent's "categ_id" extra, or empty if it is absent. It is
     * sent both in the dropdown request and in the search body.
     */
    var cateId = ""
    /**
     * Title of the most recently opened option dialog. The multi-select Done handler branches on
     * it to pick the list and view to update, so the strings passed from onCreate must match the
     * ones tested there exactly.
     */
    var typeSelect = ""
    /**
     * Saved country id, read once in onCreate. It selects the state list for the location dialog
     * and is sent as location_country.
     */
    var selectedCountry = ""
    /**
     * Each option list holds maps with "id", "select" ("true" or "false") and "selection_name".
     * The lists start empty and are replaced whole when the dropdown response arrives, so until
     * then the spinner clicks do nothing.
     */
    private var CATEGORIES: ArrayList<HashMap<String, String>> = ArrayList()
    private var TYPEOFGOLD: ArrayList<HashMap<String, String>> = ArrayList()
    private var PURITY: ArrayList<HashMap<String, String>> = ArrayList()
    private var TOTALWTOFTHEPRODUCT: ArrayList<HashMap<String, String>> = ArrayList()
    private var TYPEOFSTONE: ArrayList<HashMap<String, String>> = ArrayList()
    private var LocationList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Message for the first failed check. checkValidation sets it and the search button shows it
     * as a toast.
     */
    var validateMsg=""
    /**
     * Sent as available_memo and gender. They start at "No" and "Men", the same values Reset
     * restores.
     */
    private var memoCheck = "No"
    private var genderCheck = "Men"

    @SuppressLint("MissingInflatedId", "SuspiciousIndentation", "CheckResult", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the form into frameLayout. The synthetic view references used below resolve
        // against this layout, so this must run before any of them.
        layoutInflater.inflate(R.layout.activity_search_stock, frameLayout)
        val extra = this.intent.extras
        if (extra != null) {
            cateId = extra.getString("categ_id", "")
        }
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        tvTitle.text = "Search Gold Stock"
        selectedCountry=Prefrences.getSavedString("countryId")
        // Starts the asynchronous load. The lists may still be empty when a spinner is tapped,
        // which is why each click listener below checks the size first.
        getAllDropDownApisCall()
        // Location uses the single-choice dialog; category, gold type, purity and stone use the
        // multi-choice one.
        spinnerCategory.setOnClickListener {
            if (CATEGORIES.size != 0) {
                this.showMultiOptionDialog("Category", CATEGORIES)
            }
        }
        spinnerTypeOfGold.setOnClickListener {
            if (TYPEOFGOLD.size != 0) {
                this.showMultiOptionDialog("Type of Gold", TYPEOFGOLD)

            }
        }
        spinnerPurity.setOnClickListener {
            if (PURITY.size != 0) {
                this.showMultiOptionDialog("Purity", PURITY)

            }
        }
        spinnerTypeOfStone.setOnClickListener {
            if (TYPEOFSTONE.size != 0) {
                this.showMultiOptionDialog("Type of Stone", TYPEOFSTONE)

            }
        }

        spinnerLocation.setOnClickListener {
            if (LocationList.size != 0) {
                this.showOptionDialog("Location", LocationList)

            }
        }

        // These fields change only in click handlers. Code that checks a radio button
        // programmatically must also set memoCheck or genderCheck itself, as Reset does.
        radioMemoYes.setOnClickListener {
            val checked = (it as RadioButton).isChecked
            if (checked) {
                memoCheck = "Yes"
            }
        }
        radioMemoNo.setOnClickListener {
            val checked = (it as RadioButton).isChecked
            if (checked) {
                memoCheck = "No"
            }
        }

        radioGenderYes.setOnClickListener {
            val checked = (it as RadioButton).isChecked
            if (checked) {
                genderCheck = "Men"
            }
        }
        radioGenderNo.setOnClickListener {
            val checked = (it as RadioButton).isChecked
            if (checked) {
                genderCheck = "Women"
            }

        }
        // Validation runs first; on failure no request is made and only the message is shown.
        btnSearch.setOnClickListener {
            if (checkValidation()) {
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus is null when no view has focus. The exception from !! is
                    // swallowed, so the search still goes ahead.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (_: Exception) {
                }
                searchStockApiCall()
            } else {
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
            }
        }

        // Reset clears the displayed text, the picks and radio state and restores the memo and
        // gender defaults.
        btnReset.setOnClickListener {
            spinnerCategory.text=""
            spinnerTypeOfGold.text=""
            spinnerPurity.text=""
            editGrossWeight.setText("")
            editNetWeight.setText("")
            spinnerTypeOfStone.text=""
            editNameofStone.setText("")
            spinnerLocation.text=""
            editLength.setText("")
            editWidth.setText("")
            // Setting isChecked in code does not call the click listeners, which is why the two
            // string fields are reset explicitly below.
            radioMemoYes.isChecked=false
            radioMemoNo.isChecked=true
            radioGenderYes.isChecked=true
            radioGenderNo.isChecked=false
            memoCheck = "No"
            genderCheck = "Men"
            // The picks are the options' "select" flags: cleared too, or the next Done shows them
            // again. The other-text fields empty and hide as on a fresh form.
            for (options in arrayOf(CATEGORIES, TYPEOFGOLD, PURITY, TYPEOFSTONE, LocationList)) {
                for (option in options) option["select"] = "false"
            }
            for (other in arrayOf(editAddCategory, editTypeOfGold, editPurity, editStone)) {
                other.setText("")
                other.visibility = View.GONE
            }
        }

    }
    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown at a
     * time. Category, type of gold, purity and location are required. When a spinner's text is
     * "Other" (in any case), its matching free-text field must be filled. Stone, weights,
     * measurements and the radio choices are never checked. Example: category "Other" with an
     * empty editAddCategory gives "Please enter other category".
     */
    fun checkValidation(): Boolean {
        return if (spinnerCategory.text.toString().equals("", true)) {
            validateMsg = "Please select category"
            false
        } else if (spinnerCategory.text.toString().equals("Other", true) && editAddCategory.text.toString().equals("", true)) {
            validateMsg = "Please enter other category"
            false
        } else if (spinnerTypeOfGold.text.toString().equals("", true)) {
            validateMsg = "Please select type of gold"
            false
        } else if (spinnerTypeOfGold.text.toString().equals("Other", true) && editTypeOfGold.text.toString().equals("", true)) {
            validateMsg = "Please enter other type of gold"
            false
        } else if (spinnerPurity.text.toString().equals("", true)) {
            validateMsg = "Please select purity"
            false
        } else if (spinnerPurity.text.toString().equals("Other", true) && editPurity.text.toString().equals("", true)) {
            validateMsg = "Please enter other purity"
            false
        }  else if (spinnerLocation.text.toString().equals("", true)) {
            validateMsg = "Please select location"
            false
        }  else {
            return true

        }
    }

    /**
     * Fetches the dropdown options for cateId and the state list for selectedCountry in parallel
     * and waits for both.
     */
    private fun getAllDropDownApisCall() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val retrofit: Retrofit =
            ApiClient.getRetrofitClient(this@SearchStockGoldActivity)
        val apiService = retrofit.create(
            ApiInterface::class.java
        )
        val observable1 =
            apiService.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val observable2 =
            apiService.getStateList(selectedCountry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // zip emits once, and only after both requests have returned. If either fails, onError
        // hides the progress bar and every list keeps its previous, empty value.
        Observable.zip(observable1, observable2,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock>
            { dropDownList, locationList -> CombinedResponseGoldStock(dropDownList, locationList) }).subscribe(object :
            Observer<CombinedResponseGoldStock> {
            override fun onComplete() {
                println("onComplete")
                // onComplete follows onNext, so the progress bar stays up until the lists have
                // been filled.
                progressBarHandler.hide()
            }

            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onNext(t: CombinedResponseGoldStock) {
                // Each response is checked on its own "status"; a false status leaves that
                // response's lists untouched. The array keys must match the server's names
                // exactly, including the spaces.
                if (t.getDropDownList.get("status").asBoolean) {
                    CATEGORIES = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data").getAsJsonArray(
                            "CATEGORIES"
                        )
                    )
                    PURITY = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data").getAsJsonArray(
                            "PURITY"
                        )
                    )
                    TOTALWTOFTHEPRODUCT = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data").getAsJsonArray(
                            "TOTAL WT OF THE PRODUCT"
                        )
                    )
                    TYPEOFGOLD = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data").getAsJsonArray(
                            "TYPE OF GOLD"
                        )
                    )
                    TYPEOFSTONE = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data").getAsJsonArray(
                            "TYPE OF STONE"
                        )
                    )

                }
                // The location response is judged separately, so locations can load even when the
                // dropdown status is false, and the reverse.
                if (t.getLocationList.get("status").asBoolean) {
                    LocationList = getDataFromJson2(
                        t.getLocationList.getAsJsonArray("data")
                        )

                }
            }

            override fun onError(e: Throwable) {
                progressBarHandler.hide()
            }

        })

    }
    /**
     * Converts a JSON array of objects with "id" and "selection_name" into option maps, each with
     * "select" set to "false". An empty array gives an empty list, since 0..-1 is an empty range.
     * An element lacking either field makes .asString be called on null and throws.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0..selected.size() - 1) {
            val hashMap = HashMap<String, String>()
            hashMap.put("id", selected.get(i).asJsonObject.get("id").asString)
            hashMap.put("select", "false")
            hashMap.put(
                "selection_name", selected.get(i).asJsonObject.get("selection_name").asString
            )
            list.add(hashMap)


        }
        return list
    }
    /**
     * Works like getDataFromJson, but the display text comes from each element's "name" field. It
     * is stored under "selection_name" so the location list works with the same filter and join
     * code.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0..selected.size() - 1) {
            val hashMap = HashMap<String, String>()
            hashMap.put("id", selected.get(i).asJsonObject.get("id").asString)
            hashMap.put("select", "false")
            hashMap.put(
                "selection_name", selected.get(i).asJsonObject.get("name").asString
            )
            list.add(hashMap)


        }
        return list
    }
    /**
     * Filtered view of the open dialog's list, shared by both dialog methods and rebuilt on every
     * keystroke once two or more characters are typed. It holds the same map objects as the full
     * list.
     */
    private var searchList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Shows a searchable list for one option set. Done writes getSelectedValue of the matching
     * field list into its spinner view. Close just dismisses and leaves the "select" flags on the
     * maps as they are.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val builder = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        view.rvOptionList.setLayoutManager(LinearLayoutManager(this))
        view.rvOptionList.setNestedScrollingEnabled(false)
        view.tvTop.setText("Select " + type)
        this.adapterMultiOption = MultipleOptionAdapter(this, arrayList)
        view.rvOptionList.setAdapter(this.adapterMultiOption)
        builder.setView(view)
        val dialog = builder.create()
        // With both settings off, back and outside touches are ignored, so the dialog closes only
        // through Close or Done.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.txtClose.setOnClickListener {
            dialog.dismiss()
        }

        view.txtDone.setOnClickListener {
            // A title with no branch here updates nothing; Done then only dismisses.
            if (typeSelect == "Category") {
                val s = getSelectedValue(CATEGORIES)
                spinnerCategory.setText(s)
                // The free-text field shows only when the joined text is exactly "Other". Example:
                // "Other" alone shows it, while "Ring,Other" hides it.
                if(s=="Other") {
                    editAddCategory.visibility = View.VISIBLE
                } else{
                    editAddCategory.visibility = View.GONE
                }
            } else if (typeSelect == "Type of Gold") {
                val s = getSelectedValue(TYPEOFGOLD)
                spinnerTypeOfGold.setText(s)
                if(s=="Other") {
                    editTypeOfGold.visibility = View.VISIBLE
                } else{
                    editTypeOfGold.visibility = View.GONE
                }
            }
            else if (typeSelect == "Type of Stone") {
                val s = getSelectedValue(TYPEOFSTONE)
                spinnerTypeOfStone.setText(s)
                if(s=="Other") {
                    editStone.visibility = View.VISIBLE
                } else{
                    editStone.visibility = View.GONE
                }
            }
            else if (typeSelect == "Purity") {
                val s = getSelectedValue(PURITY)
                spinnerPurity.setText(s)
                if(s=="Other") {
                    editPurity.visibility = View.VISIBLE
                } else{
                    editPurity.visibility = View.GONE
                }
            }
            dialog.dismiss()

        }
        // Once two or more characters are typed, entries are filtered by a case-insensitive
        // substring match on "selection_name"; fewer characters restore the full list. Example:
        // "go" keeps "Gold" and "Rose Gold", and deleting back to "g" shows everything again.
        view.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (k in 0..arrayList.size - 1) {
                        if (arrayList.get(k).get("selection_name").toString().contains(
                                s.toString(), ignoreCase = true
                            )
                        ) {
                            searchList.add(arrayList.get(k))
                        }

                    }

                    adapterMultiOption!!.update(searchList)
                } else {
                    adapterMultiOption!!.update(arrayList)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        })
        dialog.show()
    }
    /**
     * Single-choice variant used for locations. It is built like showMultiOptionDialog, but Done
     * always reads LocationList, whatever list was passed in.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val builder = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.mutiple_option_dialog, null)
        view.rvOptionList.setLayoutManager(LinearLayoutManager(this))
        view.rvOptionList.setNestedScrollingEnabled(false)
        view.tvTop.setText("Select " + type)
        this.adapterOption = SingleOptionAdapter(this, arrayList)
        view.rvOptionList.setAdapter(this.adapterOption)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.txtClose.setOnClickListener {
            dialog.dismiss()
        }

        view.txtDone.setOnClickListener {
            // Writes the selected name or names, not the id, into spinnerLocation.
            // searchStockApiCall sends that text as location_city.
            val s = getSelectedValue(LocationList)
                spinnerLocation.setText(s)
            dialog.dismiss()

        }
        view.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (k in 0..arrayList.size - 1) {
                        if (arrayList.get(k).get("selection_name").toString().contains(
                                s.toString(), ignoreCase = true
                            )
                        ) {
                            searchList.add(arrayList.get(k))
                        }

                    }

                    adapterOption!!.update(searchList)
                } else {
                    adapterOption!!.update(arrayList)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        })
        dialog.show()
    }
    /**
     * Joins the "selection_name" of every entry whose "select" is exactly "true", in list order,
     * separated by commas with no spaces. It returns "" when nothing is selected. Example: Ring
     * (true), Chain (false), Bangle (true) gives "Ring,Bangle".
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var tmp = ""
        for (k in 0..arrayList.size - 1) {
            if (arrayList.get(k).get("select").toString() == "true") {
                tmp = if (tmp == "") arrayList[k].get("selection_name")
                    .toString() else tmp + "," + arrayList[k].get("selection_name")
                    .toString()
            }
        }
        return tmp
    }

    /**
     * Builds the request body as two one-element arrays. "singledata" carries the ids, free text,
     * weights, location, radio choices and measurements; "optiondata" carries the displayed
     * multi-select text. Hidden "Other" fields are still read and sent as they stand.
     */
    fun searchStockApiCall() {
        val userId = Prefrences.getSavedString("user_id")
        val jsonObject = JsonObject()
        try {
            val singledata = JsonArray()
            val singledataobj = JsonObject()
            singledataobj.addProperty("category_id", cateId)
            singledataobj.addProperty("user_id", userId)
            singledataobj.addProperty("category_additional", editAddCategory.text.toString())
            singledataobj.addProperty("gold_additional", editTypeOfGold.text.toString())
            singledataobj.addProperty("purity_additional", editPurity.text.toString())
            singledataobj.addProperty("stone_additional", editStone.text.toString())
            singledataobj.addProperty("stone_name", editNameofStone.text.toString())
            singledataobj.addProperty("gross_weight", editGrossWeight.text.toString())
            singledataobj.addProperty("net_weight", editNetWeight.text.toString())
            singledataobj.addProperty("location_country", selectedCountry)
            singledataobj.addProperty("location_city", spinnerLocation.text.toString())
            singledataobj.addProperty("available_memo", memoCheck)
            singledataobj.addProperty("gender", genderCheck)
            singledataobj.addProperty("measurement_length", editLength.text.toString())
            singledataobj.addProperty("measurement_width", editWidth.text.toString())
            singledata.add(singledataobj)
            jsonObject.add("singledata", singledata)

            val optiondata = JsonArray()
            val optiondataobj = JsonObject()
            // These values are joined names such as "Ring,Bangle", not option ids.
            optiondataobj.addProperty("product_category", spinnerCategory.text.toString())
            optiondataobj.addProperty("gold_options", spinnerTypeOfGold.text.toString())
            optiondataobj.addProperty("purity_option", spinnerPurity.text.toString())
            optiondataobj.addProperty("stone_option", spinnerTypeOfStone.text.toString())

            optiondata.add(optiondataobj)
            jsonObject.add("optiondata", optiondata)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        Log.e("TAG", "jsonObject  :" + jsonObject)
        // Unlike the dropdown load, this request uses the client built with the saved token.
        ApiClient.getRetrofitClientForHeader(
            this, Prefrences.getToken("token")
        ).create(ApiInterface::class.java).goldProductSearch(jsonObject)
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    Log.e("TAG", "response : " + response)
                    Log.e("TAG", "response :" + response.body())
                    // The progress bar is hidden before parsing, so it also goes away when parsing
                    // throws.
                    progressBarHandler.hide()
                    try {
                        // A missing body or a missing "status" field throws here and lands in the
                        // catch below, which shows the error; nothing is opened in that case.
                        if (response.body()!!["status"].asBoolean) {

                            val jsonArray: JsonArray = response.body()!!.getAsJsonArray("data")
                            Log.e("TAG", "jsonArray : " + jsonArray.size())
                            val list = ArrayList<DataSearch>()

                            if (jsonArray != null) {
                                // Every item must have each field read below. One missing field
                                // throws, and the catch then shows an error instead of opening the
                                // results.
                                for (i in 0 until jsonArray.size()) {
                                    val singleSearch = DataSearch()
                                    val jsonObject = jsonArray[i].asJsonObject
                                    Log.e("TAG", "jsonObject : " + jsonObject)
                                    singleSearch.id = jsonObject["id"].asString
                                    singleSearch.category_id = jsonObject["category_id"].asString
                                    singleSearch.user_id = jsonObject["user_id"].asString
                                    singleSearch.product_category = jsonObject["product_category"].asString
                                    singleSearch.product_name = jsonObject["product_name"].asString
                                    singleSearch.location_country = jsonObject["location_country"].asString
                                    singleSearch.location_city = jsonObject["location_city"].asString
                                    singleSearch.total_price = jsonObject["total_price"].asString
                                    singleSearch.additional_info = jsonObject["additional_info"].asString
                                    singleSearch.product_image = jsonObject["product_image"].asString
                                    singleSearch.userName = jsonObject["userName"].asString
                                    singleSearch.emailId = jsonObject["emailId"].asString
                                    singleSearch.mobileNumber = jsonObject["mobileNumber"].asString
                                    singleSearch.companyName = jsonObject["companyName"].asString
                                    singleSearch.countryId = jsonObject["countryId"].asString
                                    singleSearch.image_path=jsonObject["image_path"].asString
                                    singleSearch.is_favorite=jsonObject["is_favorite"].asString
                                    list.add(singleSearch)
                                }
                            }
                            // The result list is handed over through the singleton, not through
                            // the Intent extras.
                            val dataSingleton = SearchDataSingleton.getInstance()
                            dataSingleton.data = list
                            startActivity(
                                Intent(
                                    this@SearchStockGoldActivity, SearchProductActivity::class.java
                                )
                            )

                            // finish removes the form from the back stack, so pressing back on the
                            // results does not return here.
                            finish()

                        } else {
                            // A false status is reported as no results, whatever message the
                            // server sent.
                            Toast.makeText(
                                this@SearchStockGoldActivity, "No Products Found", Toast.LENGTH_SHORT
                            ).show()

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An error status has no body: its status text is the message.
                        Toast.makeText(this@SearchStockGoldActivity, if (response.isSuccessful) e.message else response.message(), Toast.LENGTH_SHORT).show()
                    }
                }

                // Network failures only log and hide the progress bar; the user sees no message.
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    val message = t.message
                    Log.e("TAG", "Error : $message ${t.printStackTrace()}")
                    progressBarHandler.hide()
                }
            })
    }

}
