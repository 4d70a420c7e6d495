/*
 * Shows a two-column grid of categories parsed with Gson from a bundled JSON asset when the screen
 * is created. The launching intent's CallType extra becomes the screen title and is also passed to
 * the grid adapter. onCreate inflates the layout into the base activity's frame, reads the asset
 * and hands the parsed data list to setRecycler. categoryAndPlanApis is a network path to the same
 * setRecycler: it fetches a CategoryList through RxJava while a progress indicator is shown.
 */
package com.teldevio.jewelezon.activity.discover

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.adapter.DiscoverGroupAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityDiscoverGroupBinding
import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.catList.Datum
import com.teldevio.jewelezon.utils.ProgressBarHandler
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader

class DiscoverGroupActivity : BackPressActivity() {
    private lateinit var binding:ActivityDiscoverGroupBinding
    /**
     * Defaults to "Upload" both here and when the extra is missing, so the title and adapter get a
     * value even when no bundle is passed.
     */
    var callType: String = "Upload"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this@DiscoverGroupActivity),
            R.layout.activity_discover_group, frameLayout, true)
        val bundle = intent.extras
        if (bundle != null) {
            callType = bundle.getString("CallType", "Upload")!!
        }
       tvTitle.text=callType
        // Categories are read from the bundled asset instead of the API
        val categoryJson = getProviderFromAssets()
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the full target type at runtime so Gson knows
        // what to build.
        val listType = object : TypeToken<CategoryList?>() {}.type
        val response: CategoryList =
            gson.fromJson(categoryJson, listType)
        setRecycler(response.data)
    }

    private fun setRecycler(data: List<Datum>) {
        // Sets a new layout manager and adapter on each call, so a later call with fresh data
        // replaces the whole grid instead of adding to it.
        binding.recyclerViewDiscover.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewDiscover.adapter = DiscoverGroupAdapter(this@DiscoverGroupActivity, data,callType)
    }
    private fun getProviderFromAssets(): String? {
        return try {
            // Reads the whole asset as one string; use closes the reader even if reading throws.
            val `is` = assets.open("response.json")
            `is`.bufferedReader().use(BufferedReader::readText)

        } catch (e: Exception) {
            e.printStackTrace()
            // Any read failure, such as a missing asset, is logged and reported as null.
            null
        }
    }
    private fun categoryAndPlanApis() {
        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        val apiInterface = ApiClient.getRetrofitClient(this).create(
            ApiInterface::class.java
        )
        val call = apiInterface.categoryApis
        // The request runs on a new thread, and the observer callbacks run on the Android main
        // thread, where views may be changed.
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CategoryList> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(categoryList: CategoryList) {

                    // The indicator is hidden on the first emission and also on completion or
                    // error, so it goes away whichever way the request ends.
                    progressBarHandler.hide()
                    // An empty list leaves the current grid unchanged.
                    if (categoryList.data.size > 0){
                        setRecycler(categoryList.data)
                    }


                }

                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                }

                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }
}
