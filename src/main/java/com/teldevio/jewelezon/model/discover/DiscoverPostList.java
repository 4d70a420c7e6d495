package com.teldevio.jewelezon.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a category's posts. message carries the total page count as a number.
 */
public class DiscoverPostList {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Datum> getData() {
        return data;
    }
}
