/*
 * Drives the navigation drawer list, taking titles from the caller's itemArr and icons from
 * itemIconArr by index. The last icon slot is null, so that row gets no image set here. Every row
 * click first notifies the host through OnItemSelect. Rows 7 to 10 (settings, notifications,
 * share, log out) then act for any user, while the other rows depend on the saved "isRegistered"
 * flag and otherwise lead to RegisterActivity. Logging out goes through a confirmation dialog and
 * then a network call; a successful reply clears saved preferences and restarts the app at
 * LoginActivity.
 */
package com.teldevio.jewelezon.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.discover.DiscoverCompaniesActivity
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity
import com.teldevio.jewelezon.activity.fcm.NotificationActivity
import com.teldevio.jewelezon.activity.logreg.LoginActivity
import com.teldevio.jewelezon.activity.message.MessageUserListActivity
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity
import com.teldevio.jewelezon.activity.profile.ProfileActivity
import com.teldevio.jewelezon.activity.setting.SettingActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.NavigationListBinding
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.viewmodel.MenuViewModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * context is used to start activities and is cast to Activity after a successful logout, so it
 * must be an Activity.
 */
class NavigationAdapter(
    val itemArr: ArrayList<String>,
    val context: Context,
    val onItemSelect: OnItemSelect
) :
    RecyclerView.Adapter<NavigationAdapter.VideoViewHolder>() {

    /**
     * There are twelve slots in drawer order, indexed like itemArr, so itemArr must not have more
     * entries than this array.
     */
    var itemIconArr = arrayOf(
        R.drawable.dashboard,
        R.drawable.upload,
        R.drawable.search,
        R.drawable.group,
        R.drawable.profile,
        R.drawable.email,
        R.drawable.traders,
        R.drawable.settings,
        R.drawable.ic_baseline_notifications_none_24,
        R.drawable.ic_baseline_share_24,
        R.drawable.logout,
        null
    )
    /**
     * This field is overwritten on each inflate and ends up holding only the last created row;
     * each VideoViewHolder keeps its own binding.
     */
    lateinit var binding: NavigationListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.navigation_list,
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemArr.size
    }

    /**
     * The click handler uses the position captured at bind time.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val title = itemArr[position]
        holder.bind(title, itemIconArr[position])
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // This is called before the position check, so the host hears about every click,
                // including clicks on rows that launch nothing.
                onItemSelect.onItemSelect()
                // These four positions are handled before the registration check, and each one
                // returns, so settings, notifications, sharing and logout also work for
                // unregistered users.
                when (position) {
                    7 -> {
                        context.startActivity(
                            Intent(
                                context,
                                SettingActivity::class.java
                            )
                        )
                        return
                    }
                    8 -> {
                        context.startActivity(
                            Intent(
                                context,
                                NotificationActivity::class.java
                            )
                        )
                        return
                    }

                    // Sends the share text as plain text through ACTION_SEND. No chooser is built
                    // here, so the system decides how the target app is picked.
                    9 -> {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Hey check out Jewelezon app at: https://play.google.com/store/apps/details?id=com.teldevio.jewelezon"
                        )
                        shareIntent.type = "text/plain"
                        context.startActivity(shareIntent)
                        return
                    }

                    // Logout only proceeds after the user confirms in showAlertPopup.
                    10 -> {
                        showAlertPopup(context)
                        return
                    }
                }
                // Only positions 0 to 6 and any beyond 10 reach this point. When registered,
                // positions 1 to 3 open DiscoverGroupActivity with "CallType" set to "Upload",
                // "Search" or "Discover Group", and 4 to 6 open the profile, messages and
                // companies. Positions 0 and 11 have no branch and do nothing. When not
                // registered, every one of these positions opens RegisterActivity.
                if (Prefrences.getBooleans("isRegistered")) {
                    when (position) {
                        1 ->
                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverGroupActivity::class.java
                                )
                                    .putExtra(
                                        "CallType",
                                        "Upload"
                                    )
                            )
                        2 ->

                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverGroupActivity::class.java
                                )
                                    .putExtra(
                                        "CallType",
                                        "Search"
                                    )
                            )

                        3 ->
                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverGroupActivity::class.java
                                )
                                    .putExtra(
                                        "CallType",
                                        "Discover Group"
                                    )
                            )

                        4 ->
                            context.startActivity(
                                Intent(
                                    context,
                                    ProfileActivity::class.java
                                )
                            )

                        5 ->
                            context.startActivity(
                                Intent(
                                    context,
                                    MessageUserListActivity::class.java
                                )
                            )

                        6 ->
                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverCompaniesActivity::class.java
                                )
                            )

                    }

                } else {
                    context.startActivity(
                        Intent(
                            context,
                            RegisterActivity::class.java
                        )
                    )
                }
            }
        }
        )
    }


    /**
     * Builds a two-button confirmation dialog. setCancelable(false) stops a back press or an
     * outside tap from closing it, so the user must choose. "No" only cancels the dialog, and
     * "Yes" dismisses it before calling logout.
     */
    private fun showAlertPopup(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure to want log out?")
            .setCancelable(false)
            .setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, id -> //  Action for 'NO' Button
                    dialog.cancel()
                })
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, id -> //  Action for 'Yes' Button
                    dialog.dismiss()
                    logout(context)

                }
            )
        //Creating dialog box
        val alert = builder.create()
        alert.show()
    }

    /**
     * Posts a JSON body of the form {"user_id": saved id} to the logout call and shows a progress
     * indicator until a reply or an error arrives. The request runs on a new thread while the
     * observer callbacks run on the main thread, which the toasts, preference writes and activity
     * start require.
     */
    private fun logout(context: Context) {
        val user_id = Prefrences.getSavedString("user_id")
        var jsonObject: JsonObject = JsonObject()

        jsonObject.addProperty("user_id", user_id)
        var progressBarHandler = ProgressBarHandler(context)
        progressBarHandler.show()
        var apiInterface = ApiClient.getRetrofitClient(context)!!
            .create(ApiInterface::class.java)
        var modelObservable: Observable<JsonObject> = apiInterface.logout(
            jsonObject
        )
        modelObservable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {

                }

                // A failed request hides the progress indicator and toasts the throwable's
                // message, leaving the saved login state unchanged.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()

                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {

                }

                // The reply is expected to contain "message" and "status". For a missing key, get
                // returns null and the chained asString or asBoolean throws.
                override fun onNext(t: JsonObject) {
                    progressBarHandler.hide()
                    Toast.makeText(context, t.get("message").asString, Toast.LENGTH_SHORT)
                        .show()
                    // Only a true status signs the user out. The code saves "is_login" as false,
                    // calls clerPref, starts LoginActivity, then calls finishAffinity to close
                    // this activity and those below it in the task, so back does not return to the
                    // signed-in screens.
                    if (t.get("status").asBoolean) {
                        Prefrences.saveBoolean(false, "is_login")
                        Prefrences.clerPref(context)
                        (context).startActivity(
                            Intent(
                                context,
                                LoginActivity::class.java
                            )
                        )
                        (context as Activity).finishAffinity()
                    }

                }
            })
    }

    /**
     * The id equals the position, which ties ids to drawer slots and not to item content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so holders are never reused across drawer rows.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }

    inner class VideoViewHolder(val binding: NavigationListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * image is nullable because the last icon slot is null. In that case setImageResource is
         * skipped and the icon view keeps whatever the layout gives it.
         */
        fun bind(
            title: String,
            image: Int?
        ) {
            // A new MenuViewModel is created on each bind to pass this holder's adapter position
            // to the layout through data binding.
            var model: MenuViewModel = MenuViewModel()
            binding.tvTitle.text = title
            image?.let { binding.imMenuIcon.setImageResource(it) }
            model.setPos(getAdapterPosition())
            binding.viewModel = model
        }


    }

    /**
     * The host implements this callback, which is called once per row click before any navigation
     * happens.
     */
    interface OnItemSelect {
        fun onItemSelect()
    }


}
