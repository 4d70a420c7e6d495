/*
 * Searches companies by name as the user types and opens the matching member's profile on tap.
 * Each edit of two or more characters sends the user id and the typed text to the company list
 * endpoint on a new thread. The reply is handled on the main thread and refreshes the adapter
 * bound in onCreate. companyList holds the rows last received, and onClickItem reads the tapped
 * row from it to choose between the user's own profile and another user's profile.
 */
package com.teldevio.jewelezon.activity.message

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.SearchBaseActivity
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity
import com.teldevio.jewelezon.activity.profile.ProfileActivity
import com.teldevio.jewelezon.adapter.CompanyListAdapter
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.message.CompanyDatum
import com.teldevio.jewelezon.model.message.CompanyList
import com.teldevio.jewelezon.utils.Prefrences
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class CompanyListActivity : SearchBaseActivity(), CompanyListAdapter.EventListener {

    /**
     * Created in onCreate and dereferenced with !! in the request callbacks, which only run after
     * a search started from the text watcher set up there.
     */
    private var companyListAdapter: CompanyListAdapter? = null
    var user_id = ""
    var companyList = ArrayList<CompanyDatum>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the screen into the frameLayout supplied by SearchBaseActivity, so the view
        // lookups below find their views only after this call.
        layoutInflater.inflate(R.layout.activity_company_list, frameLayout)

        user_id = Prefrences.getSavedString("user_id")

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        companyListAdapter = CompanyListAdapter(this, companyList, this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = companyListAdapter


        findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Searches start at two characters. For "ab" a request goes out, but for "a" or a
                // cleared box none does, so the last results stay on screen.
                if (s.toString().length >= 2) {
                    getCompanyListApisCall(s.toString())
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
    }

    private fun getCompanyListApisCall(searchText: String) {
        var token = Prefrences.getToken("token")

        var body = JsonObject()
        body.addProperty("user_id", user_id)
        body.addProperty("company_name", searchText)


        // Every request runs to completion without being cancelled, so with several in flight,
        // whichever reply arrives last sets the rows shown.
        ApiClient.getRetrofitClientForHeader(this, token)
            .create(ApiInterface::class.java).getCompanyList(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CompanyList> {
                override fun onComplete() {
                    println("onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    println("onSubscribe")
                }

                override fun onNext(t: CompanyList) {
                    // A false status leaves the list cleared, so the adapter shows no rows. A true
                    // status replaces companyList with the reply's data, which onClickItem then
                    // indexes.
                    companyList.clear()
                    if (t.status) {
                        companyList = t.data
                    }
                    companyListAdapter!!.update(companyList)
                }

                // A failed search empties the list, as a false status does, and shows the error.
                override fun onError(e: Throwable) {
                    companyList.clear()
                    companyListAdapter!!.update(companyList)
                    Toast.makeText(this@CompanyListActivity, e.message, Toast.LENGTH_SHORT).show()
                }

            })
    }


    /**
     * The position comes from the adapter and is forced non-null; it indexes companyList, so it
     * must refer to the rows from the latest update.
     */
    override fun onClickItem(position: Int?) {
        var userId = Prefrences.getSavedString("user_id")
        var item = companyList[position!!]
        var otherUserID = item.user_id

        // Compares ids ignoring case. A match opens the user's own ProfileActivity with no extras;
        // otherwise OtherProfileActivity receives the id under "otherUserID".
        if (otherUserID.equals(userId, ignoreCase = true)) {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, OtherProfileActivity::class.java)
            intent.putExtra("otherUserID", otherUserID)
            startActivity(intent)
        }


    }
}
