/*
 * Builds a search form for loose diamond stock. onCreate reads the category, then loads the option
 * lists for it and the location list for the saved country. It then wires each picker field to a
 * dialog over one of those lists. Each list holds maps with "id", "select" and "selection_name",
 * and a dialog's Done joins the names whose "select" is "true" into the picker's text. The search
 * button runs checkValidation and then searchStockApiCall, which reads the pickers, text fields,
 * checkboxes and memo and certificate flags into one JSON body. A successful search stores the
 * results in SearchDataSingleton, opens SearchProductActivity and finishes this screen.
 */
package com.teldevio.jewelezon.activity.searchstock

import android.annotation.SuppressLint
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

import kotlinx.android.synthetic.main.activity_search_stock_loose_diamond.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The option lists below start empty. The dropdown call replaces them rather than filling them, so
 * a picker clicked before the load finishes finds size 0 and does nothing.
 */
class SearchStockLooseDiamondActivity : BackPressActivity() {
    lateinit var binding: ActivityUploadStockBinding
    /**
     * Category id from the "categ_id" extra. It stays empty when the extra is absent, and it is
     * sent both to the dropdown request and in the search body.
     */
    var cateId = ""
    /**
     * Title of the open multi-option dialog. The Done handler matches it against the same literal
     * titles passed from onCreate, so a renamed title must change in both places.
     */
    var typeSelect = ""
    /**
     * Country id read from saved preferences. It selects the location list and is sent as
     * location_country.
     */
    var selectedCountry = ""
    /**
     * Each option list holds one map per option, with keys id, select ("true" or "false" as text)
     * and selection_name, built by getDataFromJson.
     */
    private var CUTOFDIAMOND: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Filtered list rebuilt on each search keystroke of two or more characters. It holds the same
     * map objects as the full list, so a pick made while filtered is also set in the full list.
     */
    private var searchList: ArrayList<HashMap<String, String>> = ArrayList()
    private var CERTIFICATION: ArrayList<HashMap<String, String>> = ArrayList()
    private var CLARITY: ArrayList<HashMap<String, String>> = ArrayList()
    private var COLOUR: ArrayList<HashMap<String, String>> = ArrayList()
    private var FANCYCOLOUR: ArrayList<HashMap<String, String>> = ArrayList()
    private var FLUORESCENCE: ArrayList<HashMap<String, String>> = ArrayList()
    private var POLISH: ArrayList<HashMap<String, String>> = ArrayList()
    private var CUT: ArrayList<HashMap<String, String>> = ArrayList()
    private var PRICE: ArrayList<HashMap<String, String>> = ArrayList()
    private var SHAPE: ArrayList<HashMap<String, String>> = ArrayList()
    private var SYMMERTY: ArrayList<HashMap<String, String>> = ArrayList()
    private var SIZE: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Locations built by getDataFromJson2, which stores the server's "name" as selection_name.
     * This lets the shared dialog code and getSelectedValue read this list like the others.
     */
    private var LocationList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Set anew each time a multi-option dialog opens. That dialog's text watcher calls update on
     * it with !!, so it is always assigned before the watcher can fire.
     */
    var adapterMultiOption: MultipleOptionAdapter? = null
    var adapterOption: SingleOptionAdapter? = null
    /**
     * Sent as available_memo. It holds "Yes" or "No" and starts as "No" to match the reset state
     * of the radio pair.
     */
    private var memoCheck = "No"
    /**
     * Sent as certificate. "Yes" makes the certificate picker required in checkValidation.
     */
    private var CertifcateCheck = "No"

    /**
     * Holds the text of the first failing rule from checkValidation. The search button shows it as
     * a toast.
     */
    var validateMsg = ""

