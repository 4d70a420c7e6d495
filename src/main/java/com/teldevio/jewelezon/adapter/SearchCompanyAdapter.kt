/*
 * Lists the strings in listt one per row, putting each into the tvDesc view of a data-bound
 * recent_search_list_item layout. The row count and the text both come from listt, and the rows
 * have no click handling.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.databinding.RecentSearchListItemBinding

/**
 * listt is kept by reference, so changes to it appear only after the caller notifies the adapter.
 */
class SearchCompanyAdapter(val context: Context, val listt: List<String>) :
    RecyclerView.Adapter<SearchCompanyAdapter.ViewHolders>() {

    var itemArr = context.resources.getStringArray(R.array.discover_array)
    var itemIconArr = arrayOf(
        R.drawable.gold,
        R.drawable.diamond,
        R.drawable.polki,
        R.drawable.gems,
        R.drawable.loose_diamond,
        R.drawable.silver
    )
    /**
     * This field is replaced on every inflate; each ViewHolders keeps its own binding.
     */
    lateinit var binding: RecentSearchListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recent_search_list_item,
            parent,
            false
        )
        return ViewHolders(binding)
    }

    override fun getItemCount(): Int {
        return listt.size
    }

    override fun onBindViewHolder(holder: ViewHolders, position: Int) {
        val title = listt[position]
        holder.bind(title)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own holder, so 20 strings create 20
     * holders, and none are recycled between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolders(val binding: RecentSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            title: String,
        ) {
            binding.tvDesc.text = title
        }

    }

}
