/*
 * Shows a fixed home menu in a RecyclerView, where each row pairs a string from the menu_array
 * resource with the drawable at the same index of itemIconArr. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder fills it and attaches a click listener. If the saved
 * "isRegistered" flag is true, the listener opens a screen chosen by row position. Otherwise it
 * opens RegisterActivity. A row's meaning depends only on its order, so the string resource, the
 * icon array and the when branches must stay aligned by index.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.discover.DiscoverCompaniesActivity
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity
import com.teldevio.jewelezon.activity.message.MessageUserListActivity
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity
import com.teldevio.jewelezon.activity.profile.ProfileActivity
import com.teldevio.jewelezon.databinding.HomePageListBinding
import com.teldevio.jewelezon.utils.Prefrences

class HomePageAdapter(val context: Context) :
    RecyclerView.Adapter<HomePageAdapter.ViewHolder>() {

    /**
     * The row count comes from this array, and its entries are matched to itemIconArr and to the
     * click branches by index alone.
     */
    var itemArr = context.resources.getStringArray(R.array.menu_array)
    /**
     * Icons are listed in menu order, so for example the row at position 2 gets R.drawable.group.
     */
    var itemIconArr = arrayOf(R.drawable.upload,R.drawable.search,R.drawable.group,R.drawable.profile,R.drawable.email,R.drawable.traders,R.drawable.logout)
    /**
     * This field is reassigned on every inflate, so it only refers to the most recently created
     * row. Each ViewHolder keeps its own binding for its own row.
     */
    lateinit var binding: HomePageListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.home_page_list,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemArr.size
    }

    /**
     * The listener captures this call's position. Each rebind of the holder replaces the previous
     * listener with a new one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = itemArr[position]
        holder.bind(title, itemIconArr[position])
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The flag is read when the row is tapped, not when it is bound, so registering
                // later takes effect without rebinding.
                if (Prefrences.getBooleans("isRegistered")){
                    // Positions 0 to 2 all open DiscoverGroupActivity and differ only in the
                    // "CallType" extra ("Upload", "Search", "Discover Group"). Position 3 opens
                    // the profile, 4 the message list and 5 the company list. Any other position
                    // has no branch, so tapping it starts nothing.
                    when(position){
                        0->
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
                        1->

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

                        2->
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

                        3->
                            context.startActivity(
                                Intent(
                                    context,
                                    ProfileActivity::class.java
                                )
                            )

                        4->
                            context.startActivity(
                                Intent(
                                    context,
                                    MessageUserListActivity::class.java
                                )
                            )

                        5->
                            context.startActivity(
                                Intent(
                                    context,
                                    DiscoverCompaniesActivity::class.java
                                )
                            )

                    }

                }
                else{
                    context.startActivity(
                        Intent(
                            context,
                            RegisterActivity::class.java
                        )
                    )
                }

            }

        })
    }

    /**
     * The id equals the position, so an id stays tied to a menu slot only while the menu order is
     * unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never recycled into
     * a different row. A menu of N rows creates N holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: HomePageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            title: String,
            image: Int
        ) {
            binding.tvItemName.text = title
            binding.imgItem.setImageResource(image)


        }

    }

}
