package com.teldevio.jewelezon.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a profile. product_image is a file name under the profile's product image URL.
 */
public class DataProductList {
    @SerializedName("id")
    private String id;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("product_image")
    private String product_image;

    public String getId() {
        return id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }
}