    /**
     * Inflates the form into the base activity's frameLayout, then starts the option load before
     * wiring the controls. The listeners read the lists only when clicked, so they can be set
     * before the load finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(
            R.layout.activity_search_stock_loose_diamond,
            frameLayout,
            true
        )
        // Without extras cateId stays empty, and the dropdown request is sent with an empty
        // category.
        val extras = intent.extras
        if (extras != null) {
            cateId = extras.getString("categ_id", "")
        }

        tvTitle.text = "Search Loose Diamond Stock"
        // The country must be read before getAllDropDownApisCall, which passes it to the state
        // list request.
        selectedCountry = Prefrences.getSavedString("countryId")
        getAllDropDownApisCall()

        spinnerCutDiamond.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each picker opens only when its list is non-empty. A pending load, a failed load
                // and a false status therefore all leave the picker inert.
                if (CUTOFDIAMOND.size != 0) {
                    showMultiOptionDialog("Cut of Diamond", CUTOFDIAMOND)
                }
            }
        })
        spinnerCut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (CUT.size != 0) {
                    showMultiOptionDialog("Cut", CUT)
                }
            }
        })

        spinnerClarity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (CLARITY.size != 0) {
                    showMultiOptionDialog("Clarity", CLARITY)
                }
            }
        })

        spinnerCertificate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (CERTIFICATION.size != 0) {
                    showMultiOptionDialog("Certificate", CERTIFICATION)
                }
            }
        })

        spinnerColour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (COLOUR.size != 0) {
                    showMultiOptionDialog("Colour", COLOUR)
                }
            }
        })

        spinnerFancyColour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (FANCYCOLOUR.size != 0) {
                    showMultiOptionDialog("Fancy Colour", FANCYCOLOUR)
                }
            }
        })

        spinnerPolish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (POLISH.size != 0) {
                    showMultiOptionDialog("Polish", POLISH)
                }
            }
        })

        spinnerShape.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SHAPE.size != 0) {
                    showMultiOptionDialog("Shape", SHAPE)
                }
            }
        })
        spinnerSize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SIZE.size != 0) {
                    showMultiOptionDialog("Size", SIZE)
                }
            }
        })
        spinnerSymmerty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SYMMERTY.size != 0) {
                    showMultiOptionDialog("Symmerty", SYMMERTY)
                }
            }
        })

        // Location uses the single-option dialog, whose Done always fills spinnerLocation from
        // LocationList.
        spinnerLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (LocationList.size != 0) {
                    showOptionDialog("Location", LocationList)
                }
            }
        })
        radioAvailableYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mRadio = view as RadioButton
                // The isChecked test records a click only when it leaves this button selected.
                if (mRadio.isChecked()) {
                    memoCheck = "Yes"
                }
            }
        })
        radioAvailableNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mRadio = view as RadioButton
                if (mRadio.isChecked()) {
                    memoCheck = "No"
                }
            }
        })

        // Choosing Yes shows the certificate picker, and checkValidation then demands a value in
        // it.
        radioCertificateYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mRadio = view as RadioButton
                if (mRadio.isChecked()) {
                    CertifcateCheck = "Yes"
                    layoutCertificate.visibility = View.VISIBLE
                }
            }
        })

        // Choosing No clears the picked certificate text and its other-text field, so certificate
        // "No" goes out with an empty certificate_option.
        radioCertificateNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mRadio = view as RadioButton
                if (mRadio.isChecked()) {
                    CertifcateCheck = "No"
                    layoutCertificate.visibility = View.GONE
                    editCertificate.visibility = View.GONE
                    spinnerCertificate.text = ""
                    editCertificate.setText("")
                }
            }
        })
        // Validation runs first. Only a passing form hides the keyboard and sends the search.
        btnSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!checkValidation()) {
                    Toast.makeText(this@SearchStockLooseDiamondActivity, validateMsg, Toast.LENGTH_SHORT).show()
                } else {
                    // currentFocus is null when no view holds focus. The catch lets the search go
                    // ahead in that case.
                    try {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    } catch (e: Exception) {
                    }
                    searchStockApiCall()
                }
            }
        })
        // Reset returns the form to its opening state: empty picker texts and fields, memo and
        // certificate set to No, and every fluorescence box unchecked.
        btnReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                spinnerCutDiamond.text = ""
                spinnerCut.text = ""
                spinnerClarity.text = ""
                spinnerCertificate.text = ""
                spinnerColour.text = ""
                spinnerFancyColour.text = ""
                spinnerPolish.text = ""
                spinnerShape.text = ""
                spinnerSize.text = ""
                spinnerSymmerty.text = ""
                spinnerLocation.text = ""
                editLength.setText("")
                editWidth.setText("")
                editSize.setText("")
                editShape.setText("")
                editCutDiamond.setText("")
                editColour.setText("")
                editFancyColour.setText("")
                editSymmerty.setText("")
                editClarity.setText("")
                editCut.setText("")
                editPolish.setText("")
                editCertificate.setText("")
                editCertificateNo.setText("")
                editPrice.setText("")
                // Setting isChecked from code does not run the click listeners above, so memoCheck
                // and CertifcateCheck are set by hand below.
                radioAvailableYes.isChecked = false
                radioAvailableNo.isChecked = true
                radioCertificateNo.isChecked = true
                radioCertificateYes.isChecked = false
                cb_flu_none.isChecked = false
                cb_flu_slight.isChecked = false
                cb_flue_faint.isChecked = false
                cb_flu_medium.isChecked = false
                cb_flu_strong.isChecked = false
                cb_flu_very_strong.isChecked = false

                memoCheck = "No"
                CertifcateCheck = "No"
                // The picks are the options' "select" flags: cleared too, or the next Done shows
                // them again. The other-text fields and the certificate picker hide as on a fresh
                // form.
                for (options in arrayOf(CUTOFDIAMOND, CERTIFICATION, CLARITY, COLOUR, FANCYCOLOUR, POLISH, CUT, SHAPE, SYMMERTY, SIZE, LocationList)) {
                    for (option in options) option["select"] = "false"
                }
                for (other in arrayOf(editCutDiamond, editCut, editClarity, editCertificate, editColour, editFancyColour, editPolish, editShape, editSize, editSymmerty)) {
                    other.visibility = View.GONE
                }
                layoutCertificate.visibility = View.GONE
            }
        })
    }

    /**
     * Tests rules in a fixed order and returns at the first failure, so validateMsg names the
     * earliest problem. Cut of diamond, shape, size, clarity and location are required, and the
     * certificate is required only when CertifcateCheck is "Yes". A value equal to "Other" needs
     * its text field filled, and the comparisons ignore case. For example, with cut of diamond
     * "Round" and shape empty, the first rule passes and the shape rule sets "Please select
     * shape".
     */
    fun checkValidation(): Boolean {
        if (spinnerCutDiamond.text.toString().equals("", true)) {
            validateMsg = "Please select cut of diamond"
            return false
        } else if (spinnerCutDiamond.text.toString().equals("Other", true) && editCutDiamond.text.toString().equals("", true)) {
            validateMsg = "Please enter other cut of diamond"
            return false
        } else if (spinnerShape.text.toString().equals("", true)) {
            validateMsg = "Please select shape"
            return false
        } else if (spinnerShape.text.toString().equals("Other", true) && editShape.text.toString().equals("", true)) {
            validateMsg = "Please enter other shape"
            return false
        } else if (spinnerSize.text.toString().equals("", true)) {
            validateMsg = "Please select size"
            return false
        } else if (spinnerSize.text.toString().equals("Other", true) && editSize.text.toString().equals("", true)) {
            validateMsg = "Please enter other size"
            return false
        } else if (spinnerSize.text.toString().equals("", true)) {
            validateMsg = "Please select size"
            return false
        } else if (spinnerSize.text.toString().equals("Other", true) && editSize.text.toString().equals("", true)) {
            validateMsg = "Please enter other size"
            return false
        } else if (spinnerColour.text.toString().equals("Other", true) && editColour.text.toString().equals("", true)) {
            validateMsg = "Please enter other colour"
            return false
        } else if (spinnerFancyColour.text.toString().equals("Other", true) && editFancyColour.text.toString().equals("", true)) {
            validateMsg = "Please enter other fancy colour"
            return false
        } else if (spinnerCertificate.text.toString().equals("", true) && CertifcateCheck.equals("Yes", true)) {
            validateMsg = "Please select certificate"
            return false
        } else if (spinnerCertificate.text.toString().equals("Other", true) && CertifcateCheck.equals("Yes", true) && editCertificate.text.toString().equals(
                "",
                true
            )
        ) {
            validateMsg = "Please enter other certificate"
            return false
        } else if (spinnerClarity.text.toString().equals("", true)) {
            validateMsg = "Please enter clarity"
            return false
        } else if (spinnerLocation.text.toString().equals("", true)) {
            validateMsg = "Please select location"
            return false
        } else {
            return true
        }
    }

