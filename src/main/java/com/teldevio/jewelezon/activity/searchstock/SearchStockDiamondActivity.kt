/*
 * Runs a diamond stock search form: it loads the option lists for every dropdown, lets the user
 * pick values in dialogs, checks the form, posts it and opens the result list. On start, two
 * requests run together: dropdown options for cateId and states for the saved country. They fill
 * the option list fields, and each spinner opens its dialog only once its list is non-empty. A
 * dialog marks options in those same maps through their "select" flags, and Done turns the flags
 * into comma-joined text on the spinner view. The Yes/No radio groups keep string flags, so
 * validation and the request body both come from the views' text plus these flags. A successful
 * search stores the parsed results in SearchDataSingleton, then starts SearchProductActivity and
 * finishes this screen.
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

import kotlinx.android.synthetic.main.activity_search_stock_diamond.*
import kotlinx.android.synthetic.main.mutiple_option_dialog.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchStockDiamondActivity : BackPressActivity() {

    lateinit var binding: ActivityUploadStockBinding
    /**
     * Title of the dialog now open, such as "Category" or "Metal". Each Done handler branches on
     * it, so it must match the strings used in those branches exactly.
     */
    var typeSelect: String = ""
    /**
     * Country id from saved preferences. It is used both to fetch the location list and as
     * location_country in the search body.
     */
    var selectedCountry: String = ""
    /**
     * Adapters of the latest dialogs. The search box listeners call update on them, so each is
     * replaced whenever a new dialog of its kind opens.
     */
    var adapterOption: SingleOptionAdapter? = null
    var adapterMultiOption: MultipleOptionAdapter? = null
    /**
     * Each option list holds maps with "id", "selection_name" and "select" ("true" or "false").
     * They start empty and are replaced only when the dropdown call succeeds, so until then every
     * tap on their spinners does nothing.
     */
    private var CATEGORIES = ArrayList<HashMap<String, String>>()
    /**
     * Filter result shared by both dialogs' search boxes. It is rebuilt on each filter and holds
     * the same map objects as the full list.
     */
    private var searchList = ArrayList<HashMap<String, String>>()
    private var CERTIFICATE = ArrayList<HashMap<String, String>>()
    private var CLARITY = ArrayList<HashMap<String, String>>()
    private var COLOUR = ArrayList<HashMap<String, String>>()
    private var DIAMOND_WEIGHT = ArrayList<HashMap<String, String>>()
    private var FANCY_COLOUR = ArrayList<HashMap<String, String>>()
    private var GEMSTONES = ArrayList<HashMap<String, String>>()
    private var METAL = ArrayList<HashMap<String, String>>()
    private var SHADE = ArrayList<HashMap<String, String>>()
    private var SHAPE = ArrayList<HashMap<String, String>>()
    private var TOTAL_PRICE = ArrayList<HashMap<String, String>>()
    /**
     * Filled from the state list call, whose names become "selection_name". The chosen name, not
     * its id, is sent as location_city.
     */
    private var LocationList = ArrayList<HashMap<String, String>>()
    /**
     * Built locally in onCreate rather than fetched, with Male pre-marked. The Gender dialog
     * therefore opens with Male ticked, though the spinner stays empty until Done.
     */
    private var GenderList = ArrayList<HashMap<String, String>>()
    var cateId: String = ""
    /**
     * Metal choice: "Platinum", "Gold" or "Both". Only the first two make a metal option mandatory
     * in checkValidationMetal.
     */
    private var MetalCheck: String = "Platinum"
    /**
     * Exactly one of Platinum, Gold and Both is "Yes" and the others are empty; the radio
     * listeners and Reset keep it that way. Only Both is sent, as both_metal.
     */
    private var Platinum: String = "Yes"
    private var Gold: String = ""
    private var Both: String = ""
    /**
     * Yes/No flags of the four optional sections. "Yes" makes an "Other" pick in that section need
     * its text field. CertificateCheck and GemstonesCheck are also sent in the body.
     */
    private var FancyColourCheck: String = "No"
    private var ColourCheck: String = "No"
    private var CertificateCheck: String = "No"
    private var GemstonesCheck: String = "No"
    /**
     * Sent as available_memo. It is set only by the Available radio buttons and Reset.
     */
    private var memoCheck: String = "No"


    /**
     * Message for the first failed check. It is written by checkValidation or checkValidationMetal
     * and shown by the Search button.
     */
    var validateMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is inflated into frameLayout, so the view fields used below exist once this
        // returns.
        layoutInflater.inflate(R.layout.activity_search_stock_diamond, frameLayout)
        val extras = intent.extras
        if (extras != null) {
            // getString with a default does not return null here. A missing "categ_id" leaves
            // cateId empty, and it is sent as-is to the dropdown and search calls.
            cateId = extras.getString("categ_id", "")
        }


        tvTitle.text = "Search Diamond Stock"
        // Read before the dropdown call below, which needs it for the state list request.
        selectedCountry = Prefrences.getSavedString("countryId")

        // Gender options use the same map shape as the fetched lists, so the same dialog and
        // getSelectedValue handle them.
        val map1 = HashMap<String, String>()
        map1["id"] = "Male"
        map1["selection_name"] = "Male"
        map1["select"] = "true"
        GenderList.add(map1)

        val map2 = HashMap<String, String>()
        map2["id"] = "Female"
        map2["selection_name"] = "Female"
        map2["select"] = "false"
        GenderList.add(map2)

        // Fires both requests. Until they answer, the option lists stay empty and the spinner taps
        // below are ignored.
        getAllDropDownApisCall()

        // Each spinner opens the multi-choice dialog with its own list. The first argument must
        // match a branch in that dialog's Done handler, or Done sets no text.
        spinnerCategory.setOnClickListener {
            if (CATEGORIES.size != 0)
                showMultiOptionDialog("Category", CATEGORIES)
        }

        spinnerPlatinum.setOnClickListener {
            if (METAL.size != 0)
                showMultiOptionDialog("Metal", METAL)
        }

        spinnerFancyColour.setOnClickListener {
            if (FANCY_COLOUR.size != 0)
                showMultiOptionDialog("Fancy Colour", FANCY_COLOUR)
        }

        spinnerColour.setOnClickListener {
            if (COLOUR.size != 0)
                showMultiOptionDialog("Colour", COLOUR)
        }

        spinnerShade.setOnClickListener {
            if (SHADE.size != 0)
                showMultiOptionDialog("Shade", SHADE)
        }

        spinnerClarity.setOnClickListener {
            if (CLARITY.size != 0)
                showMultiOptionDialog("Clarity", CLARITY)
        }

        spinnerShape.setOnClickListener {
            if (SHAPE.size != 0)
                showMultiOptionDialog("Shape", SHAPE)
        }

        spinnerCertificate.setOnClickListener {
            if (CERTIFICATE.size != 0)
                showMultiOptionDialog("Certificate", CERTIFICATE)
        }

        spinnerDiamond.setOnClickListener {
            if (DIAMOND_WEIGHT.size != 0)
                showMultiOptionDialog("Diamond Weight", DIAMOND_WEIGHT)
        }

        spinnerGemstones.setOnClickListener {
            if (GEMSTONES.size != 0)
                showMultiOptionDialog("Gemstones", GEMSTONES)
        }

        spinnerTotalPrice.setOnClickListener {
            if (TOTAL_PRICE.size != 0)
                showMultiOptionDialog("Total Price", TOTAL_PRICE)
        }

        // Location and Gender use the single-choice dialog instead.
        spinnerLocation.setOnClickListener {
            Log.e("TAG", "location : " + LocationList.size)
            if (LocationList.size != 0)
                showOptionDialog("Location", LocationList)
        }

        spinnerGender.setOnClickListener {
            if (GenderList.size != 0)
                showOptionDialog("Gender", GenderList)
        }


        // The three metal radios set MetalCheck and the Platinum/Gold/Both flags together. Both
        // hides the metal option row but keeps its spinner text, which is still sent as
        // gold_options and platinum_options. Metal weight stays visible in every case.
        radioPlatinum.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                MetalCheck = "Platinum"
                Platinum = "Yes"
                Gold = ""
                Both = ""
                layoutPlatinum.visibility = View.VISIBLE
                editMetalWeight.visibility = View.VISIBLE
            }
        }
        radioGold.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                MetalCheck = "Gold"
                Platinum = ""
                Gold = "Yes"
                Both = ""
                layoutPlatinum.visibility = View.VISIBLE
                editMetalWeight.visibility = View.VISIBLE
            }
        }
        radioBoth.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                MetalCheck = "Both"
                Platinum = ""
                Gold = ""
                Both = "Yes"
                layoutPlatinum.visibility = View.GONE
                editMetalWeight.visibility = View.VISIBLE
            }
        }

        // Yes shows the section; No hides it and empties the spinner text and its Other field. The
        // option list's "select" flags are not cleared, so reopening the dialog and pressing Done
        // brings the earlier picks back.
        radioFancyYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                FancyColourCheck = "Yes"
                layoutFancyColour.visibility = View.VISIBLE
            }
        }
        radioFancyNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                FancyColourCheck = "No"
                layoutFancyColour.visibility = View.GONE
                editFancy.visibility = View.GONE
                spinnerFancyColour.text = ""
                editFancy.setText("")
            }
        }

        // Same pattern for colour; its spinner sits in layoutSpinner.
        radioColourYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                ColourCheck = "Yes"
                layoutSpinner.visibility = View.VISIBLE
            }
        }
        radioColourNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                ColourCheck = "No"
                layoutSpinner.visibility = View.GONE
                editColour.visibility = View.GONE
                spinnerColour.text = ""
                editColour.setText("")
            }
        }

        // Certificate and Gemstones follow the same Yes/No pattern, and their flags are also sent
        // in the body.
        radioCertificateYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                CertificateCheck = "Yes"
                layoutCertificate.visibility = View.VISIBLE
            }
        }
        radioCertificateNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                CertificateCheck = "No"
                layoutCertificate.visibility = View.GONE
                editCertificate.visibility = View.GONE
                spinnerCertificate.text = ""
                editCertificate.setText("")
            }
        }

        radioGemstonesYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                GemstonesCheck = "Yes"
                layoutGemstones.visibility = View.VISIBLE
            }
        }
        radioGemstonesNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                GemstonesCheck = "No"
                layoutGemstones.visibility = View.GONE
                editGemstones.visibility = View.GONE
                spinnerGemstones.text = ""
                editGemstones.setText("")
            }
        }
        // Memo availability only sets the flag; no section of the form depends on it.
        radioAvailableYes.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck = "Yes"
            }
        }
        radioAvailableNo.setOnClickListener {
            if ((it as RadioButton).isChecked) {
                memoCheck = "No"
            }
        }

        // Validation runs first and stops on the first failure, showing its message; no request is
        // made in that case.
        btnSearch.setOnClickListener {
            if (!checkValidation()) {
                Toast.makeText(this, validateMsg, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Hiding the keyboard needs a focused view. With none, currentFocus!! throws, and the
            // empty catch lets the search go ahead anyway.
            try {
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val v: View = currentFocus!!
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            } catch (e: Exception) {
            }



            searchStockApiCall()
        }

        // Reset returns the form to its starting state: Platinum chosen, every Yes/No group on No,
        // every spinner empty.
        btnReset.setOnClickListener {
            spinnerCategory.text = ""
            spinnerPlatinum.text = ""
            spinnerFancyColour.text = ""
            spinnerColour.text = ""
            spinnerShade.text = ""
            spinnerClarity.text = ""
            spinnerShape.text = ""
            spinnerCertificate.text = ""
            spinnerDiamond.text = ""
            spinnerGemstones.text = ""
            spinnerTotalPrice.text = ""
            spinnerLocation.text = ""
            spinnerGender.text = ""

            // Setting isChecked does not fire the click listeners, so the flags and visibility
            // those listeners set are written again by hand below.
            radioPlatinum.isChecked = true
            radioGold.isChecked = false
            radioBoth.isChecked = false
            radioFancyNo.isChecked = true
            radioFancyYes.isChecked = false
            FancyColourCheck = "No"
            radioColourNo.isChecked = true
            radioColourYes.isChecked = false
            ColourCheck = "No"
            radioCertificateNo.isChecked = true
            radioCertificateYes.isChecked = false
            CertificateCheck = "No"
            radioGemstonesNo.isChecked = true
            radioGemstonesYes.isChecked = false
            GemstonesCheck = "No"
            radioAvailableNo.isChecked = true
            radioAvailableYes.isChecked = false
            memoCheck = "No"

            MetalCheck = "Platinum"
            Platinum = "Yes"
            Gold = ""
            Both = ""
            layoutPlatinum.visibility = View.VISIBLE
            editMetalWeight.visibility = View.VISIBLE
            editLength.setText("")
            editWidth.setText("")
            // The picks are the options' "select" flags: cleared too, or the next Done shows them
            // again. The other-text fields empty and hide, and the sections of the Yes/No groups
            // hide, as on a fresh form.
            for (options in arrayOf(CATEGORIES, CERTIFICATE, CLARITY, COLOUR, DIAMOND_WEIGHT, FANCY_COLOUR, GEMSTONES, METAL, SHADE, SHAPE, TOTAL_PRICE, LocationList)) {
                for (option in options) option["select"] = "false"
            }
            for (other in arrayOf(editAddCategory, editFancy, editColour, editShade, editClarity, editShape, editCertificate, editDiamond, editGemstones)) {
                other.setText("")
                other.visibility = View.GONE
            }
            for (section in arrayOf(layoutFancyColour, layoutSpinner, layoutCertificate, layoutGemstones)) {
                section.visibility = View.GONE
            }
        }
    }

    /**
     * Returns false and sets validateMsg on the first failing rule. The when has no subject, so
     * only the first true branch runs and the order sets the priority. With both category and
     * clarity empty, the message is "Please select category".
     */
    fun checkValidation(): Boolean {

        var check = true
        when {

            spinnerCategory.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please select category"
            }
            // The metal check is a condition with a side effect: it writes validateMsg itself, so
            // this branch only clears check.
            checkValidationMetal() -> {
                check = false
            }
            // The Other rules compare the spinner's whole text, ignoring case, and apply only
            // while the section's flag is Yes. A single pick "Other" needs editFancy filled; a
            // multi pick such as "Red,Other" does not match and passes.
            spinnerFancyColour.text.toString()
                .equals("Other", true) && FancyColourCheck.equals("Yes", true) && editFancy.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please enter other fancy colour"
            }
            spinnerColour.text.toString()
                .equals("Other", true) && ColourCheck.equals("Yes", true) && editColour.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please enter other colour"
            }
            spinnerClarity.text.toString()
                .equals("", true) -> {
                check = false
                validateMsg = "Please select clarity"
            }
            spinnerShape.text.toString()
                .equals("", true) -> {
                check = false
                validateMsg = "Please select shape"
            }
            // Shape has no Yes/No group, so an Other shape always needs editShape. An empty shape
            // was already caught by the branch above.
            spinnerShape.text.toString()
                .equals("Other", true) && editShape.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please enter other shape"
            }
            spinnerCertificate.text.toString()
                .equals("Other", true) && CertificateCheck.equals("Yes", true) && editCertificate.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please enter other certificate"
            }
            spinnerDiamond.text.toString()
                .equals("", true) -> {
                check = false
                validateMsg = "Please select diamond weight"
            }
            spinnerGemstones.text.toString()
                .equals("Other", true) && GemstonesCheck.equals("Yes", true) && editGemstones.text.toString().equals("", true) -> {
                check = false
                validateMsg = "Please enter other gemstones"
            }
            // Location is the last required field. Shade, Total Price, Gender and the measurements
            // have no rule here and may be sent empty.
            spinnerLocation.text.toString()
                .equals("", true) -> {
                check = false
                validateMsg = "Please select location"
            }

        }

        return check
    }

    // Returns true when a metal option is required but none has been selected
    fun checkValidationMetal(): Boolean {

        // True means invalid. Only Platinum and Gold need a metal option; with Both the check
        // passes even when the spinner is empty.
        var check = false
        when {
            MetalCheck.equals("Platinum") || MetalCheck.equals("Gold") -> {
                if (spinnerPlatinum.text.toString().equals("", true)) {
                    check = true
                    validateMsg = "Please select metal option"
                }
            }
        }

        return check
    }


    private fun getAllDropDownApisCall() {

        // One progress bar covers both requests. It is hidden in onError or onComplete, whichever
        // ends the combined stream.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // Both requests run on the io scheduler and deliver on the main thread. The lists are
        // therefore only written on the thread where the click listeners read them.
        val apiInterface =
            ApiClient.getRetrofitClient(this@SearchStockDiamondActivity).create(
                ApiInterface::class.java
            )

        val responseObservable1 =
            apiInterface.getDropdownListApi(cateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val responseObservable2 =
            apiInterface.getStateList(selectedCountry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // zip waits for one response from each call and passes them on together. If either call
        // fails, onError runs instead and no list is filled, so every spinner tap stays ignored.
        Observable.zip(
            responseObservable1,
            responseObservable2,
            BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> { dropDownList, locationList ->
                CombinedResponseGoldStock(dropDownList, locationList)
            }
        )
            .subscribe(object : Observer<CombinedResponseGoldStock> {
                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(combinedResponse: CombinedResponseGoldStock) {
                    // The two status flags are checked separately, so the dropdown lists can load
                    // while the location list does not, or the other way round. Each list is a
                    // fresh copy with nothing selected.
                    if (combinedResponse.getDropDownList.get("status").asBoolean) {
                        CATEGORIES =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("CATEGORIES")
                            )
                        CERTIFICATE =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("CERTIFICATE")
                            )
                        CLARITY =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("CLARITY")
                            )
                        COLOUR = getDataFromJson(
                            combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("COLOUR")
                        )
                        // Some server keys contain spaces ("DIAMOND WEIGHT", "FANCY COLOUR",
                        // "TOTAL PRICE") and must be written that way.
                        DIAMOND_WEIGHT =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("DIAMOND WEIGHT")
                            )
                        FANCY_COLOUR =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("FANCY COLOUR")
                            )
                        GEMSTONES =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("GEMSTONES")
                            )
                        METAL = getDataFromJson(
                            combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("METAL")
                        )
                        SHADE = getDataFromJson(
                            combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("SHADE")
                        )
                        SHAPE = getDataFromJson(
                            combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("SHAPE")
                        )
                        TOTAL_PRICE =
                            getDataFromJson(
                                combinedResponse.getDropDownList.getAsJsonObject("data").getAsJsonArray("TOTAL PRICE")
                            )
                    }


                    // State entries carry "name" rather than "selection_name", so they go through
                    // getDataFromJson2.
                    if (combinedResponse.getLocationList.get("status").asBoolean) {
                        LocationList =
                            getDataFromJson2(combinedResponse.getLocationList.getAsJsonArray("data"))
                    }

                }

                // Only the progress bar is hidden; nothing is shown to the user and the lists stay
                // empty.
                override fun onError(e: Throwable) {
                    // Handle the error here
                    progressBarHandler.hide()
                }

                override fun onComplete() {
                    // Handle the completion of the observables here
                    // This method is called when both observables have completed successfully
                    println("onComplete")
                    progressBarHandler.hide()
                }
            })
    }

    /**
     * Turns an array of objects with "id" and "selection_name" into the option map shape, with
     * "select" set to "false". For an empty array the range 0..-1 is empty, so the result is an
     * empty list. A missing id or selection_name throws.
     */
    fun getDataFromJson(selected: JsonArray): ArrayList<HashMap<String, String>> {

        val list = ArrayList<HashMap<String, String>>()

        for (i in 0..selected.size() - 1) {
            val map = HashMap<String, String>()
            val obj = selected[i].asJsonObject

            map["id"] = obj["id"].asString
            map["select"] = "false"
            map["selection_name"] = obj["selection_name"].asString

            list.add(map)
        }

        return list
    }

    /**
     * Same as getDataFromJson but reads the display text from "name". Location entries thus reach
     * the dialogs under "selection_name" like every other list.
     */
    fun getDataFromJson2(selected: JsonArray): ArrayList<HashMap<String, String>> {

        val list = ArrayList<HashMap<String, String>>()

        for (i in 0..selected.size() - 1) {
            val map = HashMap<String, String>()
            val obj = selected[i].asJsonObject

            map["id"] = obj["id"].asString
            map["select"] = "false"
            map["selection_name"] = obj["name"].asString

            list.add(map)
        }

        return list
    }



    /**
     * Opens a list dialog over arrayList. Back presses and outside taps are disabled, so only
     * Close or Done closes it. The adapter gets the list itself, so any "select" flag changed on
     * its maps is what Done later reads.
     */
    private fun showMultiOptionDialog(
        type: String,
        arrayList: ArrayList<HashMap<String, String>>
    ) {

        // Stored before the dialog is built; the Done handler reads this field rather than the
        // parameter.
        typeSelect = type
        val builder = AlertDialog.Builder(this@SearchStockDiamondActivity, R.style.my_dialog)
        val dialogView = LayoutInflater.from(this@SearchStockDiamondActivity)
            .inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this@SearchStockDiamondActivity)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.text = "Select $type"
        adapterMultiOption = MultipleOptionAdapter(this@SearchStockDiamondActivity, arrayList)
        dialogView.rvOptionList.adapter = adapterMultiOption
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Close only dismisses, and the spinner keeps its old text. Flags changed in the list stay
        // changed, and the next Done reads them.
        dialogView.txtClose.setOnClickListener { dialog.dismiss() }
        // Done reads the field list named by typeSelect, the same object passed as arrayList, and
        // writes the joined names to its spinner. The Other field shows only when the joined text
        // is exactly "Other": picks Round and Other give "Round,Other", and the field is hidden.
        dialogView.txtDone.setOnClickListener {


            if (typeSelect.equals("Category")) {
                val selected = getSelectedValue(CATEGORIES)
                spinnerCategory.text = selected
                if (selected.equals("Other")) {
                    editAddCategory.visibility = View.VISIBLE
                } else {
                    editAddCategory.visibility = View.GONE
                }
            } else if (typeSelect.equals("Metal")) {
                val selected = getSelectedValue(METAL)
                spinnerPlatinum.text = selected

            } else if (typeSelect.equals("Fancy Colour")) {
                val selected = getSelectedValue(FANCY_COLOUR)
                spinnerFancyColour.text = selected
                if (selected.equals("Other")) {
                    editFancy.visibility = View.VISIBLE
                } else {
                    editFancy.visibility = View.GONE
                }

            } else if (typeSelect.equals("Colour")) {
                val selected = getSelectedValue(COLOUR)
                spinnerColour.text = selected
                if (selected.equals("Other")) {
                    editColour.visibility = View.VISIBLE
                } else {
                    editColour.visibility = View.GONE
                }

            } else if (typeSelect.equals("Shade")) {
                val selected = getSelectedValue(SHADE)
                spinnerShade.text = selected
                if (selected.equals("Other")) {
                    editShade.visibility = View.VISIBLE
                } else {
                    editShade.visibility = View.GONE
                }

            } else if (typeSelect.equals("Clarity")) {
                val selected = getSelectedValue(CLARITY)
                spinnerClarity.text = selected
                if (selected.equals("Other")) {
                    editClarity.visibility = View.VISIBLE
                } else {
                    editClarity.visibility = View.GONE
                }

            } else if (typeSelect.equals("Shape")) {
                val selected = getSelectedValue(SHAPE)
                spinnerShape.text = selected
                if (selected.equals("Other")) {
                    editShape.visibility = View.VISIBLE
                } else {
                    editShape.visibility = View.GONE
                }

            } else if (typeSelect.equals("Certificate")) {
                val selected = getSelectedValue(CERTIFICATE)
                spinnerCertificate.text = selected
                if (selected.equals("Other")) {
                    editCertificate.visibility = View.VISIBLE
                } else {
                    editCertificate.visibility = View.GONE
                }

            } else if (typeSelect.equals("Diamond Weight")) {
                val selected = getSelectedValue(DIAMOND_WEIGHT)
                spinnerDiamond.text = selected
                if (selected.equals("Other")) {
                    editDiamond.visibility = View.VISIBLE
                } else {
                    editDiamond.visibility = View.GONE
                }

            } else if (typeSelect.equals("Gemstones")) {
                val selected = getSelectedValue(GEMSTONES)
                spinnerGemstones.text = selected
                if (selected.equals("Other")) {
                    editGemstones.visibility = View.VISIBLE
                } else {
                    editGemstones.visibility = View.GONE
                }

            } else if (typeSelect.equals("Total Price")) {
                val selected = getSelectedValue(TOTAL_PRICE)
                spinnerTotalPrice.text = selected

            }


            dialog.dismiss()
        }

        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filtering starts at two characters. Typing "r" keeps the full list, while "ro" keeps
            // every option whose name contains "ro" in any case. Shorter text, including a cleared
            // box, restores the full list.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2)
                {
                    // A new list each time, holding the same maps as arrayList, so marks made
                    // while filtered stay on the original entries.
                    searchList = ArrayList<HashMap<String, String>>()

                    for (i in 0 until arrayList.size) {
                        if (arrayList.get(i).get("selection_name").toString().contains(s.toString(),true) )
                        {
                            searchList.add(arrayList.get(i))
                        }
                    }

                    // adapterMultiOption was set to this dialog's adapter when it opened, so the
                    // filtered list goes to the dialog on screen.
                    adapterMultiOption!!.update(searchList)

                }
                else
                {
                    adapterMultiOption!!.update(arrayList)
                }
            }
        })

        dialog.show()
    }

    /**
     * Same dialog layout, lock and filtering as showMultiOptionDialog, but with
     * SingleOptionAdapter. Its Done handler covers only Location and Gender.
     */
    private fun showOptionDialog(type: String, arrayList: ArrayList<HashMap<String, String>>) {

        typeSelect = type

        val builder = AlertDialog.Builder(this@SearchStockDiamondActivity, R.style.my_dialog)
        val dialogView = LayoutInflater.from(this@SearchStockDiamondActivity)
            .inflate(R.layout.mutiple_option_dialog, null)
        dialogView.rvOptionList.layoutManager = LinearLayoutManager(this@SearchStockDiamondActivity)
        dialogView.rvOptionList.isNestedScrollingEnabled = false
        dialogView.tvTop.text = "Select $type"
        adapterOption = SingleOptionAdapter(this@SearchStockDiamondActivity, arrayList)
        dialogView.rvOptionList.adapter = adapterOption
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.txtClose.setOnClickListener { dialog.dismiss() }
        // getSelectedValue joins every marked entry, so the spinner shows a single name only while
        // one entry in the list is marked.
        dialogView.txtDone.setOnClickListener {

            if (typeSelect.equals("Location")) {
                val selected = getSelectedValue(LocationList)
                spinnerLocation.text = selected
            } else if (typeSelect.equals("Gender")) {
                val selected = getSelectedValue(GenderList)
                spinnerGender.text = selected
            }

            dialog.dismiss()
        }

        dialogView.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same two-character filter as the other dialog, updating adapterOption instead.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 2)
                {
                    searchList = ArrayList<HashMap<String, String>>()

                    for (i in 0 until arrayList.size) {
                        if (arrayList.get(i).get("selection_name").toString().contains(s.toString(),true) )
                        {
                            searchList.add(arrayList.get(i))
                        }
                    }

                    adapterOption!!.update(searchList)

                }
                else
                {
                    adapterOption!!.update(arrayList)
                }
            }
        })

        dialog.show()
    }


    /**
     * Joins the "selection_name" of every entry whose "select" is "true", in list order, with
     * commas and no spaces. For A false, B true, C true the result is "B,C". With nothing marked
     * it is "", which validation treats as not selected.
     */
    private fun getSelectedValue(arrayList: ArrayList<HashMap<String, String>>): String {

        var listValue = ""

        for (i in 0 until arrayList.size) {
            if (arrayList.get(i).get("select").toString() == "true") {
                if (listValue.equals(""))
                    listValue = arrayList.get(i).get("selection_name").toString()
                else
                    listValue =
                        listValue + "," + arrayList.get(i).get("selection_name").toString()
            }
        }

        return listValue
    }


    /**
     * Builds a body of two one-element arrays: "singledata" for flags and free text, and
     * "optiondata" for the spinner texts. It then posts the body with the saved token and handles
     * the reply in the callback.
     */
    fun searchStockApiCall() {

        val user_id = Prefrences.getSavedString("user_id")

        val jsonobject = JsonObject()
        var jsonArray: JsonArray?

        try {

            jsonArray = JsonArray()
            var obj = JsonObject()
            obj.addProperty("category_id", cateId)
            obj.addProperty("user_id", user_id)
            // both_metal is "Yes" only when Both is chosen, else empty; the Platinum and Gold
            // flags themselves are not sent.
            obj.addProperty("both_metal", Both)
            obj.addProperty("fancy_colour_additional", editFancy.text.toString())
            obj.addProperty("colour_additional", editColour.text.toString())
            obj.addProperty("shade_additional", editShade.text.toString())
            obj.addProperty("clarity_additional", editClarity.text.toString())
            obj.addProperty("shape_additional", editShape.text.toString())
            obj.addProperty("certificate_additional", editCertificate.text.toString())
            obj.addProperty("diamond_additional", editDiamond.text.toString())
            obj.addProperty("gemstones", GemstonesCheck)
            obj.addProperty("gemstones_additional", editGemstones.text.toString())
            obj.addProperty("origin_gemstones", editOriginOfGemstone.text.toString())
            obj.addProperty("certificate", CertificateCheck)
            // Gender is sent lower-cased, so "Male" becomes "male"; with no pick it sends "".
            obj.addProperty("gender", spinnerGender.text.toString().toLowerCase())
            // net_weight is always sent empty.
            obj.addProperty("net_weight", "")
            obj.addProperty("total_price", spinnerTotalPrice.text.toString())
            obj.addProperty("location_country", selectedCountry)
            // The city value is the chosen state name, or comma-joined names, not an id.
            obj.addProperty("location_city", spinnerLocation.text.toString())
            obj.addProperty("available_memo", memoCheck)
            obj.addProperty("measurement_length", editLength.text.toString())
            obj.addProperty("measurement_width", editWidth.text.toString())
            jsonArray.add(obj)

            jsonobject.add("singledata", jsonArray)

            jsonArray = JsonArray()
            obj = JsonObject()
            // Values here are the comma-joined names from getSelectedValue, for example
            // "Round,Oval", or "" when nothing was picked.
            obj.addProperty("product_category", spinnerCategory.text.toString())
            // Both metal keys carry the same spinner text, whichever metal radio is set.
            obj.addProperty("gold_options", spinnerPlatinum.text.toString())
            obj.addProperty("platinum_options", spinnerPlatinum.text.toString())
            obj.addProperty("fancy_colour_option", spinnerFancyColour.text.toString())
            obj.addProperty("colour_option", spinnerColour.text.toString())
            obj.addProperty("shade_option", spinnerShade.text.toString())
            obj.addProperty("clarity_option", spinnerClarity.text.toString())
            obj.addProperty("shape_option", spinnerShape.text.toString())
            obj.addProperty("certificate_option", spinnerCertificate.text.toString())
            obj.addProperty("diamond_weight_option", spinnerDiamond.text.toString())
            obj.addProperty("gemstones_option", spinnerGemstones.text.toString())
            jsonArray.add(obj)

            jsonobject.add("optiondata", jsonArray)


        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Shown after the body is built and hidden at the top of both callbacks.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()

        val token = Prefrences.getToken("token")

        Log.e("TAG", "jsonObject  :" + jsonobject)


        ApiClient.getRetrofitClientForHeader(this, token).create(ApiInterface::class.java)
            .diamondProductSearch(jsonobject).enqueue(object : Callback<JsonObject> {
                // A network failure only logs and hides the progress bar. The user sees no message
                // and can press Search again.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    val message = t.message
                    Log.e("TAG", "Error : $message ${t.printStackTrace()}")
                    progressBarHandler.hide()
                }


                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    Log.e("TAG", "response : $response")
                    Log.e("TAG", "response :" + response.body())
                    // Hidden before any parsing, so an exception below cannot leave it showing.
                    progressBarHandler.hide()
                    try {

                        // body() is null for an error HTTP status, and a missing or non-boolean
                        // "status" also throws. All of these land in the catch below, with the
                        // progress bar already hidden, and it shows the error.
                        if (response.body()!!.get("status").asBoolean) {
                            // Each result object is copied field by field with asString. Any
                            // missing or null field throws, and the whole parse falls to the
                            // catch, so no results screen opens.
                            var modalArrayList: ArrayList<DataSearch> = ArrayList<DataSearch>()
                            val jsonarray = response.body()!!.getAsJsonArray("data")
                            Log.e("TAG", "jsonArray : ${jsonarray.size()}")
                            // An empty data array gives an empty list and still opens the results
                            // screen.
                            for (i in 0..jsonarray.size() - 1) {
                                val model = DataSearch()
                                val jsonobject = jsonarray.get(i).asJsonObject

                                Log.e("TAG", "jsonObject : $jsonobject")
                                model.id = jsonobject.get("id").asString
                                model.category_id = jsonobject.get("category_id").asString
                                model.product_category = jsonobject.get("product_category").asString
                                model.user_id = jsonobject.get("user_id").asString
                                model.product_name = jsonobject.get("product_name").asString
                                model.location_country = jsonobject.get("location_country").asString
                                model.location_city = jsonobject.get("location_city").asString
                                model.total_price = jsonobject.get("total_price").asString
                                model.additional_info = jsonobject.get("additional_info").asString
                                model.product_image = jsonobject.get("product_image").asString
                                model.userName = jsonobject.get("userName").asString
                                model.emailId = jsonobject.get("emailId").asString
                                model.mobileNumber = jsonobject.get("mobileNumber").asString
                                model.companyName = jsonobject.get("companyName").asString
                                model.countryId = jsonobject.get("countryId").asString
                                model.image_path = jsonobject.get("image_path").asString
                                model.is_favorite = jsonobject.get("is_favorite").asString

                                modalArrayList.add(model)
                            }

                            // Results reach the next screen through the singleton, not the intent,
                            // so SearchProductActivity must read SearchDataSingleton. A later
                            // search overwrites the stored list.
                            var dataList = SearchDataSingleton.getInstance()
                            dataList.data = modalArrayList

                            val intent = Intent(
                                this@SearchStockDiamondActivity,
                                SearchProductActivity::class.java
                            )
                            startActivity(intent)
                            // finish closes this form, so it is no longer there to return to from
                            // the results.
                            finish()
                        } else {
                            // A false status means no products; the form stays open with all its
                            // values kept.
                            Toast.makeText(this@SearchStockDiamondActivity, "No Products Found", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // An error status has no body: its status text is the message.
                        Toast.makeText(this@SearchStockDiamondActivity, if (response.isSuccessful) ex.message else response.message(), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
