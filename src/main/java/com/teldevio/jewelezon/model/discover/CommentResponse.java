package com.teldevio.jewelezon.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to a new comment: status, message and the post's full comment list.
 */
public class CommentResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<CommentsDatum> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CommentsDatum> getData() {
        return data;
    }
}
