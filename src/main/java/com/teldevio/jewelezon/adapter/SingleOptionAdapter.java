package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Single-choice list. Each option map holds its label under "selection_name" and its state under
 * "select" as the text "true" or "false".
 */
public class SingleOptionAdapter extends RecyclerView.Adapter<SingleOptionAdapter.ViewHolder>  {
    ArrayList<HashMap<String,String>> optionList;
    ArrayList<HashMap<String,String>> allOptions;
    Context mContext;

    public SingleOptionAdapter(Context context , ArrayList<HashMap<String,String>> arrayList){
        this.mContext = context;
        this.optionList = arrayList;
        this.allOptions = arrayList;
    }
    public void update( ArrayList<HashMap<String,String>> optionList){
        this.optionList = optionList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_item_cell, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        holder.tvText.setText(optionList.get(position).get("selection_name"));
        // Every map must contain "select". Any value other than "true", in any letter case, shows
        // the unchecked icon.
        if(optionList.get(position).get("select").toString().equalsIgnoreCase("true")){
            holder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checked));
        }else {
            holder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uncheck));
        }
        holder.layoutCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the tapped option to "true" and every other option of the whole list, also
                // those a search has filtered out, to "false", so exactly one holds "true"
                // afterwards. The maps are changed in place, so the caller's list sees the choice.
                for(int i=0;i<allOptions.size();i++){
                    if(allOptions.get(i)==optionList.get(position)){
                        allOptions.get(i).put("select","true");
                    }else {
                        allOptions.get(i).put("select","false");
                    }
                }
                // A full refresh is needed because the previously checked row must also be
                // redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutCheck;
        private ImageView imgSelect;
        private TextView tvText;

        public ViewHolder(View view) {
            super(view);
            imgSelect = (ImageView) view.findViewById(R.id.imgSelect);
            tvText = (TextView) view. findViewById(R.id.tvText);
            layoutCheck = (LinearLayout) view. findViewById(R.id.layoutCheck);
        }
    }




}
