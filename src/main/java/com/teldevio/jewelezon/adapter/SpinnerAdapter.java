/*
 * Shows Datum entries in a spinner, labelling both the closed view and each drop-down row with the
 * entry's name. Both views index datumList by position, so it has to line up with the items passed
 * to the super constructor.
 */
package com.teldevio.jewelezon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.teldevio.jewelezon.model.Datum;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter {

    List<Datum> datumList;

    Context context;
    LayoutInflater inflter;

    public SpinnerAdapter(Context context, int resource, int textViewResourceId, List<Datum> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        inflter = (LayoutInflater.from(context));
        this.datumList = objects;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The row from super is cast to TextView, so the row resource must be a bare TextView; its
        // text is then replaced with the name and coloured black.
        View v = super.getDropDownView(position, convertView, parent);
        TextView row = (TextView) v;

        row.setText(datumList.get(position).getName());
        row.setTextColor(Color.BLACK);

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row from the platform drop-down layout on every call, ignoring
        // convertView.
        View origin = inflter.inflate(android.R.layout.simple_spinner_dropdown_item, null);

        TextView row1 = (TextView) origin;

        row1.setText(datumList.get(position).getName());

        return origin;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every entry can be picked.
        return true;
    }
}
