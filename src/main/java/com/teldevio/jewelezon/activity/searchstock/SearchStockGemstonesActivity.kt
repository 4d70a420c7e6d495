/*
 * Shows a gemstone stock search form, fills its pickers from two server calls, and sends the
 * completed form as a search. On start, getAllDropDownApisCall loads the option lists and the
 * state list together and stores them in the list fields; until they arrive, tapping a picker does
 * nothing. Each picker opens a dialog that shares its list of maps with an adapter, and Done turns
 * the maps marked "select" = "true" into comma-joined text on the picker. The search button runs
 * checkValidation, then searchStockApiCall builds a JSON body from the picker texts, extra fields
 * and radio flags and sends it. On success it hands the parsed results to SearchDataSingleton and
 * opens SearchProductActivity.
 */
package com.teldevio.jewelezon.activity.searchstock

import android.content.Context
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
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

import kotlinx.android.synthetic.main.activity_search_stock_gemstones.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All form state lives in fields and views. The only way out to results is a successful search,
 * which also finishes this activity.
 */
class SearchStockGemstonesActivity : BackPressActivity() {
    lateinit var binding: ActivityUploadStockBinding

    /**
     * Category id from the launching intent's "categ_id" extra, or empty if it is absent. It is
     * the parameter of the dropdown request and is sent as category_id, while the chosen category
     * names go separately as product_category.
     */
    var cateId = ""
    /**
     * Type of the dialog opened last. Done in showMultiOptionDialog branches on it, so it must
     * equal one of the type strings passed from onCreate exactly, such as "Semi Precious" with its
     * space.
     */
    var typeSelect = ""
    /**
     * Saved "countryId" preference. It selects which state list is fetched and is sent as
     * location_country.
     */
    var selectedCountry = ""

