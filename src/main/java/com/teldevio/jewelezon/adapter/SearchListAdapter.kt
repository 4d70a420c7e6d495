/*
 * Shows search results as RecyclerView rows: onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder fills it through VideoViewHolder.bind and wires its clicks to the EventListener
 * by position. The heart icon sends onClickFavorite, while the product image, the show button and
 * the row layout all send onClickList. The adapter keeps the list by reference, so callers that
 * change arraylist must notify the adapter themselves.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.databinding.SearchListRowBinding
import com.teldevio.jewelezon.model.search.DataSearch
import com.teldevio.jewelezon.utils.Utils
import java.util.ArrayList

class SearchListAdapter(val context: Context, var arraylist: java.util.ArrayList<DataSearch>, var eventListener: EventListener) : RecyclerView.Adapter<SearchListAdapter.VideoViewHolder>() {

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * the one onBindViewHolder uses.
     */
    lateinit var binding: SearchListRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {


        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.search_list_row,
            parent, false
        )
        return VideoViewHolder(binding)

    }

    override fun getItemCount(): Int = arraylist.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(arraylist[position])

        // Each listener captures the position given at bind time, so if items shift without a
        // rebind, clicks report a stale index.
        holder.binding.imgLike.setOnClickListener {
            eventListener.onClickFavorite(position)

        }

        holder.binding.imgProduct.setOnClickListener {
            eventListener.onClickList(position)
        }

        holder.binding.btnShow.setOnClickListener {
            eventListener.onClickList(position)
        }

        holder.binding.layout.setOnClickListener {
            eventListener.onClickList(position)
        }

    }


    inner class VideoViewHolder(val binding: SearchListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(dataCheck: DataSearch) {

            binding.tvProductName.text = Utils.getFirstCapLatter(dataCheck.product_name)
            binding.tvSets.text = dataCheck.product_category
            // Price text is the R.string.Rs resource, a space, then total_price.
            binding.tvPrice.text = context.resources.getString(R.string.Rs) + " " + dataCheck.total_price
            binding.tvDescription.text = dataCheck.additional_info
            binding.tvCompanyName.text = dataCheck.companyName
            binding.tvLocation.text = dataCheck.location_city

            // Joins the folder and file name with a slash, so "a/img" and "p.jpg" give
            // "a/img/p.jpg".
            val img = dataCheck.image_path + "/" + dataCheck.product_image


            // Only the exact string "1" counts as favourite; any other value, including null,
            // shows the non-favourite icon.
            if (dataCheck.is_favorite == "1") {
                binding.imgLike.setImageDrawable(context.resources.getDrawable(R.drawable.ic_favorite_24))
            } else {
                binding.imgLike.setImageDrawable(context.resources.getDrawable(R.drawable.ic_non_favourite))
            }

            Glide.with(context).load(img).into(binding.imgProduct)
        }
    }

    /**
     * Every position gets its own view type, so rows are never recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface EventListener {

        fun onClickList(position: Int)
        fun onClickFavorite(position: Int)

    }
}
