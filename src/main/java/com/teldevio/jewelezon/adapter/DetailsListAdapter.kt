/*
 * Shows a list of maps in a RecyclerView, one row per map, with each row pairing the map's
 * option_name and option_value entries in two text views.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldevio.jewelezon.R
import java.util.Locale

class DetailsListAdapter(val context: Context, var arraylist: ArrayList<HashMap<String, String>>) : RecyclerView.Adapter<DetailsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.details_list_item,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the first character is changed, using the default locale: for example "color"
        // becomes "Color", while "Size" or "2mm" stay as they are.
        holder.txtOptionName.text =
            arraylist[position]["option_name"].toString()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // The value is shown unchanged, and a missing key leaves the view blank.
        holder.txtOptions.text = arraylist[position]["option_value"]
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOptionName: TextView = itemView.findViewById(R.id.txtOptionName)
        val txtOptions: TextView = itemView.findViewById(R.id.txtOptions)
    }


    /**
     * Ids are simply positions, so they stay stable only while the list is not reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving every position its own view type means a holder is reused only for that same
     * position, and onCreateViewHolder ignores the type and inflates one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
