/*
 * Lets the user pick a category, a country and a state from searchable option dialogs, then posts
 * those choices to a search endpoint and opens the product results screen. Categories come from a
 * bundled JSON asset parsed in onCreate, and countries from an API call started in onCreate.
 * States come from a further API call made each time a country is confirmed. Every option is a
 * HashMap with "id", "select" and "selection_name" keys; on Done, getSelectedValue reads the entry
 * whose "select" is "true" and stores its id or name in the selected* fields and the spinner text.
 * Submit validation compares the spinner texts against their placeholder labels, and search
 * results are put in SearchDataSingleton before SearchProductActivity is started.
 */
package com.teldevio.jewelezon.activity.discover

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.activity.searchproduct.SearchProductActivity
import com.teldevio.jewelezon.adapter.SingleOptionAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityDiscoverCompaniesBinding
import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.country.CountryList
import com.teldevio.jewelezon.model.search.DataSearch
import com.teldevio.jewelezon.model.search.SearchDataSingleton
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscoverCompaniesActivity : BaseActivity() {

    private lateinit var binding: ActivityDiscoverCompaniesBinding

    /**
     * Set by showOptionDialog to "Category", "Country" or "State", so that getSelectedValue knows
     * which field and spinner the confirmed choice belongs to.
     */
    var typeSelect = ""
    /**
     * selectedCategory and selectedCountry hold option ids, but selectedCity holds the chosen
     * state's display name, which is what the search sends as location_city.
     */
    var selectedCategory = ""
    var selectedCountry = ""
    var selectedCity = ""
    /**
     * Filled once in onCreate from the asset file, and never refetched.
     */
    private var CATEGORIES = arrayListOf<HashMap<String, String>>()
    private var countryOptions = arrayListOf<HashMap<String, String>>()
    /**
     * Replaced with a new list when a state response arrives and emptied when the country changes,
     * so its size tells whether states are available for the current country.
     */
    private var stateOptions = arrayListOf<HashMap<String, String>>()
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Holds the same HashMap objects as the dialog's full list, so a change made to an entry
     * through the filtered list is also seen when getSelectedValue scans the full list.
     */
    private var searchList = arrayListOf<HashMap<String, String>>()

    /**
     * Written by checkValidation and shown in a toast when submit is refused.
     */
    var validateMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is true, so the inflated layout is added to the base activity's
        // frameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_discover_companies,
            frameLayout,
            true
        )

        binding.spinnerCategory.setOnClickListener {
            showOptionDialog("Category", CATEGORIES)
        }

        binding.spinnerCountry.setOnClickListener {
            showOptionDialog("Country", countryOptions)
        }

        binding.spinnerState.setOnClickListener {
            // The State dialog opens only after states have loaded; before a country is picked, or
            // while a new country's states are in flight, a tap does nothing.
            if (stateOptions.size != 0) {
                showOptionDialog("State", stateOptions)
            }
        }

        binding.btnSubmit.setOnClickListener {
            if (checkValidation()) {
                try {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // If no view has focus, currentFocus!! throws and the empty catch skips hiding
                    // the keyboard, and the search still runs.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }
                getSearchListApisCall()
            } else
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
        }


        // api call
        getCountryListApisCall()

        // getProviderFromAssets returns null when the asset can't be read, and the !! turns that
        // into an exception here in onCreate.
        var jsonString: String = getProviderFromAssets()!!
        val gson = Gson()
        val listType = object : TypeToken<CategoryList>() {}.type
        var list: CategoryList = gson.fromJson(jsonString, listType)
        // For an empty data list, 0..-1 is an empty range and no categories are added; each entry
        // otherwise starts with "select" set to "false".
        for (i in 0..list.data.size - 1) {
            var mapList: HashMap<String, String> = HashMap()
            mapList.put("id", list.data[i].id)
            mapList.put("select", "false")
            mapList.put("selection_name", list.data[i].categoryName)
            CATEGORIES.add(mapList)
        }

    }

    /**
     * Checks run in order and stop at the first failure, so with category and country both unset
     * only "Please select category" is reported; placeholders are matched ignoring case.
     */
    fun checkValidation(): Boolean {
        var flag = true
        if (binding.spinnerCategory.text.toString().equals("Product", true)) {
            validateMsg = "Please select category"
            flag = false
        } else if (binding.spinnerCountry.text.toString().equals("country", true)) {
            validateMsg = "Please select country"
            flag = false
        } else if (binding.spinnerState.text.toString().equals("state", true)) {
            validateMsg = "Please select state"
            flag = false
        }

        return flag
    }

    /**
     * Reads response.json into one string, with use closing the reader; any exception is printed
     * and turned into null.
     */
    private fun getProviderFromAssets(): String? {
        return try {
            val inputStream = assets.open("response.json")
            inputStream.bufferedReader().use {
                it.readText()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The progress bar is shown before the request and hidden in onNext, onError and onComplete;
     * the request runs on a new thread and the results are handled on the main thread.
     */
    private fun getCountryListApisCall() {
        val barHandler = ProgressBarHandler(this)
        barHandler.show()

        val apiInterface = ApiClient.getRetrofitClient(this).create(
            ApiInterface::class.java
        )
        val call = apiInterface.getCountryListApis()
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CountryList> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    barHandler.hide()

                }

                override fun onComplete() {
                    barHandler.hide()

                }

                override fun onNext(countryList: CountryList) {
                    barHandler.hide()
                    // Appends to countryOptions. This call is made once from onCreate, so the list
                    // is built a single time.
                    for (i in 0..countryList.data.size - 1) {
                        var mapList: HashMap<String, String> = HashMap()
                        mapList.put("id", countryList.data[i].id)
                        mapList.put("select", "false")
                        mapList.put("selection_name", countryList.data[i].name)
                        countryOptions.add(mapList)
                    }
                }
            })

    }

    /**
     * Reads selectedCountry when called, so getSelectedValue sets it before making this call.
     */
    private fun getStateListApisCall() {
        val barHandler = ProgressBarHandler(this)
        barHandler.show()

        val apiInterface = ApiClient.getRetrofitClient(this).create(
            ApiInterface::class.java
        )
        val call = apiInterface.getStateList(selectedCountry)
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    barHandler.hide()

                }

                override fun onComplete() {
                    barHandler.hide()
                }

                override fun onNext(jsonObject: JsonObject) {
                    barHandler.hide()
                    // The state list is replaced only when status is true. Otherwise it stays as
                    // getSelectedValue left it: empty after a change of country.
                    if (jsonObject.get("status").asBoolean) {
                        stateOptions = arrayListOf()
                        // getDataFromJson2 maps each state's "id" and "name" into the option-map
                        // shape the dialog expects.
                        stateOptions = getDataFromJson2(jsonObject.getAsJsonArray("data"))
                    }
                }

            })

    }

    /**
     * The body carries the category id, the country id and the state name; this client is built
     * with the stored token as a header, unlike the country and state clients.
     */
    private fun getSearchListApisCall() {
        val barHandler = ProgressBarHandler(this)
        barHandler.show()
        val jsonObject = JsonObject()
        jsonObject.addProperty("category_id", selectedCategory)
        jsonObject.addProperty("country_id", selectedCountry)
        jsonObject.addProperty("location_city", selectedCity)

        val apiInterface =
            ApiClient.getRetrofitClientForHeader(this, Prefrences.getToken("token")).create(
                ApiInterface::class.java
            )

        val call = apiInterface.getSearchListApi(jsonObject)
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    barHandler.hide()
                }

                override fun onComplete() {
                    barHandler.hide()

                }

                override fun onNext(response: JsonObject) {
                    Log.e("TAG", "response : $response")

                    barHandler.hide()
                    // A missing or JSON-null field makes asString throw inside the loop; the catch
                    // then prints it, the partial list is dropped and no screen opens.
                    try {
                        // When status is false, only the progress bar is hidden and the user gets
                        // no message.
                        if (response.get("status").asBoolean) {
                            val dataList: ArrayList<DataSearch> = ArrayList<DataSearch>()
                            val jsonArray: JsonArray = response.getAsJsonArray("data")
                            Log.e("TAG", "jsonArray : " + jsonArray.size())

                            for (i in 0..jsonArray.size() - 1) {
                                val searchData = DataSearch()
                                val element: JsonElement = jsonArray.get(i)
                                val jsonObject: JsonObject = element.asJsonObject
                                Log.e("TAG", "jsonObject : $jsonObject")
                                searchData.id = jsonObject.get("id").asString
                                searchData.category_id = jsonObject.get("category_id").asString
                                searchData.product_category =
                                    jsonObject.get("product_category").asString
                                searchData.user_id = jsonObject.get("user_id").asString
                                searchData.product_name = jsonObject.get("product_name").asString
                                searchData.location_country =
                                    jsonObject.get("location_country").asString
                                searchData.location_city =
                                    jsonObject.get("location_city").asString
                                searchData.total_price = jsonObject.get("total_price").asString
                                searchData.additional_info =
                                    jsonObject.get("additional_info").asString
                                searchData.product_image =
                                    jsonObject.get("product_image").asString
                                searchData.userName = jsonObject.get("userName").asString
                                searchData.emailId = jsonObject.get("emailId").asString
                                searchData.mobileNumber = jsonObject.get("mobileNumber").asString
                                searchData.companyName = jsonObject.get("companyName").asString
                                searchData.countryId = jsonObject.get("countryId").asString
                                searchData.image_path = jsonObject.get("image_path").asString
                                searchData.is_favorite = jsonObject.get("is_favorite").asString
                                dataList.add(searchData)
                            }

                            // The results go to the singleton rather than into the intent, so they
                            // must be stored before startActivity.
                            SearchDataSingleton.getInstance().data = dataList

                            val intent = Intent(this@DiscoverCompaniesActivity,SearchProductActivity::class.java)
                            this@DiscoverCompaniesActivity.startActivity(intent)

                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }


            })

    }

    /**
     * True for null or a zero-length string.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }

    /**
     * Converts an array of {id, name} objects into option maps; for example
     * [{"id":"5","name":"North"}] becomes one map {id=5, select=false, selection_name=North}.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val resultList: ArrayList<HashMap<String, String>> =
            arrayListOf()
        for (i in 0..selected.size() - 1) {
            val obj: HashMap<String, String> = HashMap()
            val element: JsonElement = selected.get(i)
            val jsonObject = element.asJsonObject
            obj["id"] = jsonObject["id"].asString
            obj["select"] = "false"
            obj["selection_name"] = jsonObject["name"].asString
            resultList.add(obj)
        }
        return resultList
    }

    /**
     * A new dialog and adapter are built on every open, and typeSelect is set first so a later
     * Done is routed to the right field.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {
        typeSelect = type
        val builder =
            AlertDialog.Builder(this, R.style.my_dialog)
        val dialog_view = LayoutInflater.from(this).inflate(R.layout.mutiple_option_dialog, null)

        dialog_view.findViewById<RecyclerView>(R.id.rvOptionList).layoutManager =
            LinearLayoutManager(this)
        dialog_view.findViewById<RecyclerView>(R.id.rvOptionList).isNestedScrollingEnabled = false

        dialog_view.findViewById<TextView>(R.id.tvTop).text = "Select ${type}"

        // Kept in a field so the search watcher can push filtered or full lists to the adapter of
        // the dialog now open.
        adapterOption = SingleOptionAdapter(
            this,
            arrayList
        )
        dialog_view.findViewById<RecyclerView>(R.id.rvOptionList).adapter = adapterOption
        builder.setView(dialog_view)
        val options_dialog = builder.create()
        // With cancel and outside touch both off, only Close or Done dismisses the dialog.
        options_dialog.setCancelable(false)
        options_dialog.setCanceledOnTouchOutside(false)
        val windows = options_dialog.window
        windows!!.setBackgroundDrawableResource(android.R.color.transparent)
        windows.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        windows.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog_view.findViewById<TextView>(R.id.txtClose).setOnClickListener {
            options_dialog.dismiss()
        }

        dialog_view.findViewById<TextView>(R.id.txtDone).setOnClickListener {

            // Scans the full list passed in, not the filtered one, so a choice made while a filter
            // is active is still found through the shared map objects.
            getSelectedValue(arrayList)
            options_dialog.dismiss()
        }

        dialog_view.findViewById<EditText>(R.id.editSearch)
            .addTextChangedListener(object : TextWatcher {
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

                override fun afterTextChanged(s: Editable?) {
                    // Filtering starts at two characters and is a case-insensitive substring match
                    // on selection_name, so "an" keeps both "Canada" and "Japan"; shorter text
                    // restores the full list.
                    if (s.toString().length >= 2) {
                        // A fresh list is built on each change, so results never carry over from
                        // an earlier query.
                        searchList = arrayListOf()
                        for (i in 0 until arrayList.size) {

                            if (arrayList[i]["selection_name"].toString()
                                    .contains(s.toString(), true)
                            ) {
                                searchList.add(arrayList[i])
                            }
                        }
                        adapterOption!!.update(searchList)
                    } else {
                        adapterOption!!.update(arrayList)
                    }
                }
            })


        options_dialog.show()
    }

    /**
     * Scans the whole list, so if several entries have "select" equal to "true" the last one wins.
     * With none selected, nothing changes and the spinner keeps its placeholder.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>) {
        var selectedString = ""
        var selectedStringID = ""
        for (i in arrayList.indices) {
            if (arrayList[i]["select"].toString().equals("true")) {
                selectedString = arrayList[i]["selection_name"].toString()
                selectedStringID = arrayList[i]["id"].toString()
            }
        }
        Log.e("TAG", "selectedString : $selectedString")
        Log.e("TAG", "selectedStringID : $selectedStringID")
        if (selectedStringID.isEmpty()) return

        // Compared exactly against the titles passed from onCreate, so those strings and these
        // must stay the same.
        if (typeSelect.equals("Category")) {
            selectedCategory = selectedStringID
            binding.spinnerCategory.text = selectedString
        } else if (typeSelect.equals("Country")) {
            // A state picked for another country, and that country's states, no longer apply.
            if (selectedCountry != selectedStringID) {
                selectedCity = ""
                // Restoring the "state" placeholder makes checkValidation refuse submit until a
                // state of the new country is picked.
                binding.spinnerState.text = "state"
                stateOptions = arrayListOf()
            }
            selectedCountry = selectedStringID
            binding.spinnerCountry.text = selectedString
            // States are refetched even when the same country is picked again; in that case the
            // earlier state choice and list stay as they were.
            getStateListApisCall()
        } else if (typeSelect.equals("State")) {
            // The state is kept by name, not id, since the search request sends it as
            // location_city.
            selectedCity = selectedString
            binding.spinnerState.text = selectedString
        }
    }


}
