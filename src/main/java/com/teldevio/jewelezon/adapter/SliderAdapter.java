/*
 * Feeds an image slider from a list of items that hold image addresses. The list is replaced
 * through renewItems or updateItem, which do the same thing, or shortened with deleteItem, and
 * each of these redraws the slider. typeFrom, fixed at construction, decides whether a tap opens
 * the image full screen; only "Details", in any letter case, does.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2;
import com.teldevio.jewelezon.model.SliderItem;

import java.util.List;

public class SliderAdapter extends
        SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private List<SliderItem> mSliderItems;

    private String typeFrom = "home";

    public SliderAdapter(Context context, List<SliderItem> sliderItems, String typeFrom) {
        this.context = context;
        mSliderItems = sliderItems;
        this.typeFrom = typeFrom;
    }

    public void renewItems(List<SliderItem> sliderItems) {
        mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Removes from the held list itself, which is the caller's own list when it was passed in; a
     * position outside the list makes remove throw.
     */
    public void deleteItem(int position) {
        mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(List<SliderItem> sliderItems) {
        mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {

        final SliderItem sliderItem = mSliderItems.get(position);

        // Glide.with on the item view ties the load to that view, and fitCenter scales the whole
        // image to fit inside it.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getUrl())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, the default "home" leaves taps doing nothing.
                if(typeFrom.equalsIgnoreCase("Details")){
                    // An item with no address opens nothing.
                    if(sliderItem.getUrl()!=null) {
                        // The full-screen viewer receives the fixed PATH value, TYPE "uri" and the
                        // image address under URI.
                        Intent i = new Intent(context, FullScreenImageViewActivity2.class);
                        i.putExtra("PATH", "pathImage");
                        i.putExtra("TYPE", "uri");
                        i.putExtra("URI", sliderItem.getUrl());
                        context.startActivity(i);
                    }
                }
            }
        });

    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.imageView);
            this.itemView = itemView;
        }
    }
}
