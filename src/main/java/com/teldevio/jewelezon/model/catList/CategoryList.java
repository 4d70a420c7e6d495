package com.teldevio.jewelezon.model.catList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Jewellery category list with a status flag. The asset response.json has the same shape.
 */
public class CategoryList {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("data")
    private ArrayList<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public ArrayList<Datum> getData() {
        return data;
    }
}
