/*
 * Shows a searchable list of products taken from SearchDataSingleton and lets the user open one or
 * mark it as a favorite. onCreate fills arraylistAll and arraylistApply from the singleton and
 * binds a SearchListAdapter. Each text change rebuilds arraylistApply from arraylistAll and
 * installs a fresh adapter over it. The adapter reports taps through EventListener, and every
 * position it passes is read against arraylistApply, so that list and the adapter are always
 * replaced together. Favorite taps post to the API on a background thread and write the returned
 * flag into the product on the main thread.
 */
package com.teldevio.jewelezon.activity.searchproduct

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.adapter.SearchListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivitySearchProductBinding
import com.teldevio.jewelezon.model.search.DataSearch
import com.teldevio.jewelezon.model.search.SearchDataSingleton
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchProductActivity : BaseActivity() , SearchListAdapter.EventListener{
    private lateinit var binding: ActivitySearchProductBinding
    var searchListAdapter: SearchListAdapter? = null
    /**
     * Unfiltered source list that every search is run against; it is never filtered in place.
     */
    var arraylistAll : ArrayList<DataSearch> = ArrayList()
    /**
     * Scratch list that collects matches for the current query.
     */
    var arraylistSearch : ArrayList<DataSearch> = ArrayList()
    /**
     * The list the current adapter displays, and the one that click positions index into.
     */
    var arraylistApply : ArrayList<DataSearch> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaches the layout to frameLayout from BaseActivity (attachToParent is true), so no
        // setContentView call is needed here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this@SearchProductActivity),
            R.layout.activity_search_product,
            frameLayout,
            true
        )


        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        val searchDataSingleton = SearchDataSingleton.getInstance()
        // Both lists take the singleton's data, so with no query typed the full list is shown and
        // clicks index into it.
        arraylistAll = searchDataSingleton.data
        arraylistApply = searchDataSingleton.data

        searchListAdapter =  SearchListAdapter(this, arraylistApply, this)
        recyclerView.adapter = searchListAdapter


        val editSearch : EditText = findViewById(R.id.editSearch)

        // Only afterTextChanged does any work; the other two callbacks are left empty.
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Filter by product name once at least two characters are typed
                if(s.toString().length >= 2){

                    arraylistSearch = ArrayList()
                    arraylistApply = ArrayList()

                    // For an empty arraylistAll the range is 0..-1, which is empty, so the loop is
                    // skipped and an empty list is shown.
                    for (i in 0..arraylistAll.size-1)
                    {
                        // The match is case-insensitive, so typing "ri" keeps names containing
                        // "Ri" or "RI".
                        if(arraylistAll[i].product_name.contains(s.toString(),true)) {
                            arraylistSearch.add(arraylistAll[i])
                        }

                    }

                    arraylistApply = arraylistSearch

                    // A new adapter is built on every qualifying keystroke rather than updating
                    // the old one, so arraylistApply and the adapter's data match.
                    searchListAdapter = SearchListAdapter(
                        this@SearchProductActivity,
                        arraylistApply,
                        this@SearchProductActivity
                    )
                    recyclerView.adapter = searchListAdapter

                }else{

                    // Below two characters, including a cleared field, the full list comes back.
                    arraylistApply = arraylistAll
                    searchListAdapter = SearchListAdapter(
                        this@SearchProductActivity,
                        arraylistApply,
                        this@SearchProductActivity
                    )
                    recyclerView.adapter = searchListAdapter
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun updateFavoriteApisCall(pos: Int) {
        // The spinner is hidden in onComplete or onError, so it stays visible until the request
        // ends either way.
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()

        // pos indexes arraylistApply, the list shown at click time. The callback writes back to
        // that same item, even if the search text has replaced the shown list meanwhile.
        val product = arraylistApply[pos]
        val product_id: String? = product.id
        val user_id: String? = Prefrences.getSavedString("user_id")
        // The token goes into the client's headers, while user_id and post_id go in the JSON body.
        val token = Prefrences.getToken("token")

        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", user_id)
        jsonObject.addProperty("post_id", product_id)

        val retrofit = ApiClient.getRetrofitClientForHeader(this, token)
        val apiInterface = retrofit.create(ApiInterface::class.java)

        val call = apiInterface.addFavoritePost(jsonObject)

        // The request runs on a new thread, and results are delivered on the main thread so toasts
        // and adapter updates touch the UI safely.
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {
                    println("onComplete")
                    progressBarHandler.hide()
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(t: JsonObject) {
                    // When status is false, nothing is changed and no toast is shown; the spinner
                    // is still hidden by onComplete.
                    val isStatus = t["status"].asBoolean


                    if (isStatus) {
                        val data = t.getAsJsonObject("data")
                        // The server's flag decides the state: "1" marks the product as a
                        // favorite, and any other value stores "0".
                        if (data["is_favorite"].asString == "1") {

                            product.is_favorite = "1"

                            val msg = "Favorite successfully"
                            Toast.makeText(this@SearchProductActivity, msg, Toast.LENGTH_SHORT)
                                .show()


                        } else {
                            product.is_favorite = "0"

                            val msg = "Favorite successfully"
                            Toast.makeText(this@SearchProductActivity, msg, Toast.LENGTH_SHORT)
                                .show()
                        }

                        // Redraws the adapter that is current when the response arrives, so the
                        // updated flag shows if the product is still listed.
                        searchListAdapter!!.notifyDataSetChanged()
                    }

                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }
            })


    }

    override fun onClickList(position: Int) {
        // Skips the tap when no products are listed.
        if(arraylistApply.size != 0) {
            // The detail screen gets the product id, its user_id and its category id under these
            // extra keys.
            val intent = Intent(this@SearchProductActivity, SearchProductDetailActivity::class.java)
            intent.putExtra("productId", arraylistApply[position].id)
            intent.putExtra("user_id", arraylistApply[position].user_id)
            intent.putExtra("productCategoryId", arraylistApply[position].category_id)
            startActivity(intent)
        }
    }

    override fun onClickFavorite(position: Int) {
        updateFavoriteApisCall(position)
    }
}
