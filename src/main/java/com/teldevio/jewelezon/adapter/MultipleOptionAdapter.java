/*
 * Shows a tickable list of options backed by string maps with keys "selection_name" and "select",
 * where "select" holds "true" or "false" as text. Tapping a row flips "select" inside that map
 * itself, so the caller's list of maps carries the selection state, and then redraws all rows to
 * update the tick icons. getIndex finds the position of an option by its name in any such list.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MultipleOptionAdapter extends RecyclerView.Adapter<MultipleOptionAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Each map must have a "select" entry, because binding and tapping call equalsIgnoreCase on it
     * and a missing key gives null.
     */
    private ArrayList<HashMap<String, String>> optionList;

    public MultipleOptionAdapter(Context mContext, ArrayList<HashMap<String, String>> optionList) {
        this.mContext = mContext;
        this.optionList = optionList;
    }

    public void update(ArrayList<HashMap<String, String>> optionList) {
        this.optionList = optionList;
        notifyDataSetChanged();
    }

    @Override
    public MultipleOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.options_item_cell, parent, false);
        return new MultipleOptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MultipleOptionAdapter.ViewHolder holder, final int position) {

        final HashMap<String, String> hashMapItem = optionList.get(position);

        holder.tvText.setText(hashMapItem.get("selection_name"));
        // Any case of "true" shows the checked drawable; every other value, such as "false" or
        // "yes", shows uncheck.
        if (hashMapItem.get("select").equalsIgnoreCase("true")) {
            holder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checked));
        } else {
            holder.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.uncheck));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the state in place: "TRUE" or "true" becomes "false", and anything else
                // becomes "true".
                if (hashMapItem.get("select").equalsIgnoreCase("true")) {
                    hashMapItem.put("select", "false");
                } else {
                    hashMapItem.put("select", "true");
                }
                // Refreshes every row rather than only the tapped one, which is enough to redraw
                // the changed tick icon.
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Scans the given list, not this adapter's own, from the start and returns the first index
     * whose "selection_name" equals orderNumber exactly, or -1 if none does; for names [Ring,
     * Chain], "Chain" gives 1 and "chain" gives -1.
     */
    public int getIndex(ArrayList<HashMap<String, String>> favoriteList, String orderNumber) {
        for (int i = 0; i < favoriteList.size(); i++) {
            if (orderNumber.equals(favoriteList.get(i).get("selection_name"))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /**
     * Holds the option label and tick image found once in options_item_cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvText;
        private ImageView imgSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            imgSelect = itemView.findViewById(R.id.imgSelect);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }
}
