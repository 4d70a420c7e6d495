/*
 * Lists reviews in RecyclerView rows, each with the reviewer's picture, a company name, the review
 * text and a star rating parsed from text. The adapter keeps the list reference it is given, and
 * update swaps that reference and redraws all rows. The EventListener interface reports a tapped
 * position through onClickItem.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.model.reviews.Datum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReviewsListAdapter extends RecyclerView.Adapter<ReviewsListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<Datum> arrayList;
    EventListener eventListener;

    public ReviewsListAdapter(Context context, ArrayList<Datum> arrayLists, EventListener eventListeners) {
        this.mContext = context;
        this.arrayList = arrayLists;
        this.eventListener = eventListeners;
    }

    public void update(ArrayList<Datum> arraylList) {
        this.arrayList = arraylList;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void onClickItem(Integer position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide fetches the picture asynchronously; the name field is filled from getCompanyName,
        // not from a user name.
        Glide.with(mContext).load(arrayList.get(position).getUser_logo_profile()).into(holder.userImage);
        holder.txtUserName.setText(arrayList.get(position).getCompanyName());
        holder.txtMessage.setText(arrayList.get(position).getReview_text());
        // The rating arrives as text, for example "4.5" becomes 4.5f. Non-numeric text or null
        // throws inside the try. The row still binds, with an empty bar.
        try {
            float rating = Float.valueOf(arrayList.get(position).getReview_rating());
            holder.ratingBar.setRating(rating);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Resetting to zero matters because holders are recycled: without it, a row with a bad
            // rating would keep the stars of the row bound before it.
            holder.ratingBar.setRating(0);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list update set last.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImage;
        private TextView txtUserName;
        private TextView txtMessage;
        private RatingBar ratingBar;
        private LinearLayout layout1;

        public ViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.userImage);
            txtUserName = view.findViewById(R.id.txtUserName);
            txtMessage = view.findViewById(R.id.txtMessage);
            ratingBar = view.findViewById(R.id.ratingBar);
            layout1 = view.findViewById(R.id.layout1);
        }
    }
}
