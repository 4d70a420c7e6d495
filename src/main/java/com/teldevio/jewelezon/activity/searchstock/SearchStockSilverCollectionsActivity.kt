/*
 * Runs the search form for silver collections stock, from loading its picker options to opening
 * the results screen. On start it fetches the category and gemstone options and the location list
 * in parallel, and turns each into a list of maps with "id", "select" and "selection_name". Picker
 * dialogs show those lists and write the comma-joined picks into the selector text views.
 * Validation and the request body both read those views. A search posts one JSON body, stores the
 * parsed rows in SearchDataSingleton and hands over to SearchProductActivity. The option lists are
 * empty until the first call returns, so the pickers do nothing before then.
 */
package com.teldevio.jewelezon.activity.searchstock

import android.annotation.SuppressLint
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchStockSilverCollectionsActivity : BackPressActivity() {
    lateinit var binding: ActivityUploadStockBinding
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Read from the "categ_id" extra, or empty when no extra is given. It is the key for the
     * dropdown request and is sent as category_id in the search.
     */
    var cateId: String = ""
    /**
     * Set by each dialog just before it shows. The multi-option Done handler reads it at click
     * time to decide which list and which selector view to fill.
     */
    var typeSelect: String = ""
    var selectedCountry: String = ""
    /**
     * Each map holds "id", "select" ("true" or "false") and "selection_name". The whole list is
     * replaced when the dropdown response arrives, so it stays empty if that call fails or reports
     * a false status.
     */
    private var CATEGORIES = arrayListOf<HashMap<String,String>>()
    /**
     * Rebuilt on every filter keystroke from the same map objects as the full list. A flag changed
     * on a filtered row therefore also changes the row in the full list that Done reads.
     */
    private var searchList = arrayListOf<HashMap<String,String>>()
    private var GEMSTONES = arrayListOf<HashMap<String,String>>()
    private var LocationList = arrayListOf<HashMap<String,String>>()
    /**
     * Either "Yes" or "No", sent as available_memo. Only the radio click listeners and the reset
     * button change it.
     */
    private var memoCheck: String = "No"
    /**
     * Written by checkValidation only when it returns false, then shown as a toast by the search
     * button.
     */
    var validateMsg = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_search_stock_silver, frameLayout)
        val extras = intent.extras
        if (extras != null) {
            cateId = extras.getString("categ_id", "")
        }
        tvTitle.text = "Search Silver Collections Stock"
        selectedCountry = Prefrences.getSavedString("countryId")
        // Runs asynchronously, so the click listeners below are attached before any option list
        // has data.
        getAllDropDownApisCall()

        findViewById<TextView>(R.id.spinnerCategory)!!.setOnClickListener(View.OnClickListener {
            // An empty list means the options have not arrived yet, or did not come back. The tap
            // is then ignored instead of opening an empty dialog.
            if (CATEGORIES.size != 0)
            {
                showMultiOptionDialog("Category",CATEGORIES)
            }
        })

        findViewById<TextView>(R.id.spinnerGemstones)!!.setOnClickListener(View.OnClickListener {
            if (GEMSTONES.size != 0)
            {
                showMultiOptionDialog("Gemstones",GEMSTONES)
            }
        })

        findViewById<TextView>(R.id.spinnerLocation)!!.setOnClickListener(View.OnClickListener {
            if(LocationList.size != 0)
            {
                showOptionDialog("Location",LocationList)
            }
        })

        findViewById<RadioButton>(R.id.radioMemoYes)!!.setOnClickListener(View.OnClickListener {
            // Only a click that leaves the button checked updates memoCheck. Radio buttons in one
            // group uncheck each other, so the last click decides the value.
            if((it as RadioButton).isChecked){
                memoCheck="Yes"
            }
        })
        findViewById<RadioButton>(R.id.radioMemoNo)!!.setOnClickListener(View.OnClickListener {
            if((it as RadioButton).isChecked){
                memoCheck="No"
            }
        })

        findViewById<Button>(R.id.btnSearch)!!.setOnClickListener(View.OnClickListener {
            // When validation passes, the keyboard is hidden before the request goes out. When it
            // fails, the message set by checkValidation is shown and nothing is sent.
            if(checkValidation()){
                try {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                    // keyboard may already be hidden or nothing has focus
                }
                searchStockApiCall()
            }else{
                Toast.makeText(this, validateMsg,Toast.LENGTH_SHORT).show()
            }
        })

        // Puts the form back to its starting state, clearing text fields and selector views and
        // setting memo back to No.
        findViewById<Button>(R.id.btnReset)!!.setOnClickListener(View.OnClickListener {
            findViewById<TextView>(R.id.spinnerCategory)!!.text=""
            findViewById<TextView>(R.id.spinnerGemstones)!!.text=""
            findViewById<TextView>(R.id.spinnerLocation)!!.text=""
            findViewById<EditText>(R.id.editLength)!!.setText("")
            findViewById<EditText>(R.id.editWidth)!!.setText("")
            findViewById<EditText>(R.id.editTotalWeight)!!.setText("")
            findViewById<EditText>(R.id.editAddCategory)!!.setText("")
            findViewById<EditText>(R.id.editGemstones)!!.setText("")
            // Setting isChecked in code fires no click listener, so memoCheck is set by hand just
            // below to keep it in step with the radio buttons.
            findViewById<RadioButton>(R.id.radioMemoYes)!!.isChecked=false
            findViewById<RadioButton>(R.id.radioMemoNo)!!.isChecked=true
            memoCheck="No"
            // The picks are the options' "select" flags: cleared too, or the next Done shows them
            // again. The other-text fields hide as on a fresh form.
            for (options in arrayOf(CATEGORIES, GEMSTONES, LocationList)) {
                for (option in options) option["select"] = "false"
            }
            findViewById<EditText>(R.id.editAddCategory)!!.visibility=View.GONE
            findViewById<EditText>(R.id.editGemstones)!!.visibility=View.GONE
        })
    }

    /**
     * Checks, in order, that a category is chosen, that the other-category text is filled when the
     * category is exactly "Other", and that a location is chosen. The first failing check sets
     * validateMsg. Gemstones, sizes and weight are optional.
     */
    fun checkValidation(): Boolean {
        if (findViewById<TextView>(R.id.spinnerCategory)!!.text.toString().equals("",true)){
            validateMsg="Please select category"
            return false
        }else if (findViewById<TextView>(R.id.spinnerCategory)!!.text.toString().equals("Other",true)&&findViewById<EditText>(R.id.editAddCategory)!!.text.toString().equals("",true)){
            validateMsg="Please enter other category"
            return false
        }else if (findViewById<TextView>(R.id.spinnerLocation)!!.text.toString().equals("",true)){
            validateMsg="Please select location"
            return false
        }else{
            return true
        }
    }


    /**
     * The progress indicator is hidden only in onComplete or onError, so it stays up until both
     * requests have finished.
     */
    private fun getAllDropDownApisCall() {
        val progressBarHandler = ProgressBarHandler(this@SearchStockSilverCollectionsActivity)
        progressBarHandler.show()
        val apiService = ApiClient.getRetrofitClient(this@SearchStockSilverCollectionsActivity).create(ApiInterface::class.java)
        val dropDownApiCall =
            apiService.getDropdownListApi(cateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val locationListAPi =
            apiService.getStateList(selectedCountry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // zip pairs the first result of each request, so onNext runs once, with both responses, on
        // the main thread. If either request errors, onError runs instead and neither response is
        // used.
        Observable.zip<JsonObject,JsonObject, CombinedResponseGoldStock>(dropDownApiCall,locationListAPi,
                BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { dropdownResponse,locationResponse ->
                    CombinedResponseGoldStock(dropdownResponse,locationResponse)
                }
            ).subscribe(object : Observer<CombinedResponseGoldStock> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                // The two "status" flags are checked separately, so a good location response still
                // fills LocationList when the dropdown response is false, and the reverse.
                override fun onNext(t: CombinedResponseGoldStock) {
                    val dropDownList = t.getDropDownList
                        if (dropDownList.get("status").asBoolean) {
                            // Both arrays come from the same "data" object. The option lists are
                            // built fresh here, so no earlier picks carry over.
                            CATEGORIES =
                                getDataFromJson(dropDownList.getAsJsonObject("data").getAsJsonArray("CATEGORY"))
                            GEMSTONES =
                                getDataFromJson(dropDownList.getAsJsonObject("data").getAsJsonArray("GEMSTONES"))
                    }

                    val locationList = t.getLocationList
                    if (locationList.get("status").asBoolean) {
                        LocationList = getDataFromJson2(locationList.getAsJsonArray("data"))
                    }
                }

                // No message is shown. The option lists keep whatever they held, empty on first
                // load, so the selectors stay inert.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }
            })
    }

    /**
     * Turns each array element into a map with "id", a "select" flag starting at "false", and
     * "selection_name". A missing "id" or "selection_name" key throws, and no list is returned.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val jsonObject = selected.get(i).asJsonObject

            map["id"] = jsonObject.get("id").asString
            map["select"] = "false"
            map["selection_name"] = jsonObject.get("selection_name").asString
            list.add(map)
        }
        return list
    }

    /**
     * Same as getDataFromJson, except the label comes from the element's "name" key. The state
     * list thus ends up with the same "selection_name" key that the dialogs and filter read.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val list = ArrayList<HashMap<String, String>>()
        for (i in 0 until selected.size()) {
            val map = HashMap<String, String>()
            val jsonObject = selected.get(i).asJsonObject

            map["id"] = jsonObject.get("id").asString
            map["select"] = "false"
            map["selection_name"] = jsonObject.get("name").asString
            list.add(map)
        }
        return list
    }

    /**
     * Builds and shows a picker over arrayList. The adapter gets that same list, so any "select"
     * flag it sets lands on the maps that getSelectedValue later reads through CATEGORIES or
     * GEMSTONES.
     */
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect=type
        val builder = AlertDialog.Builder(this@SearchStockSilverCollectionsActivity, R.style.my_dialog)
        @SuppressLint("InflateParams") val view = LayoutInflater.from(this@SearchStockSilverCollectionsActivity).inflate(R.layout.mutiple_option_dialog, null)
        view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager = LinearLayoutManager(this@SearchStockSilverCollectionsActivity)
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        view.findViewById<TextView>(R.id.tvTop).text = "Select $type"
        adapterMultiOption = MultipleOptionAdapter(this@SearchStockSilverCollectionsActivity, arrayList)
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterMultiOption
        builder.setView(view)

        val dialog = builder.create()
        // Back presses and outside taps do not close the dialog, so it closes only through Close
        // or Done.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            // Close keeps any flags already toggled. The selector text stays as it was until a
            // later Done rewrites it from the flags.
            dialog.dismiss() }

        // Category and Gemstones each write their own selector view and toggle their own
        // other-text field. Any other typeSelect value just closes the dialog.
        view.findViewById<TextView>(R.id.txtDone).setOnClickListener(View.OnClickListener {
            if(typeSelect.equals("Category"))
            {
                val selectedvalue = getSelectedValue(CATEGORIES)
                findViewById<TextView>(R.id.spinnerCategory)!!.text=selectedvalue
                // This is a case-sensitive match on the whole joined string. Picking only "Other"
                // shows the extra field, while "Ring,Other" hides it.
                if (selectedvalue.equals("Other"))
                {
                    findViewById<EditText>(R.id.editAddCategory)!!.visibility=View.VISIBLE
                }else{
                    findViewById<EditText>(R.id.editAddCategory)!!.visibility=View.GONE
                }
            }
            else if(typeSelect.equals("Gemstones"))
            {
                val selectedvalue = getSelectedValue(GEMSTONES)
                findViewById<TextView>(R.id.spinnerGemstones)!!.text=selectedvalue
                if (selectedvalue.equals("Other"))
                {
                    findViewById<EditText>(R.id.editGemstones)!!.visibility=View.VISIBLE
                }else{
                    findViewById<EditText>(R.id.editGemstones)!!.visibility=View.GONE
                }
            }
            dialog.dismiss()
        })

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Below two characters the full list is shown. Otherwise options whose name
                // contains the text, ignoring case, are kept. For example, "ri" keeps both "Ring"
                // and "Earring".
                if(s.toString().length>=2){
                    searchList =  ArrayList()
                    for (i in 0 until arrayList.size) {
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(), ignoreCase = true)) { //match the search text against the option name
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterMultiOption!!.update(searchList)
                }else{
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
     * Single-choice version of the picker, used only for Location. It shows arrayList through a
     * SingleOptionAdapter and writes the pick into the location selector.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect=type
        val builder = AlertDialog.Builder(this@SearchStockSilverCollectionsActivity, R.style.my_dialog)
        @SuppressLint("InflateParams") val view = LayoutInflater.from(this@SearchStockSilverCollectionsActivity).inflate(R.layout.mutiple_option_dialog, null)
        view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager = LinearLayoutManager(this@SearchStockSilverCollectionsActivity)
        view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false
        view.findViewById<TextView>(R.id.tvTop).text = "Select $type"
        adapterOption = SingleOptionAdapter(this@SearchStockSilverCollectionsActivity, arrayList)
        view.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterOption
        builder.setView(view)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            dialog.dismiss() }

        view.findViewById<TextView>(R.id.txtDone).setOnClickListener(View.OnClickListener {
            // Done reads LocationList directly, not the arrayList parameter. The only caller
            // passes LocationList, so they are the same list.
            val selectedValue = getSelectedValue(LocationList)
            findViewById<TextView>(R.id.spinnerLocation)!!.text=selectedValue
            dialog.dismiss()
        })

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same filter rule as the multi-option dialog: two or more characters narrow the
                // list, fewer restore it.
                if(s.toString().length>=2){
                    searchList =  ArrayList()
                    for (i in 0 until arrayList.size) {
                        if (arrayList[i]["selection_name"].toString().contains(s.toString(), ignoreCase = true)) { //match the search text against the option name
                            searchList.add(arrayList[i])
                        }
                    }
                    adapterOption!!.update(searchList)
                }else{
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
     * Joins the "selection_name" of every map flagged "true", in list order, with commas and no
     * spaces. Flags on "Ring" and "Chain" give "Ring,Chain", and no flags give an empty string.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var selectedvalue=""
        for (i in 0 until arrayList.size) {

            if (arrayList[i]["select"].toString().equals("true")) {
                if (selectedvalue.equals("")) {
                    selectedvalue = arrayList[i]["selection_name"].toString()
                } else {
                    selectedvalue = selectedvalue + "," + arrayList[i]["selection_name"].toString()
                }
            }
        }
        return selectedvalue
    }

    /**
     * Builds the request from the form state, posts it with the saved token, and on success
     * replaces this screen with the results.
     */
    fun searchStockApiCall() {
        var user_id = Prefrences.getSavedString("user_id")
        var requestBody = JsonObject()
        // If a view lookup throws here, the exception is only logged. The body sent is whatever
        // was added before it, possibly empty.
        try{
            val singledata = JsonArray()
            val singledataobj = JsonObject()
            singledataobj.addProperty("category_id",cateId)
            singledataobj.addProperty("user_id",user_id)
            singledataobj.addProperty("gemstones_name",findViewById<EditText>(R.id.editNameGemstone)!!.text.toString())
            singledataobj.addProperty("category_additional",findViewById<EditText>(R.id.editAddCategory)!!.text.toString())
            singledataobj.addProperty("gemstones_additional",findViewById<EditText>(R.id.editGemstones)!!.text.toString())
            singledataobj.addProperty("net_weight",findViewById<EditText>(R.id.editTotalWeight)!!.text.toString())
            singledataobj.addProperty("location_country",selectedCountry)
            // The location is sent as the selector's display text, not an id, while the country is
            // the saved id.
            singledataobj.addProperty("location_city",findViewById<TextView>(R.id.spinnerLocation)!!.text.toString())
            singledataobj.addProperty("available_memo",memoCheck)
            singledataobj.addProperty("measurement_length",findViewById<EditText>(R.id.editLength)!!.text.toString())
            singledataobj.addProperty("measurement_width",findViewById<EditText>(R.id.editWidth)!!.text.toString())
            singledataobj.addProperty("additional_info","")
            singledata.add(singledataobj)
            requestBody.add("singledata",singledata)

            val optiondata = JsonArray()
            val optiondataobj = JsonObject()
            // Both values are the comma-joined selector texts, for example "Ring,Chain", or empty
            // when nothing was picked.
            optiondataobj.addProperty("product_category",findViewById<TextView>(R.id.spinnerCategory)!!.text.toString())
            optiondataobj.addProperty("gemstones_option",findViewById<TextView>(R.id.spinnerGemstones)!!.text.toString())
            optiondata.add(optiondataobj)
            requestBody.add("optiondata",optiondata)

        }catch (e: Exception){
            e.printStackTrace()
        }

        // Hidden at the top of onResponse and in onFailure, so every finished request clears the
        // indicator.
        val progressBarHandler = ProgressBarHandler(this@SearchStockSilverCollectionsActivity)
        progressBarHandler.show()
        Log.e("TAG","jsonObject  :"+requestBody)

        val apiService = ApiClient.getRetrofitClientForHeader(this@SearchStockSilverCollectionsActivity,Prefrences.getToken("token")).create(ApiInterface::class.java)
        apiService.silverProductSearch(requestBody).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Log.e("TAG", "response : " + response)
                Log.e("TAG", "response :" + response.body().toString())
                progressBarHandler.hide()

                try {
                    // A missing body or missing "status" throws here and is caught below, which
                    // shows the error instead of the results or the "No Products Found" message.
                    if (response.body()!!["status"].asBoolean) {
                        val dataList: ArrayList<DataSearch> = ArrayList()
                        val jsonArray: JsonArray = response.body()!!.getAsJsonArray("data")
                        Log.e("TAG", "jsonArray : " + jsonArray.size())
                        for (i in 0 until jsonArray.size()) {
                            val dataSearch = DataSearch()
                            val jsonObject = jsonArray[i].asJsonObject
                            Log.e("TAG", "jsonObject : $jsonObject")

                            // Every field is required. A missing key, or a JSON null read with
                            // asString, throws, and the catch below drops the whole result set and
                            // shows the error.
                            dataSearch.id = jsonObject["id"].asString
                            dataSearch.category_id = jsonObject["category_id"].asString
                            dataSearch.user_id = jsonObject["user_id"].asString
                            dataSearch.product_category = jsonObject["product_category"].asString
                            dataSearch.product_name = jsonObject["product_name"].asString
                            dataSearch.location_country = jsonObject["location_country"].asString
                            dataSearch.location_city = jsonObject["location_city"].asString
                            dataSearch.total_price = jsonObject["total_price"].asString
                            dataSearch.additional_info = jsonObject["additional_info"].asString
                            dataSearch.product_image = jsonObject["product_image"].asString
                            dataSearch.userName = jsonObject["userName"].asString
                            dataSearch.emailId = jsonObject["emailId"].asString
                            dataSearch.mobileNumber = jsonObject["mobileNumber"].asString
                            dataSearch.companyName = jsonObject["companyName"].asString
                            dataSearch.countryId = jsonObject["countryId"].asString
                            dataSearch.image_path = jsonObject["image_path"].asString
                            dataSearch.is_favorite = jsonObject["is_favorite"].asString

                            dataList.add(
                                dataSearch
                            )
                        }
                        // The results travel through this shared holder, not through the intent,
                        // so SearchProductActivity must read them from SearchDataSingleton.
                        val dataSearchSingleton = SearchDataSingleton.getInstance()
                        dataSearchSingleton.setData(dataList)
                        val intent = Intent(
                            this@SearchStockSilverCollectionsActivity,
                            SearchProductActivity::class.java
                        )
                        startActivity(intent)
                        // Finishing removes the form from the back stack, so going back from the
                        // results does not return to it.
                        finish()
                    } else {
                        val message = "No Products Found"
                        Toast.makeText(this@SearchStockSilverCollectionsActivity, message, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An error status has no body: its status text is the message.
                    Toast.makeText(this@SearchStockSilverCollectionsActivity, if (response.isSuccessful) e.message else response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            // A failed call logs the error and hides the progress indicator, with no message to
            // the user. The form keeps its input, so the search can be tried again.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                val message = t.message
                Log.e("TAG", "Error : $message ${t.printStackTrace()}")
                progressBarHandler.hide()
            }
        })
    }

}
