/*
 * Renders a feed of discover posts from arraylist, each row showing the author's logo and name,
 * the date, the text, an optional image, the like count and the comment count. Taps are not
 * handled here: each clickable view reports the row position through EventListener, and the host
 * decides what like, comment, profile, view and delete do. updateList swaps in a new list and
 * redraws every row.
 */
package com.teldevio.jewelezon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.model.discover.Datum
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView

class DiscoverListAdapter(val context: Context, var arraylist: ArrayList<Datum>, var eventListener: EventListener) :
    RecyclerView.Adapter<DiscoverListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.discover_list_item, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return arraylist.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Keeps the caller's list object itself, not a copy; notifyDataSetChanged rebinds every row
     * because no per-item change is worked out.
     */
    fun updateList(updatedList: ArrayList<Datum>){

        arraylist = updatedList

        notifyDataSetChanged()

    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arraylist[position]

        // Both the avatar and the post image use the same Glide options from Utils.getOptionType.
        Glide.with(context)
            .load(item.logo_profile)
            .apply(Utils.getOptionType(context))
            .into(holder.userImage)

        Glide.with(context)
            .load(item.image_upload)
            .apply(Utils.getOptionType(context))
            .into(holder.imgProduct)

        holder.txtUserName.text = Utils.getFirstCapLatter(item.userName)
        holder.txtPostDate.text = item.created_date
        holder.txtPostDetails.text = item.post_description
        holder.txtLike.text = item.like_count
        // The count is shown with a suffix, e.g. comments_count 3 gives "3 Comments", while the
        // like count is shown bare.
        holder.txtComment.text = "${item.comments_count} Comments"

        // Visibility is set in both branches because a row can be rebound with different data
        // after updateList; an empty image_upload or post_description hides that view.
        if (item.image_upload == "") {
            holder.imgProduct.visibility = View.GONE
        } else {
            holder.imgProduct.visibility = View.VISIBLE
        }
        if (item.post_description == "") {
            holder.txtPostDetails.visibility = View.GONE
        } else {
            holder.txtPostDetails.visibility = View.VISIBLE
        }

        // Each listener reports the position captured at this bind; txtComment and imgComment both
        // report a comment tap, and the name and avatar both report a profile tap.
        holder.txtLike.setOnClickListener {
            eventListener.onClickLike(position)
        }

        holder.txtComment.setOnClickListener {
            eventListener.onClickComment(position)
        }

        holder.imgComment.setOnClickListener {
            eventListener.onClickComment(position)
        }

        holder.txtUserName.setOnClickListener {
            eventListener.onClickViewProfile(position)
        }

        holder.userImage.setOnClickListener {
            eventListener.onClickViewProfile(position)
        }

        holder.imgProduct.setOnClickListener {
            eventListener.onClickView(position)
        }

        // only the author of a post may delete it
        if (item.user_id.equals(Prefrences.getSavedString("user_id"), true)) {
            holder.deleteImage.visibility = View.VISIBLE
            holder.deleteImage.setOnClickListener {
                eventListener.onClickDelete(position)
            }
        } else {
            holder.deleteImage.visibility = View.GONE
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding a row does no
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userImage: CircleImageView = itemView.findViewById(R.id.userImage)
        val txtUserName: TextView = itemView.findViewById(R.id.txtUserName)
        val txtPostDate: TextView = itemView.findViewById(R.id.txtPostDate)
        val txtPostDetails: TextView = itemView.findViewById(R.id.txtPostDetails)
        val txtLike: TextView = itemView.findViewById(R.id.txtLike)
        val txtComment: TextView = itemView.findViewById(R.id.txtComment)
        val imgProduct: ImageView = itemView.findViewById(R.id.imgProduct)
        val imgComment: ImageView = itemView.findViewById(R.id.imgComment)
        val deleteImage: ImageView = itemView.findViewById(R.id.deleteImage)
    }

    /**
     * Every callback receives the row position, which indexes arraylist as it stood when the row
     * was bound.
     */
    interface EventListener {
        fun onClickLike(index: Int)
        fun onClickComment(index: Int)
        fun onClickViewProfile(index: Int)
        fun onClickView(index: Int)
        fun onClickDelete(index: Int)
    }
}
