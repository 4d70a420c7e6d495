/*
 * Shows a list of companies, each search_company_list_item row holding a logo loaded by Glide, the
 * company name and its address. A tap anywhere in the row's layout1 container sends the bind-time
 * position to the EventListener, and the caller looks up the CompanyDatum in its own list from
 * that index. update replaces the list reference and redraws every row.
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
import com.teldevio.jewelezon.model.message.CompanyDatum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<CompanyDatum> arrayList;
    CompanyListAdapter.EventListener eventListener;

    /**
     * Stores the given list itself, so the caller's list and this adapter share items; every row
     * is rebound afterwards.
     */
    public void update(ArrayList<CompanyDatum> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void onClickItem(Integer position);
    }

    public CompanyListAdapter(Context context, ArrayList<CompanyDatum> arrayList, EventListener eventListener) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.eventListener = eventListener;
    }

    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_company_list_item, parent, false);
        return new CompanyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompanyListAdapter.ViewHolder holder, final int position) {
        // Loads the logo into a CircleImageView with no placeholder or error image, unlike the
        // message adapters.
        Glide.with(mContext).load(arrayList.get(position).getFull_logo_img()).into(holder.userImage);
        holder.txtUserName.setText(arrayList.get(position).getCompanyName());
        holder.txtMessage.setText(arrayList.get(position).getAddress());

        // The listener sits on layout1 rather than itemView, so only taps inside that container
        // count, and it reports the position the row had when it was bound.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the current list, so an empty list shows no rows.
        return arrayList.size();
    }

    /**
     * Caches the logo, name, address and tap-target views found in the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImage;
        private TextView txtUserName, txtMessage;
        private LinearLayout layout1;
        public ViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            layout1 = itemView.findViewById(R.id.layout1);
        }
    }
}