    /**
     * Each option list holds maps with the keys id, select ("true" or "false" as text) and
     * selection_name. The lists start empty and are replaced by new lists when the dropdown
     * response arrives.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Filtered subset rebuilt by a dialog's search box. It holds the same map objects as the full
     * list, so a flag set on a filtered row also shows in the full list.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var CERTIFICATION = ArrayList<HashMap<String, String>>()
    private var PRECIOUS = ArrayList<HashMap<String, String>>()
    private var SEMI_PRECIOUS = ArrayList<HashMap<String, String>>()
    private var SHAPE = ArrayList<HashMap<String, String>>()
    private var SIZE = ArrayList<HashMap<String, String>>()
    /**
     * States of selectedCountry, built by getDataFromJson2 and picked in the single option dialog.
     */
    private var LocationList = ArrayList<HashMap<String, String>>()
    /**
     * Adapter of the dialog opened last. That dialog's search box watcher pushes filtered lists
     * into it.
     */
    var adapterOption: SingleOptionAdapter? = null
    var adapterMultiOption: MultipleOptionAdapter? = null
    /**
     * Radio state as the text "Yes" or "No", sent as available_memo. Only the radio click
     * listeners and reset change it.
     */
    private var memoCheck = "No"
    private var TreatedCheck = "No"
    /**
     * Message of the first failed check in checkValidation. It is only read after that method
     * returns false.
     */
    var validateMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_search_stock_gemstones, frameLayout)
        // Without extras cateId stays empty, and the dropdown request is then made with an empty
        // id.
        val bundle = intent.extras
        if (bundle != null) {
            cateId = bundle.getString("categ_id", "")
        }
        tvTitle.text = "Search Gemstones Stock"
        // Read before getAllDropDownApisCall, which needs it for the state list request.
        selectedCountry = Prefrences.getSavedString("countryId")
        getAllDropDownApisCall()
        findViewById<TextView>(R.id.spinnerCategory).setOnClickListener(View.OnClickListener {
            // An empty list means the dropdown response has not arrived yet, had a false status,
            // or failed, so the tap is ignored.
            if (CATEGORIES.size != 0) {
                showMultiOptionDialog("Category", CATEGORIES)
            }
        })
        findViewById<TextView>(R.id.spinnerPrecious).setOnClickListener(View.OnClickListener {
            if (PRECIOUS.size != 0) {
                showMultiOptionDialog("Precious", PRECIOUS)
            }
        })
        findViewById<TextView>(R.id.spinnerCertification).setOnClickListener(View.OnClickListener {
            if (CERTIFICATION.size != 0) {
                showMultiOptionDialog("Certification", CERTIFICATION)
            }
        })
        findViewById<TextView>(R.id.spinnerSemiPrecious).setOnClickListener(View.OnClickListener {
            if (SEMI_PRECIOUS.size != 0) {
                showMultiOptionDialog("Semi Precious", SEMI_PRECIOUS)
            }
        })
        findViewById<TextView>(R.id.spinnerShape).setOnClickListener(View.OnClickListener {
            if (SHAPE.size != 0) {
                showMultiOptionDialog("Shape", SHAPE)
            }
        })
        findViewById<TextView>(R.id.spinnerSize).setOnClickListener(View.OnClickListener {
            if (SIZE.size != 0) {
                showMultiOptionDialog("Size", SIZE)
            }
        })
        findViewById<TextView>(R.id.spinnerLocation).setOnClickListener(View.OnClickListener {
            if (LocationList.size != 0) {
                // Location alone uses the single option dialog, and that dialog's Done always
                // reads LocationList.
                showOptionDialog("Location", LocationList)
            }
        })
        // memoCheck takes the value of whichever radio of the pair was last clicked into the
        // checked state. Until such a click it keeps the default "No".
        findViewById<RadioButton>(R.id.radioMemoYes).setOnClickListener(View.OnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                memoCheck = "Yes"
            }
        })
        findViewById<RadioButton>(R.id.radioMemoNo).setOnClickListener(View.OnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                memoCheck = "No"
            }
        })
        // Same rule as the memo pair: TreatedCheck follows the last radio clicked into the checked
        // state and starts as "No".
        findViewById<RadioButton>(R.id.radioTreatedYes).setOnClickListener(View.OnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                TreatedCheck = "Yes"
            }
        })
        findViewById<RadioButton>(R.id.radioTreatedNo).setOnClickListener(View.OnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                TreatedCheck = "No"
            }
        })
        findViewById<Button>(R.id.btnSearch).setOnClickListener(View.OnClickListener {
            // Validation runs first. On failure nothing is sent and the toast shows validateMsg.
            if (checkValidation()) {
                try {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus is null when no view has focus, so the !! throws. The empty
                    // catch lets the search go ahead with the keyboard left as it is.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {

                }
                searchStockApiCall()
            } else {
                Toast.makeText(this@SearchStockGemstonesActivity, validateMsg, Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // Reset clears the shown text, the extra fields and the radios, and the "select" flags in
        // the option lists, so the next Done in a dialog does not bring back the earlier picks.
        findViewById<Button>(R.id.btnReset).setOnClickListener(View.OnClickListener {
            spinnerCategory.text = ""
            spinnerPrecious.text = ""
            spinnerCertification.text = ""

            spinnerSemiPrecious.text = ""
            spinnerShape.text = ""
            spinnerSize.text = ""

            spinnerLocation.text = ""

            editLength.setText("")
            editWidth.setText("")

            editAddCategory.setText("")

            editPrecious.setText("")
            editSemiPrecious.setText("")
            editOrigin.setText("")
            editSize.setText("")
            editCertification.setText("")
            editPriceCT.setText("")
            editShape.setText("")

            radioMemoYes.isChecked = false
            radioMemoNo.isChecked = true

            radioTreatedNo.isChecked = true
            radioTreatedYes.isChecked = false

            memoCheck = "No"
            TreatedCheck = "No"
            for (options in arrayOf(CATEGORIES, CERTIFICATION, PRECIOUS, SEMI_PRECIOUS, SHAPE, SIZE, LocationList)) {
                for (option in options) option["select"] = "false"
            }
            // These are the extra fields that Done shows for "Other". editOrigin, editPriceCT and
            // the measurement fields are only cleared here, not hidden.
            for (other in arrayOf(editAddCategory, editPrecious, editSemiPrecious, editSize, editCertification, editShape)) {
                other.visibility = View.GONE
            }
        })
    }

    /**
     * Returns on the first failed check, in this order: category, the "Other" fields, shape,
     * size's "Other", then location. Only category, shape and location must be picked; precious,
     * semi precious, certification and size may stay empty. Each "Other" check compares the whole
     * picker text, so it applies only when "Other" is the sole pick: "Ruby,Other" passes with an
     * empty extra field.
     */
    fun checkValidation(): Boolean {
        // The ignoreCase comparison with "" is only an emptiness test. Picker text is empty until
        // a Done with at least one pick, and again after reset.
        if (spinnerCategory.text.toString().equals("", ignoreCase = true)) {
            validateMsg = "Please select category"
            return false
        } else if (spinnerCategory.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editAddCategory.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other category"
            return false
        } else if (spinnerPrecious.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editPrecious.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other precious"
            return false
        } else if (spinnerSemiPrecious.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editSemiPrecious.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other semi precious"
            return false
        } else if (spinnerCertification.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editCertification.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other certification"
            return false
        }  else if (spinnerShape.text.toString().equals("", ignoreCase = true)) {
            validateMsg = "Please select shape"
            return false
        } else if (spinnerShape.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editShape.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other shape"
            return false
        } else if (spinnerSize.text.toString().equals(
                "Other",
                ignoreCase = true
            ) && editSize.text.toString().equals("", ignoreCase = true)
        ) {
            validateMsg = "Please enter other size"
            return false
        } else if (spinnerLocation.text.toString().equals("", ignoreCase = true)) {
            validateMsg = "Please select location"
            return false
        } else {
            return true
        }
    }

    /**
     * Fetches the gemstone option lists for cateId and the state list for selectedCountry
     * together, then fills the list fields from the pair. zip waits for one item from each call
     * before onNext runs once. An error in either call skips onNext and goes to onError, so all
     * lists keep their earlier contents.
     */
    private fun getAllDropDownApisCall() {
        // The progress bar is hidden in onError or onComplete, whichever ends the stream.
        val progressBarHandler = ProgressBarHandler(this@SearchStockGemstonesActivity)
        progressBarHandler.show()
        val apiService: ApiInterface =
            ApiClient.getRetrofitClient(this@SearchStockGemstonesActivity).create(ApiInterface::class.java)
        // Both requests run on the io scheduler and deliver on the main thread, so onNext can set
        // the list fields directly.
        val dropDownCall: Observable<JsonObject> = apiService.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val locationCall: Observable<JsonObject> = apiService.getStateList(selectedCountry).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        Observable.zip(
            dropDownCall,
            locationCall,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { getDropDownList, getLocationList ->
                CombinedResponseGoldStock(
                    getDropDownList, getLocationList
                )
            }).subscribe(object :
            Observer<CombinedResponseGoldStock> {
            override fun onSubscribe(d: Disposable) {
                println("onSubscribe")
            }

            override fun onNext(t: CombinedResponseGoldStock) {
                // The two status flags are checked independently. A false status here keeps the
                // six option lists as they were but still lets the state list load below.
                if (t.getDropDownList.get("status").asBoolean) {
                    // The keys must match the server's group names exactly, including spaces and
                    // upper case.
                    CATEGORIES = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("CATEGORY OF GEMSTONES")
                    )
                    CERTIFICATION = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("CERTIFICATION")
                    )
                    PRECIOUS = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("PRECIOUS")
                    )
                    SEMI_PRECIOUS = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("SEMI PRECIOUS")
                    )
                    SIZE = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("SIZE")
                    )
                    SHAPE = getDataFromJson(
                        t.getDropDownList.getAsJsonObject("data")
                            .getAsJsonArray("SHAPE")
                    )
                }
                // The state response has "data" as an array directly rather than an object of
                // groups, and its items use "name", hence getDataFromJson2.
                if (t.getLocationList.get("status").asBoolean) {
                    LocationList = getDataFromJson2(
                        t.getLocationList.getAsJsonArray("data")
                    )
                }
            }

            // No message is shown here, and the lists keep their earlier contents, which are empty
            // on first load.
            override fun onError(e: Throwable) {
                progressBarHandler.hide()
            }

            override fun onComplete() {
                println("onComplete")
                progressBarHandler.hide()
            }
        })
    }

    /**
     * Turns each array item into a map with its id, the flag "select" = "false" and its
     * selection_name, in array order. asString also accepts numbers, so {"id": 5,
     * "selection_name": "Oval"} gives id "5". A missing key throws, because get returns null.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val hashMaps = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val obj = selected[i].asJsonObject
            map["id"] = obj.get("id").asString
            map["select"] = "false"
            map["selection_name"] = obj.get("selection_name").asString
            hashMaps.add(map)
        }
        return hashMaps
    }

    /**
     * Same as getDataFromJson, except that the shown name comes from the "name" key. This lets
     * state items fill the same selection_name field that the dialogs filter and join.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val hashMaps = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val obj = selected[i].asJsonObject
            map["id"] = obj.get("id").asString
            map["select"] = "false"
            map["selection_name"] = obj.get("name").asString
            hashMaps.add(map)
        }
        return hashMaps
    }

    /**
     * arrayList is the same list object as the field passed in, not a copy. getSelectedValue reads
     * the "select" flags from these same maps, so a choice only counts if it is recorded in them.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        // Stored in a field so that Done, which runs later, knows which list and picker to update.
        typeSelect = type
        val builder = AlertDialog.Builder(
            this@SearchStockGemstonesActivity,
            R.style.my_dialog
        )
        val inflater = LayoutInflater.from(this@SearchStockGemstonesActivity)
        val dialogLayout = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList)
            .layoutManager = LinearLayoutManager(this@SearchStockGemstonesActivity)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        dialogLayout.findViewById<TextView>(R.id.tvTop).text = "Select " + type
        adapterMultiOption = MultipleOptionAdapter(this@SearchStockGemstonesActivity, arrayList)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList)
            .setAdapter(adapterMultiOption)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Neither Back nor a touch outside closes the dialog; only Close and Done do.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Close leaves the "select" flags as they are, so flags set before closing still count at
        // the next Done of this picker.
        dialogLayout.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }
        dialogLayout.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // Each branch reads the field list, which is the object passed in as arrayList. The
            // extra field is shown only when the joined text is exactly "Other", matched
            // case-sensitively: the picks "Round" and "Other" give "Round,Other" and keep the
            // field hidden.
            if (typeSelect.equals("Category")) {
                val selected = getSelectedValue(CATEGORIES)
                spinnerCategory.text = selected
                if (selected.equals("Other")) {
                    editAddCategory.visibility = View.VISIBLE
                } else {
                    // Hiding does not clear the field, and searchStockApiCall still sends its
                    // text.
                    editAddCategory.visibility = View.GONE
                }
            } else if (typeSelect.equals("Precious")) {
                val selected = getSelectedValue(PRECIOUS)
                spinnerPrecious.text = selected
                if (selected.equals("Other")) {
                    editPrecious.visibility = View.VISIBLE
                } else {
                    editPrecious.visibility = View.GONE
                }
            } else if (typeSelect.equals("Semi Precious")) {
                val selected = getSelectedValue(SEMI_PRECIOUS)
                spinnerSemiPrecious.text = selected
                if (selected.equals("Other")) {
                    editSemiPrecious.visibility = View.VISIBLE
                } else {
                    editSemiPrecious.visibility = View.GONE
                }
            } else if (typeSelect.equals("Shape")) {
                val selected = getSelectedValue(SHAPE)
                spinnerShape.text = selected
                if (selected.equals("Other")) {
                    editShape.visibility = View.VISIBLE
                } else {
                    editShape.visibility = View.GONE
                }
            } else if (typeSelect.equals("Certification")) {
                val selected = getSelectedValue(CERTIFICATION)
                spinnerCertification.text = selected
                if (selected.equals("Other")) {
                    editCertification.visibility = View.VISIBLE
                } else {
                    editCertification.visibility = View.GONE
                }
            } else if (typeSelect.equals("Size")) {
                val selected = getSelectedValue(SIZE)
                spinnerSize.text = selected
                if (selected.equals("Other")) {
                    editSize.visibility = View.VISIBLE
                } else {
                    editSize.visibility = View.GONE
                }
            }
            dialog.dismiss()
        }
        dialogLayout.findViewById<EditText>(R.id.editSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Below two characters the full list is shown again. Typing "r" filters
                    // nothing, while "ru" keeps only the names containing "ru" in any case.
                    if (s.toString().length >= 2) {
                        // A new list is built on each change. It holds references to the same
                        // maps, so a selection made in the filtered view marks the map in the full
                        // list.
                        searchList = ArrayList()
                        for (j in 0 until arrayList.size) {
                            if (arrayList[j]["selection_name"].toString().contains(
                                    s.toString(), true
                                )
                            ) {
                                searchList.add(arrayList[j])
                            }
                        }
                        adapterMultiOption!!.update(searchList)
                    } else {
                        adapterMultiOption!!.update(arrayList)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })

        dialog.show()
    }

    /**
     * Single-choice variant used for Location. It has the same layout and search box, but uses a
     * SingleOptionAdapter, and its Done only fills spinnerLocation.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val builder = AlertDialog.Builder(
            this@SearchStockGemstonesActivity,
            R.style.my_dialog
        )
        val inflater = LayoutInflater.from(this@SearchStockGemstonesActivity)
        val dialogLayout = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList)
            .layoutManager = LinearLayoutManager(this@SearchStockGemstonesActivity)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        dialogLayout.findViewById<TextView>(R.id.tvTop).text = "Select " + type
        adapterOption = SingleOptionAdapter(this@SearchStockGemstonesActivity, arrayList)
        dialogLayout.findViewById<RecyclerView>(R.id.rvOptionList)
            .setAdapter(adapterOption)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogLayout.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss()
        }
        dialogLayout.findViewById<TextView>(R.id.txtDone).setOnClickListener {
            // The joined state names, not ids, become the picker text and are sent as
            // location_city.
            val selected = getSelectedValue(LocationList)
            spinnerLocation.text = selected
            dialog.dismiss()
        }
        dialogLayout.findViewById<EditText>(R.id.editSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Same two-character filter as the multi-option dialog, applied to the state
                    // names.
                    if (s.toString().length >= 2) {
                        searchList = ArrayList()
                        for (j in 0 until arrayList.size) {
                            if (arrayList[j]["selection_name"].toString().contains(
                                    s.toString(), true
                                )
                            ) {
                                searchList.add(arrayList[j])
                            }
                        }
                        adapterOption!!.update(searchList)
                    } else {
                        adapterOption!!.update(arrayList)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })

        dialog.show()
    }

    /**
     * Joins the selection_name of every map whose "select" is "true", in list order, with commas
     * and no spaces. With none selected the result is "". If entries 0 and 2, named "Ruby" and
     * "Opal", are flagged, the result is "Ruby,Opal". toString turns a missing flag into "null",
     * which counts as unselected.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var selected = ""
        for (j in 0 until arrayList.size) {
            if (arrayList[j]["select"].toString() == "true") {
                if (selected.equals("")) {
                    selected = arrayList[j]["selection_name"].toString()
                } else {
                    selected =
                        selected + "," + arrayList[j]["selection_name"].toString()
                }
            }
        }
        return selected
    }

    /**
     * Builds the request body from the form, sends it with the saved token, and on success stores
     * the parsed results and moves to SearchProductActivity. The body is {"singledata": [one
     * object], "optiondata": [one object]}. The first object carries ids, extra fields, radios and
     * measurements; the second carries the comma-joined picker texts.
     */
    fun searchStockApiCall() {
        val userId = Prefrences.getSavedString("user_id")
        val jsonObject = JsonObject()
        // If building throws, the catch only logs, and the request still goes out with whatever
        // jsonObject holds by then.
        try {
            val singledata = JsonArray()
            val singledataobj = JsonObject()
            // The category id comes from the intent, not from the category picker.
            singledataobj.addProperty("category_id", cateId)
            singledataobj.addProperty("user_id", userId)
            singledataobj.addProperty("category_additional", editAddCategory.text.toString())
            singledataobj.addProperty("precious_additional", editPrecious.text.toString())
            singledataobj.addProperty(
                "semi_precious_additional",
                editSemiPrecious.text.toString()
            )
            singledataobj.addProperty("origin_of_stone", editOrigin.text.toString())
            singledataobj.addProperty("treated", TreatedCheck)
            singledataobj.addProperty("price_per_ct", editPriceCT.text.toString())
            singledataobj.addProperty("shape_additional", editShape.text.toString())
            singledataobj.addProperty("size_additional", editSize.text.toString())
            singledataobj.addProperty("certificate_additional", editCertification.text.toString())
            // The country is the saved id, while the city is the joined state names from the
            // picker.
            singledataobj.addProperty("location_country", selectedCountry)
            singledataobj.addProperty("location_city", spinnerLocation.text.toString())
            singledataobj.addProperty("available_memo", memoCheck)
            singledataobj.addProperty("measurement_length", editLength.text.toString())
            singledataobj.addProperty("measurement_width", editWidth.text.toString())
            // Always sent empty, because the form has no field for it.
            singledataobj.addProperty("additional_info", "")
            singledata.add(singledataobj)
            jsonObject.add("singledata", singledata)

            val optiondata = JsonArray()
            val optiondataobj = JsonObject()
            // Option values are the names as shown, joined by commas, not ids. An unpicked
            // optional group is sent as "".
            optiondataobj.addProperty("product_category", spinnerCategory.text.toString())
            optiondataobj.addProperty("precious_option", spinnerPrecious.text.toString())
            optiondataobj.addProperty("semi_precious_option", spinnerSemiPrecious.text.toString())
            optiondataobj.addProperty("size_option", spinnerSize.text.toString())
            optiondataobj.addProperty("shape_option", spinnerShape.text.toString())
            optiondataobj.addProperty("certificate_option", spinnerCertification.text.toString())

            optiondata.add(optiondataobj)
            jsonObject.add("optiondata", optiondata)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Shown only after the body is built. It is hidden at the start of onResponse or in
        // onFailure.
        val progressBarHandler = ProgressBarHandler(this@SearchStockGemstonesActivity)
        progressBarHandler.show()
        Log.e("TAG", "jsonObject  :$jsonObject")
        // Unlike the dropdown calls, this request uses the client built with the saved token.
        val apiService: ApiInterface = ApiClient.getRetrofitClientForHeader(
            this@SearchStockGemstonesActivity,
            Prefrences.getToken("token")
        ).create(ApiInterface::class.java)
        //CALL RETROFIT
        val searchCall = apiService.gemstonesProductSearch(jsonObject)
        // On Android, Retrofit delivers these callbacks on the main thread, so views and
        // startActivity can be used directly.
        searchCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                Log.e("TAG", "response : $response")
                Log.e("TAG", "response :" + response.body())
                progressBarHandler.hide()
                try {
                    // A null body or a missing "status" throws and is caught below. The user then
                    // stays on the form and sees the error. A false status shows the toast instead.
                    if (response.body()!!["status"].asBoolean) {
                        // Every item must have all seventeen keys with non-null values. One
                        // missing or JSON null value throws, which drops the whole list and ends
                        // in the catch toast.
                        val dataList = ArrayList<DataSearch>()
                        var jsonArray = response.body()!!.getAsJsonArray("data")
                        Log.e("TAG", "jsonArray : " + jsonArray.size())
                        for (i in 0 until jsonArray.size()) {
                            val dataSearch = DataSearch()
                            val item = jsonArray[i].asJsonObject
                            Log.e("TAG", "jsonObject : $item")
                            dataSearch.id = item.get("id").asString
                            dataSearch.category_id = item.get("category_id").asString
                            dataSearch.user_id = item.get("user_id").asString
                            dataSearch.product_category = item.get("product_category").asString
                            dataSearch.product_name = item.get("product_name").asString
                            dataSearch.location_country = item.get("location_country").asString
                            dataSearch.location_city = item.get("location_city").asString
                            dataSearch.total_price = item.get("total_price").asString
                            dataSearch.additional_info = item.get("additional_info").asString
                            dataSearch.product_image = item.get("product_image").asString
                            dataSearch.userName = item.get("userName").asString
                            dataSearch.emailId = item.get("emailId").asString
                            dataSearch.mobileNumber = item.get("mobileNumber").asString
                            dataSearch.companyName = item.get("companyName").asString
                            dataSearch.countryId = item.get("countryId").asString
                            dataSearch.image_path = item.get("image_path").asString
                            dataSearch.is_favorite = item.get("is_favorite").asString

                            dataList.add(dataSearch)
                        }
                        // The results pass through the shared singleton rather than as intent
                        // extras.
                        val dataSingleton = SearchDataSingleton.getInstance()
                        dataSingleton.data = dataList

                        val intent =
                            Intent(
                                this@SearchStockGemstonesActivity,
                                SearchProductActivity::class.java
                            )
                        startActivity(intent)
                        // Finishing removes the form from the back stack, so going back from the
                        // results does not return to it with the old picks.
                        finish()
                    } else {
                        Toast.makeText(
                            this@SearchStockGemstonesActivity,
                            "No Products Found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An error status has no body: its status text is the message.
                    Toast.makeText(this@SearchStockGemstonesActivity, if (response.isSuccessful) e.message else response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure only logs and hides the progress bar. The user gets no message
            // and stays on the form.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                val message = t.message
                Log.e("TAG", "Error : " + message + " " + t.printStackTrace())
                progressBarHandler.hide()
            }
        })
    }
}
