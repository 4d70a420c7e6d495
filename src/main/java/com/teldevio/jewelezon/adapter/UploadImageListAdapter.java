/*
 * Shows picked images as RecyclerView rows, each loading the location held in its map's "path"
 * entry. Each row has two touch targets: the frame reports onClickList and the close icon reports
 * onClickDelete, both passing the row's position. The adapter removes nothing itself; the host
 * changes its list and calls update, which swaps the reference and redraws every row.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;

import java.util.ArrayList;
import java.util.HashMap;

public class UploadImageListAdapter extends RecyclerView.Adapter<UploadImageListAdapter.ViewHolder>  {
    ArrayList<HashMap<String,String>> optionList;
    EventListener eventListener;
    Context mContext;

    public UploadImageListAdapter(Context context , ArrayList<HashMap<String,String>> arrayList,
                                  EventListener eventListener){
        this.mContext = context;
        this.optionList = arrayList;
        this.eventListener = eventListener;
    }
    public void update( ArrayList<HashMap<String,String>> optionList,String path){
        this.optionList = optionList;
        notifyDataSetChanged();
    }
    public interface EventListener{
        void onClickList(Integer position);
        void onClickDelete(Integer position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_list_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // Each map is expected to hold its image location under the "path" key.
        Glide.with(mContext).load(optionList.get(position).get("path")).into(holder.imgProduct);
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onClickList(position);
            }
        });

        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since update redraws every row, positions stay in step after the host removes an
                // entry and passes the new list.
                eventListener.onClickDelete(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout layoutClick;
        private ImageView imgProduct;
        private ImageView imgClose;

        public ViewHolder(View view) {
            super(view);
            imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
            imgClose =  view. findViewById(R.id.imgClose);
            layoutClick = (FrameLayout) view. findViewById(R.id.layoutClick);
        }
    }



}
