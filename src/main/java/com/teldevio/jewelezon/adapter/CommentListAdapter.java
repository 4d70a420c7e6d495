/*
 * Fills a RecyclerView with comments, one discover_comments_list_item row per CommentsDatum,
 * showing the author's picture via Glide, a capitalised name, a formatted date and the comment
 * text. The current user's id is compared case-insensitively with each comment's author id to
 * decide two things: whether the delete icon shows, and whether tapping the name or picture opens
 * OtherProfileActivity. Delete taps only report the row position to the EventListener, so the
 * caller must remove the item and then call update, which swaps the list and redraws every row.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity;
import com.teldevio.jewelezon.model.discover.CommentsDatum;
import com.teldevio.jewelezon.utils.TimeUtilsFormat;
import com.teldevio.jewelezon.utils.Utils;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<CommentsDatum> arrayList;
    /**
     * Id of the current user; the constructor overwrites this empty default, and every ownership
     * check in binding and profile opening compares against it.
     */
    String user_id= "";
    CommentListAdapter.EventListener eventListener;

    /**
     * Keeps the caller's list object itself rather than a copy, and notifyDataSetChanged rebinds
     * all rows because no per-item change is reported.
     */
    public void update(ArrayList<CommentsDatum> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void onClickDelete(Integer position);
    }


    public CommentListAdapter(Context context, ArrayList<CommentsDatum> arrayList, String user_id, EventListener eventListener) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.user_id = user_id;
        this.eventListener = eventListener;
    }


    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_comments_list_item, parent, false);
        return new CommentListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentListAdapter.ViewHolder holder, final int position) {
        Glide.with(mContext).load(arrayList.get(position).getUser_logo_profile()).into(holder.userImage);
        holder.txtUserName.setText(Utils.INSTANCE.getFirstCapLatter(arrayList.get(position).getUserName()));
        holder.txtPostDate.setText(TimeUtilsFormat.getDate(arrayList.get(position).getCreated_date()));
        holder.txtComment.setText(arrayList.get(position).getComment_text());

        holder.txtUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfileOfUser(position);
            }
        });

        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfileOfUser(position);
            }
        });

        // The author id is the receiver of equalsIgnoreCase, so it must not be null; ids such as
        // "A12" and "a12" count as the same user and get a delete icon.
        if (arrayList.get(position).getUser_id().equalsIgnoreCase(user_id)) {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eventListener.onClickDelete(position);
                }
            });
        } else {
            // Recycled holders may still be VISIBLE with a delete listener from an earlier own
            // comment, so hiding is needed here; the old listener stays attached but cannot be
            // tapped while GONE.
            holder.deleteImage.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the author's profile, passing the author id as "otherUserID", only when the author is
     * not the current user, so tapping one's own name or picture does nothing.
     */
    private void openProfileOfUser(int position) {
        String chatUserId = user_id;
        String userId = arrayList.get(position).getUser_id();

        if (!userId.equalsIgnoreCase(chatUserId)) {
            Intent intent = new Intent(mContext, OtherProfileActivity.class);
            intent.putExtra("otherUserID", userId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up its five views once when the row is created so each later bind reuses them instead
     * of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView userImage, deleteImage;
        private TextView txtUserName,txtPostDate, txtComment;
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            deleteImage = itemView.findViewById(R.id.deleteImage);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtPostDate = itemView.findViewById(R.id.txtPostDate);
            txtComment = itemView.findViewById(R.id.txtComment);

        }
    }
}
