/*
 * Binds a list of notification entries into RecyclerView rows, each showing a sender name, a time,
 * a message and a round profile picture. The list reference is held directly and replaced
 * wholesale by update, which redraws every row. getItemCount reads that list's size, so a list
 * must be set before the view asks for rows. Taps go back to the host through EventListener with
 * the tapped entry and its position.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.model.notification.NotificationItem;
import com.teldevio.jewelezon.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>  {
    ArrayList<NotificationItem> notificationList;
    EventListener eventListener;
    Context mContext;

    public NotificationAdapter(Context context , ArrayList<NotificationItem> arrayList,
                               EventListener eventListener){
        this.mContext = context;
        this.notificationList = arrayList;
        this.eventListener = eventListener;
    }
    /**
     * Stores the given reference without copying entries, so later changes the caller makes to the
     * same list appear at the next bind.
     */
    public void update( ArrayList<NotificationItem> notificationList){
        this.notificationList = notificationList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int positions) {
        final NotificationItem notificationItem = notificationList.get(positions);
        // A null entry is skipped, leaving the row's views and click listener as they already
        // were.
        if(notificationItem!=null){
            // The name passes through Utils.INSTANCE.getFirstCapLatter before display, while time
            // and message are shown as given.
            holder.tv_name.setText(Utils.INSTANCE.getFirstCapLatter(notificationItem.getUserName()));
            holder.tv_time.setText(notificationItem.getCreatedAt());
            holder.tv_message.setText(notificationItem.getMessage());
            // Glide loads the profile picture asynchronously, applying the request options built
            // by Utils.INSTANCE.getOptionType.
            Glide.with(mContext).load(notificationItem.getLogo_profile()).apply(Utils.INSTANCE.getOptionType(mContext)).into(holder.circleImageView);
            holder.itemView.setOnClickListener(v->{
                // The position passed is the one captured at this bind; the full redraw in update
                // rebinds rows and so refreshes it.
                eventListener.onRefreshEvent(notificationItem,positions);
            });
        }

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name , tv_time ,tv_message;
        private CircleImageView circleImageView;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_message = view.findViewById(R.id.tv_message);
            circleImageView = view.findViewById(R.id.iv_profile);
        }
    }
    public interface EventListener{
        void onRefreshEvent(NotificationItem item, int position);
    }


}
