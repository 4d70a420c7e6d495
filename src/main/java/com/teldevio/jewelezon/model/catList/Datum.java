/*
 * Gson fills the three fields from one category entry by their annotated keys; with no setters the
 * object is read-only, and a missing key leaves null.
 */
package com.teldevio.jewelezon.model.catList;

import com.google.gson.annotations.SerializedName;

/**
 * One jewellery category: its id, name and image URL.
 */
public class Datum {
    @SerializedName("id")
    private String id;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("imageurl")
    private String imageurl;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageurl() {
        return imageurl;
    }
}