    /**
     * Runs both requests on the io scheduler and delivers results on the main thread, so onNext
     * can replace the lists that the click handlers read. zip emits one combined value only after
     * both requests succeed. If either fails, onError hides the progress bar and the lists keep
     * their empty start values.
     */
    private fun getAllDropDownApisCall() {
        val progressBarHandler = ProgressBarHandler(this@SearchStockLooseDiamondActivity)
        progressBarHandler.show()

        val apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
        // cateId must already hold the intent's category, which onCreate sets before calling this.
        val dropdownList = apiInterface.getDropdownListApi(cateId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val stateList = apiInterface.getStateList(selectedCountry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Pair the dropdown and location responses once both have arrived
        Observable.zip(dropdownList, stateList, BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { dropDownList, locationList ->
            CombinedResponseGoldStock(dropDownList, locationList)
        }).subscribe(object : Observer<CombinedResponseGoldStock> {
            // The progress bar closes here on success and in onError on failure, so exactly one of
            // the two paths hides it.
            override fun onComplete() {
                progressBarHandler.hide()
            }

            // The subscription is not kept, so nothing cancels the requests if the activity closes
            // first.
            override fun onSubscribe(d: Disposable) {
            }

            // Each response's status is checked on its own. A false dropdown status with a true
            // location status still fills LocationList.
            override fun onNext(combinedResponseGoldStock: CombinedResponseGoldStock) {
                if (combinedResponseGoldStock.getDropDownList.get("status").asBoolean) {
                    // The keys such as "CUT OF DIAMOND" must match the server's data keys exactly,
                    // spaces and case included. Each new list starts with every select flag at
                    // "false".
                    CUTOFDIAMOND = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("CUT OF DIAMOND"))
                    CERTIFICATION = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("CERTIFICATION"))
                    CLARITY = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("CLARITY"))
                    COLOUR = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("COLOUR"))
                    FANCYCOLOUR = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("FANCY COLOUR"))
                    FLUORESCENCE = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("FLUORESCENCE"))
                    POLISH = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("POLISH"))
                    PRICE = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("PRICE"))
                    SIZE = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("SIZE"))
                    SHAPE = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("SHAPE"))
                    SYMMERTY = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("SYMMERTY"))
                    CUT = getDataFromJson(combinedResponseGoldStock.getDropDownList.getAsJsonObject("data").getAsJsonArray("CUT"))
                }

                if (combinedResponseGoldStock.getLocationList.get("status").asBoolean) {
                    // The state list's "data" is an array at the top level, not an object of named
                    // arrays like the dropdown data.
                    LocationList = getDataFromJson2(combinedResponseGoldStock.getLocationList.getAsJsonArray("data"))
                }
            }

            // A failure in either request ends the whole zip here with no message to the user.
            override fun onError(throwable: Throwable) {
                progressBarHandler.hide()
            }
        })
    }

    /**
     * Copies each element's id and selection_name into a new map with select "false". An empty
     * array gives an empty list because 0..-1 has no steps. For example,
     * [{"id":"4","selection_name":"Oval"}] gives one map with id 4, select false and
     * selection_name Oval.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0..(selected.size() - 1)) {
            val item: HashMap<String, String> = HashMap()
            val option: JsonObject = selected.get(i).getAsJsonObject()
            item["id"] = option.get("id").asString
            item["select"] = "false"
            item["selection_name"] = option.get("selection_name").asString
            arrayList.add(item)
        }
        return arrayList
    }

    /**
     * Same shape as getDataFromJson but reads the display text from "name". This lets location
     * entries pass through the shared dialog and getSelectedValue unchanged.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {
        val arrayList: ArrayList<HashMap<String, String>> = ArrayList()
        for (i in 0..(selected.size() - 1)) {
            val item: HashMap<String, String> = HashMap()
            val option: JsonObject = selected.get(i).getAsJsonObject()
            item["id"] = option.get("id").asString
            item["select"] = "false"
            item["selection_name"] = option.get("name").asString
            arrayList.add(item)
        }
        return arrayList
    }

    /**
     * Builds a dialog over the given list and stores its title in typeSelect, which tells the Done
     * handler which list and field to fill. Close only dismisses and restores neither the flags
     * nor the field text. Done rewrites the field text from the current flags.
     */
    @SuppressLint("SetTextI18n")
    private fun showMultiOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {

        typeSelect = type
        val alertCommonDialog = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.mutiple_option_dialog, null)

        // Nested scrolling is off so the list scrolls on its own inside the dialog.
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.text = "Select " + type
        // The adapter gets the live list, so selections persist between dialog openings until
        // Reset, or until the dropdown data is loaded again.
        adapterMultiOption = MultipleOptionAdapter(this, arrayList)
        dialogView.rvOptionList.adapter = adapterMultiOption
        alertCommonDialog.setView(dialogView)
        val alertDialog = alertCommonDialog.create()
        // Back presses and outside touches are blocked, so Close and Done are the only ways out.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.txtClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                alertDialog.dismiss()
            }
        })
        // Done reads the full list, not the filtered one, so picks made while a search was active
        // still count.
        dialogView.txtDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // typeSelect must equal the title passed from onCreate exactly. A title that
                // matches no branch sets no field, and the dialog only dismisses.
                if (typeSelect == "Cut of Diamond") {
                    val selected = getSelectedValue(CUTOFDIAMOND)
                    spinnerCutDiamond.text = selected
                    // The other-text field shows only when "Other" is the sole pick. A joined
                    // value such as "Round,Other" hides it, and it is hidden again on any later
                    // Done without "Other".
                    if (selected == "Other") {
                        editCutDiamond.visibility = View.VISIBLE
                    } else {
                        editCutDiamond.visibility = View.GONE
                    }
                } else if (typeSelect == "Clarity") {
                    val selected = getSelectedValue(CLARITY)
                    spinnerClarity.text = selected
                    if (selected == "Other") {
                        editClarity.visibility = View.VISIBLE
                    } else {
                        editClarity.visibility = View.GONE
                    }
                } else if (typeSelect == "Certificate") {
                    // A certificate picked here is checked by checkValidation only while
                    // CertifcateCheck is "Yes".
                    val selected = getSelectedValue(CERTIFICATION)
                    spinnerCertificate.text = selected
                    if (selected == "Other") {
                        editCertificate.visibility = View.VISIBLE
                    } else {
                        editCertificate.visibility = View.GONE
                    }
                } else if (typeSelect == "Colour") {
                    val selected = getSelectedValue(COLOUR)
                    spinnerColour.text = selected
                    if (selected == "Other") {
                        editColour.visibility = View.VISIBLE
                    } else {
                        editColour.visibility = View.GONE
                    }
                } else if (typeSelect == "Fancy Colour") {
                    val selected = getSelectedValue(FANCYCOLOUR)
                    spinnerFancyColour.text = selected
                    if (selected == "Other") {
                        editFancyColour.visibility = View.VISIBLE
                    } else {
                        editFancyColour.visibility = View.GONE
                    }
                } else if (typeSelect == "Polish") {
                    val selected = getSelectedValue(POLISH)
                    spinnerPolish.text = selected
                    if (selected == "Other") {
                        editPolish.visibility = View.VISIBLE
                    } else {
                        editPolish.visibility = View.GONE
                    }
                } else if (typeSelect == "Cut") {
                    val selected = getSelectedValue(CUT)
                    spinnerCut.text = selected
                    if (selected == "Other") {
                        editCut.visibility = View.VISIBLE
                    } else {
                        editCut.visibility = View.GONE
                    }
                } else if (typeSelect == "Shape") {
                    val selected = getSelectedValue(SHAPE)
                    // Shape is required, so an empty pick here fails validation at the shape rule.
                    spinnerShape.text = selected

                    if (selected == "Other") {
                        editShape.visibility = View.VISIBLE
                    } else {
                        editShape.visibility = View.GONE
                    }
                } else if (typeSelect == "Size") {
                    val selected = getSelectedValue(SIZE)
                    spinnerSize.text = selected
                    if (selected == "Other") {
                        editSize.visibility = View.VISIBLE
                    } else {
                        editSize.visibility = View.GONE
                    }
                } else if (typeSelect == "Symmerty") {
                    val selected = getSelectedValue(SYMMERTY)
                    spinnerSymmerty.text = selected
                    if (selected == "Other") {
                        editSymmerty.visibility = View.VISIBLE
                    } else {
                        editSymmerty.visibility = View.GONE
                    }
                }
                // The dialog dismisses after the field is set, whichever branch ran.
                alertDialog.dismiss()
            }
        })
        // Filtering starts at two characters, and fewer restores the full list. The match is a
        // case-insensitive substring test on selection_name, so typing "ro" keeps "Round" but
        // drops "Oval".
        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2) {
                    // A fresh list each time keeps earlier matches from piling up across
                    // keystrokes.
                    searchList = ArrayList()
                    for (i in 0..arrayList.size - 1) {
                        if (arrayList.get(i).get("selection_name").toString().contains(s.toString(), true)) {
                            searchList.add(arrayList.get(i))
                        }
                    }
                    // The adapter is shown the filtered maps, which are the same objects as in the
                    // full list.
                    adapterMultiOption!!.update(searchList)
                } else {
                    adapterMultiOption!!.update(arrayList)
                }
            }
        })
        alertDialog.show()
    }

    /**
     * Uses the same layout and search as the multi-option dialog but with SingleOptionAdapter.
     * Done always reads LocationList and writes spinnerLocation, so of the pickers in onCreate it
     * serves only location.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {

        typeSelect = type
        val alertCommonDialog = AlertDialog.Builder(this, R.style.my_dialog)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.text = "Select " + type
        adapterOption = SingleOptionAdapter(this, arrayList)
        dialogView.rvOptionList.adapter = adapterOption
        alertCommonDialog.setView(dialogView)
        val alertDialog = alertCommonDialog.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.txtClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                alertDialog.dismiss()
            }
        })
        dialogView.txtDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // No pick leaves the location blank, which checkValidation then rejects.
                val dataValue = getSelectedValue(LocationList)
                spinnerLocation.text = dataValue
                alertDialog.dismiss()
            }
        })
        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same two-character rule and case-insensitive match as the multi-option search.
                if (s.toString().length >= 2) {
                    searchList = ArrayList()
                    for (i in 0..arrayList.size - 1) {
                        if (arrayList.get(i).get("selection_name").toString().contains(s.toString(), true)) {
                            searchList.add(arrayList.get(i))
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
     * Joins the selection_name of each entry whose select is "true", in list order, with commas
     * and no spaces. For example, flags true, false, true on Round, Oval, Pear give "Round,Pear".
     * No picks give "", which checkValidation treats as not selected.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {
        var dataValue: String = ""
        for (i in 0..arrayList.size - 1) {
            if (arrayList.get(i).get("select").toString() == "true") {
                if (dataValue == "") {
                    dataValue = arrayList.get(i).get("selection_name").toString()
                } else {
                    dataValue = dataValue + "," + arrayList.get(i).get("selection_name").toString()
                }
            }
        }
        return dataValue
    }

    /**
     * Builds a body with two one-element arrays. singledata holds the ids, flags and free-text
     * fields, and optiondata holds the comma-joined picks. The body is posted with the saved token
     * as a header. Text fields go in as typed, empty strings included.
     */
    private fun searchStockApiCall() {
        val userId = Prefrences.getSavedString("user_id")
        val jsonObject = JsonObject()
        // If building the body throws, the trace is printed and the properties added so far are
        // still sent.
        try {
            val jsonArraySingleData = JsonArray()
            val hashSingleData = JsonObject()
            hashSingleData.addProperty("category_id", cateId)
            hashSingleData.addProperty("user_id", userId)
            hashSingleData.addProperty("cut_of_diamond_additional", editCutDiamond.text.toString())
            hashSingleData.addProperty("cut_additional", editCut.text.toString())
            hashSingleData.addProperty("fancy_colour_additional", editFancyColour.text.toString())
            hashSingleData.addProperty("colour_additional", editColour.text.toString())
            hashSingleData.addProperty("size_additional", editSize.text.toString())
            hashSingleData.addProperty("shape_additional", editShape.text.toString())
            hashSingleData.addProperty("clarity_additional", editClarity.text.toString())
            hashSingleData.addProperty("certificate_additional", editCertificate.text.toString())
            hashSingleData.addProperty("symmerty_additional", editSymmerty.text.toString())
            hashSingleData.addProperty("polish_additional", editPolish.text.toString())
            hashSingleData.addProperty("fluorescence_additional", "")
            hashSingleData.addProperty("certificate", CertifcateCheck)
            hashSingleData.addProperty("certificate_number", editCertificateNo.text.toString())
            // location_country carries the country id, while location_city carries the picked
            // location names as shown in the field.
            hashSingleData.addProperty("location_country", selectedCountry)
            hashSingleData.addProperty("location_city", spinnerLocation.text.toString())
            hashSingleData.addProperty("available_memo", memoCheck)
            hashSingleData.addProperty("measurement_length", editLength.text.toString())
            hashSingleData.addProperty("measurement_width", editWidth.text.toString())
            hashSingleData.addProperty("additional_info", "")
            jsonArraySingleData.add(hashSingleData)
            jsonObject.add("singledata", jsonArraySingleData)

            val jsonArrayOptionData = JsonArray()
            val hashOptionData = JsonObject()
            hashOptionData.addProperty("cut_of_diamond_options", spinnerCutDiamond.text.toString())
            hashOptionData.addProperty("cut_options", spinnerCut.text.toString())
            hashOptionData.addProperty("fancy_colour_option", spinnerFancyColour.text.toString())
            hashOptionData.addProperty("size_option", spinnerSize.text.toString())
            hashOptionData.addProperty("shape_option", spinnerShape.text.toString())
            hashOptionData.addProperty("colour_option", spinnerColour.text.toString())
            hashOptionData.addProperty("clarity_option", spinnerClarity.text.toString())
            hashOptionData.addProperty("certificate_option", spinnerCertificate.text.toString())
            hashOptionData.addProperty("polish_option", spinnerPolish.text.toString())
            hashOptionData.addProperty("symmerty_option", spinnerSymmerty.text.toString())
            // The fluorescence value comes from the checkboxes, not from the FLUORESCENCE list.
            hashOptionData.addProperty("fluorescence_option", getFluorescenceData())
            jsonArrayOptionData.add(hashOptionData)
            jsonObject.add("optiondata", jsonArrayOptionData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val progressBarHandler = ProgressBarHandler(this@SearchStockLooseDiamondActivity)
        progressBarHandler.show()
        Log.e("TAG", "jsonObject  :" + jsonObject)
        // This client carries the token header, unlike the one used for the dropdown requests.
        val apiInterface = ApiClient.getRetrofitClientForHeader(this@SearchStockLooseDiamondActivity, Prefrences.getToken("token")).create(ApiInterface::class.java)
        apiInterface.looseProductSearch(jsonObject).enqueue(object : Callback<JsonObject> {
            // Also runs on a non-2xx status. Then body() is null, the cast in the try fails, and
            // the catch shows the status text.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Log.e("TAG", "response :" + response.body())
                progressBarHandler.hide()
                try {
                    // A null body makes this cast throw. The catch below shows the error. The
                    // progress bar is already hidden above.
                    if ((response.body() as JsonObject).get("status").asBoolean) {
                        // Every key read below must be present. A missing one makes get return
                        // null, the asString call throws, and the whole result ends in the catch.
                        val dataList = ArrayList<DataSearch>()
                        val jsonArray: JsonArray = (response.body() as JsonObject).getAsJsonArray("data")
                        for (i in 0..(jsonArray.size() - 1)) {
                            val item: JsonObject = jsonArray.get(i).asJsonObject
                            val dataSearch = DataSearch()
                            dataSearch.setId(item.get("id").asString)
                            dataSearch.setCategory_id(item.get("category_id").asString)
                            dataSearch.setUser_id(item.get("user_id").asString)
                            dataSearch.setProduct_category(item.get("product_category").asString)
                            dataSearch.setProduct_name(item.get("product_name").asString)
                            dataSearch.setLocation_country(item.get("location_country").asString)
                            dataSearch.setLocation_city(item.get("location_city").asString)
                            dataSearch.setTotal_price(item.get("total_price").asString)
                            dataSearch.setAdditional_info(item.get("additional_info").asString)
                            dataSearch.setProduct_image(item.get("product_image").asString)
                            dataSearch.setUserName(item.get("userName").asString)
                            dataSearch.setEmailId(item.get("emailId").asString)
                            dataSearch.setMobileNumber(item.get("mobileNumber").asString)
                            dataSearch.setCompanyName(item.get("companyName").asString)
                            dataSearch.setCountryId(item.get("countryId").asString)
                            dataSearch.setImage_path(item.get("image_path").asString)
                            dataSearch.setIs_favorite(item.get("is_favorite").asString)
                            dataList.add(dataSearch)
                        }

                        // The results are handed over through SearchDataSingleton, not the intent
                        // extras. finish then removes this form from the back stack.
                        val mySingleton = SearchDataSingleton.getInstance()
                        mySingleton.setData(dataList)
                        val launchIntent = Intent(this@SearchStockLooseDiamondActivity, SearchProductActivity::class.java)
                        startActivity(launchIntent)
                        finish()

                    } else {
                        // A false status keeps the form open with its values, so the user can
                        // change the search and try again.
                        Toast.makeText(this@SearchStockLooseDiamondActivity, "No Products Found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("TAG", "Exception : " + e.message)
                    // An error status has no body: its status text is the message.
                    Toast.makeText(this@SearchStockLooseDiamondActivity, if (response.isSuccessful) e.message else response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            // Network or conversion failures are only logged: the progress bar closes and no
            // message is shown.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                progressBarHandler.hide()
                val error = t.message
                Log.e("TAG", "Error : " + error + " " + t.printStackTrace())
            }
        })
    }

    /**
     * The none box wins: if it is checked the result is empty, whatever else is ticked. Otherwise
     * each ticked box adds its label and a comma, and the trailing comma is cut. For example,
     * ticking the medium and strong boxes gives "MEDIUM,STRONG".
     */
    private fun getFluorescenceData(): String {
        var dataValue = ""
        if (cb_flu_none.isChecked) {
            return dataValue
        }

        if (cb_flu_slight.isChecked) {
            dataValue = dataValue + "VERY SLIGHT" + ","
        }
        if (cb_flue_faint.isChecked) {
            dataValue = dataValue + "SLIGHT FAINT" + ","
        }
        if (cb_flu_medium.isChecked) {
            dataValue = dataValue + "MEDIUM" + ","
        }
        if (cb_flu_strong.isChecked) {
            dataValue = dataValue + "STRONG" + ","
        }
        if (cb_flu_very_strong.isChecked) {
            dataValue = dataValue + "VERY STRONG" + ","
        }
        // With no box ticked the string stays empty and this step is skipped.
        if (dataValue.endsWith(",")) {
            val lastIndex = dataValue.lastIndexOf(",")
            dataValue = dataValue.substring(0, lastIndex)
        }
        return dataValue
    }
}
