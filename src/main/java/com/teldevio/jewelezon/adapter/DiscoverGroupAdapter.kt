/*
 * Shows one row per category from listt, with its name and a remote image loaded by Glide, and
 * makes a tap open a screen chosen by callType. For "search" and "upload", the row's position
 * picks one of six stock activities, so positions 0 to 5 must hold the categories in the matching
 * order. For "discover group", each of those positions opens DiscoverListActivity with the
 * category's name. Every launch passes the category id under the "categ_id" extra. RecyclerView
 * drives the flow: onCreateViewHolder inflates a data-bound row, and onBindViewHolder fills it and
 * sets its click listener.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.discover.DiscoverListActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockDiamondActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockGemstonesActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockGoldActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockLooseDiamondActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockPolkiActivity
import com.teldevio.jewelezon.activity.searchstock.SearchStockSilverCollectionsActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockDiamondActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockGemstonesActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockGoldActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockLooseDiamondActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockPolkiActivity
import com.teldevio.jewelezon.activity.uploadstock.UploadStockSilverCollectionsActivity
import com.teldevio.jewelezon.databinding.DiscoverGroupListItemBinding
import com.teldevio.jewelezon.model.catList.Datum
import java.util.Locale

/**
 * The context is used for resources, for Glide and to start activities; callType is read at bind
 * time, so changing it affects only rows bound afterwards.
 */
class DiscoverGroupAdapter(val context: Context, val listt:List<Datum>, var callType:String) :
    RecyclerView.Adapter<DiscoverGroupAdapter.ViewHolders>() {
    /**
     * Filled once in init from the discover_array string resource, using the constructor's
     * context.
     */
    var itemArr:Array<String>
    /**
     * Six drawable ids listed in the same order as the six position cases in onBindViewHolder.
     */
    var itemIconArr:Array<Int> = arrayOf(R.drawable.gold,R.drawable.diamond,R.drawable.polki,
        R.drawable.gems,R.drawable.loose_diamond,R.drawable.silver)
    /**
     * Reassigned on every onCreateViewHolder call; each ViewHolders keeps its own binding, so this
     * field refers only to the row inflated most recently.
     */
    lateinit var binding: DiscoverGroupListItemBinding
    init {
        itemArr = context.resources.getStringArray(R.array.discover_array)
    }
    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        // attachToParent is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the layout params of the xml root are applied.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.discover_group_list_item,
            parent,
            false
        )
        return ViewHolders(binding)
    }

    // binds the data to the views in each row and sets the click target for the call type
    override fun onBindViewHolder(holder: ViewHolders, position: Int) {
        // The label and image come from the list item, not from itemArr or itemIconArr.
        holder.bind(listt[position].categoryName,listt[position].imageurl)

        // Lowercasing with Locale.ROOT ignores case the same way on any device locale, so "Search"
        // and "SEARCH" both reach the first branch; any other callType sets no click listener.
        when (callType.lowercase(Locale.ROOT)) {
            "search" -> {
                holder.itemView.setOnClickListener {
                    // The id is read when the row is tapped, using the position captured when it
                    // was bound.
                    val catId = listt[position].id
                    // The target depends only on the row position: 0 gold, 1 diamond, 2 polki, 3
                    // gemstones, 4 loose diamond, 5 silver collections; a row at position 6 or
                    // later does nothing when tapped.
                    when (position) {
                        0 -> {
                            context.startActivity(
                                Intent(context, SearchStockGoldActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        1 -> {
                            context.startActivity(
                                Intent(context, SearchStockDiamondActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        2 -> {
                            context.startActivity(
                                Intent(context, SearchStockPolkiActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        3 -> {
                            context.startActivity(
                                Intent(context, SearchStockGemstonesActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        4 -> {
                            context.startActivity(
                                Intent(context, SearchStockLooseDiamondActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        5 -> {
                            context.startActivity(
                                Intent(context, SearchStockSilverCollectionsActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                    }
                }
            }
            "upload" -> {
                holder.itemView.setOnClickListener {
                    val catId = listt[position].id
                    // Same position-to-category order as the search branch, but opening the upload
                    // screens.
                    when (position) {
                        0 -> {
                            context.startActivity(
                                Intent(context, UploadStockGoldActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        1 -> {
                            context.startActivity(
                                Intent(context, UploadStockDiamondActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        2 -> {
                            context.startActivity(
                                Intent(context, UploadStockPolkiActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        3 -> {
                            context.startActivity(
                                Intent(context, UploadStockGemstonesActivity::class.java).putExtra("categ_id", catId)
                            )
                        }
                        4 -> {
                            context.startActivity(
                                Intent(context, UploadStockLooseDiamondActivity::class.java)
                                    .putExtra("categ_id", catId)
                            )
                        }
                        5 -> {
                            context.startActivity(
                                Intent(
                                    context, UploadStockSilverCollectionsActivity::class.java
                                ).putExtra(
                                    "categ_id", catId
                                )
                            )
                        }
                    }
                }
            }
            "discover group" -> {
                holder.itemView.setOnClickListener {
                    val catId = listt[position].id
                    val catName = listt[position].categoryName
                    // All six cases start the same activity with the id plus the category name
                    // under "categ_name"; rows past position 5 have no action.
                    when (position) {
                        0 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra("categ_name", catName)
                            )
                        }
                        1 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra(
                                        "categ_name", catName
                                    )
                            )
                        }
                        2 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra(
                                        "categ_name", catName
                                    )
                            )
                        }
                        3 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra(
                                        "categ_name", catName
                                    )
                            )
                        }
                        4 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra("categ_name", catName)
                            )
                        }
                        5 -> {
                            context.startActivity(
                                Intent(context, DiscoverListActivity::class.java).putExtra("categ_id", catId)
                                    .putExtra(
                                        "categ_name", catName
                                    )
                            )
                        }
                    }
                }
            }
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        // The row count follows listt, even though only the first six positions have click
        // targets.
        return listt.size
    }
    override fun getItemId(position: Int): Long {
        // The id is the row position, so it names a slot rather than a particular category.
        return position.toLong()
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is only reused for that same position.
        return position
    }
    // stores and recycles views as they are scrolled off screen
    inner class ViewHolders(private val binding: DiscoverGroupListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the text, then starts an asynchronous Glide load of the image url into imgItem,
         * tied to the adapter's context rather than to the row view.
         */
        fun bind(title:String,image:String) {
            binding.tvItemName.setText(title);
            Glide.with(context)
                .load(image)
                .into(binding.imgItem)
        }
    }
}
