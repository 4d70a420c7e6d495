/*
 * Renders a chat thread using two row layouts. getItemViewType marks messages whose sender id
 * matches userID (case-insensitive) as type 1 and all others as type 2. RecyclerView passes that
 * type to onCreateViewHolder, which inflates chat_item_list for 1 and chat_item_list_other
 * otherwise. Binding then fills the avatar, date and text the same way for both types, and a tap
 * reports the position to the EventListener.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.model.message.MessageDatum;
import com.teldevio.jewelezon.utils.TimeUtilsFormat;
import com.teldevio.jewelezon.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<MessageDatum> arrayList;
    /**
     * Id of the current user, set by the constructor; it decides which side of the chat each
     * message is drawn on.
     */
    String userID = "";
    MessageListAdapter.EventListener eventListener;

    public void update(ArrayList<MessageDatum> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void onClickItem(Integer position);
    }


    public MessageListAdapter(Context context, ArrayList<MessageDatum> arrayList, String userid, EventListener eventListener) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.userID = userid;
        this.eventListener = eventListener;
    }

    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only type 1 gets the own-message layout; any other value, including 2, falls to the
        // other-user layout.
        if (viewType == 1) {
            view = layoutInflater.inflate(R.layout.chat_item_list, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.chat_item_list_other, parent, false);
        }
        return new MessageListAdapter.ViewHolder(view);
    }

    /**
     * For example, with userID "u5", a message from "U5" returns 1 and one from "u9" returns 2;
     * the sender id must not be null.
     */
    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position).getSender_id().equalsIgnoreCase(userID)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(MessageListAdapter.ViewHolder holder, final int position) {
        // Applies the shared option set from Utils, then shows the profile drawable while the
        // image loads and whenever the load fails.
        Glide.with(mContext).load(arrayList.get(position).getSender_image()).apply(Utils.INSTANCE.getOptionType(mContext)).error(R.drawable.profile).placeholder(R.drawable.profile).into(holder.userImage);

        holder.txtDate.setText(TimeUtilsFormat.getDate(arrayList.get(position).getCreated_date()));
        holder.txtMessage.setText(arrayList.get(position).getMessage_text());

        // Taps on the layout container report the bind-time position; the listener is set on every
        // bind, replacing the one from the row's previous use.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * One holder class serves both layouts, so both must define userImage, textViewMessage,
     * textViewDateTime and layout for these lookups to find views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImage;
        private TextView txtMessage, txtDate;
        private RelativeLayout layout;
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            txtMessage = itemView.findViewById(R.id.textViewMessage);
            txtDate = itemView.findViewById(R.id.textViewDateTime);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
