/*
 * Lists conversations in search_list_item rows, each showing the other participant rather than the
 * current user. On every bind, the current user's id is read from preferences under "user_id" and
 * compared with the conversation's sender id. If they match, the receiver's picture and name are
 * shown; otherwise the sender's are. The row also shows the formatted date, message text and
 * message count, and a tap sends the position to the EventListener; update swaps the list and
 * redraws all rows.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.model.message.MessageUserDatum;
import com.teldevio.jewelezon.utils.Prefrences;
import com.teldevio.jewelezon.utils.TimeUtilsFormat;
import com.teldevio.jewelezon.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MessageUserListAdapter extends RecyclerView.Adapter<MessageUserListAdapter.ViewHolder> {
    Context mContext;
    /**
     * Caller-owned list of conversation summaries; update replaces the reference rather than
     * copying it.
     */
    ArrayList<MessageUserDatum> arrayList;
    MessageUserListAdapter.EventListener eventListener;

    public void update(ArrayList<MessageUserDatum> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void onClickItem(Integer position);
    }

    public MessageUserListAdapter(Context context, ArrayList<MessageUserDatum> arrayList, EventListener eventListener) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.eventListener = eventListener;
    }

    @Override
    public MessageUserListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_item, parent, false);
        return new MessageUserListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageUserListAdapter.ViewHolder holder, final int position) {

        MessageUserDatum messageUserDatum = arrayList.get(position);

        // Read from preferences on each bind rather than held in a field, so a changed saved id
        // takes effect on the next redraw; equals is called on it, so it must not be null.
        String senderID = Prefrences.INSTANCE.getSavedString("user_id");

        // This check is case-sensitive, unlike the other adapters: with saved id "7", a
        // conversation sent by "7" shows the receiver, and one sent by "9" shows that sender.
        if (senderID.equals(messageUserDatum.getSender_id())) {
            // Both branches use the same Glide chain, with the profile drawable as placeholder and
            // error image, and differ only in whose image and name they read.
            Glide.with(mContext).load(messageUserDatum.getReceiver_image()).apply(Utils.INSTANCE.getOptionType(mContext)).error(R.drawable.profile).placeholder(R.drawable.profile).into(holder.userImage);
            holder.txtUserName.setText(Utils.INSTANCE.getFirstCapLatter(messageUserDatum.getReceiver_userName()));
        } else {
            Glide.with(mContext).load(messageUserDatum.getSender_image()).apply(Utils.INSTANCE.getOptionType(mContext)).error(R.drawable.profile).placeholder(R.drawable.profile).into(holder.userImage);
            holder.txtUserName.setText(Utils.INSTANCE.getFirstCapLatter(messageUserDatum.getSender_userName()));
        }

        holder.txtDate.setText(TimeUtilsFormat.getDate(messageUserDatum.getCreated_date()));
        holder.txtMessage.setText(messageUserDatum.getMessage_text());
        // The count is shown exactly as the model returns it, with no formatting.
        holder.txtMessCount.setText(messageUserDatum.getCount_message());
        // The listener on layout1 is replaced on each bind and reports the position the row was
        // bound at.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImage;
        private TextView txtUserName, txtMessage, txtDate, txtMessCount;
        private LinearLayout layout1;
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtMessCount = itemView.findViewById(R.id.txtMessCount);
            layout1 = itemView.findViewById(R.id.layout1);
        }
    }
}
