/*
 * Shows products as RecyclerView rows with a name and an image whose address joins a shared base
 * path to each product's image name. The list and base path arrive together through the
 * constructor or update, which redraws every row. Row taps report only the position to
 * EventListener, so the host looks the product up in its own list.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.model.profile.DataProductList;

import java.util.ArrayList;

public class ProfileProductListAdapter extends RecyclerView.Adapter<ProfileProductListAdapter.ViewHolder>  {
    ArrayList<DataProductList> optionList;
    EventListener eventListener;
    Context mContext;
    String path = "";

    public ProfileProductListAdapter(Context context , ArrayList<DataProductList> arrayList,String path,
                                     EventListener eventListener){
        this.mContext = context;
        this.optionList = arrayList;
        this.eventListener = eventListener;
        this.path = path;
    }
    /**
     * List and path are replaced together because every image address is built from both.
     */
    public void update( ArrayList<DataProductList> optionList,String path){
        this.optionList = optionList;
        this.path = path;
        notifyDataSetChanged();
    }
    public interface EventListener{
        void onClickList(Integer position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_product_list_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        holder.tvProductName.setText(optionList.get(position).getProduct_name());
        // For example, path "img/products" and product_image "ring.jpg" give
        // "img/products/ring.jpg"; the slash is always inserted, so a path ending in one yields
        // two.
        String img = path+"/"+optionList.get(position).getProduct_image();
        Glide.with(mContext).load(img).into(holder.imgProduct);
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound.
                eventListener.onClickList(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layoutClick;
        private ImageView imgProduct;
        private TextView tvProductName;

        public ViewHolder(View view) {
            super(view);
            imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
            tvProductName = (TextView) view. findViewById(R.id.tvProductName);
            layoutClick = (RelativeLayout) view. findViewById(R.id.layoutClick);
        }
    }




}
