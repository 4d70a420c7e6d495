/*
 * Gson fills a post from one entry of a page of posts. Afterwards only the two counts can be
 * replaced, and the comment list can be changed through its getter, so a screen can update a post
 * in place without reloading the page.
 */
package com.teldevio.jewelezon.model.discover;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One post. image_upload is a full URL or ""; the counts are numbers as text and can be changed
 * locally, as can the comment list.
 */
public class Datum {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("logo_profile")
    private String logo_profile;
    @SerializedName("created_date")
    private String created_date;
    @SerializedName("post_description")
    private String post_description;
    @SerializedName("image_upload")
    private String image_upload;
    @SerializedName("like_count")
    private String like_count;
    @SerializedName("comments_count")
    private String comments_count;
    /**
     * Since the class has a no-argument constructor, a reply without comments_list leaves this
     * empty list instead of null; a comments_list of JSON null still sets null.
     */
    @SerializedName("comments_list")
    private ArrayList<CommentsDatum> comments_list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUserName() {
        return userName;
    }

    public String getLogo_profile() {
        return logo_profile;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getPost_description() {
        return post_description;
    }

    public String getImage_upload() {
        return image_upload;
    }

    public String getLike_count() {
        return like_count;
    }

    /**
     * Stores the text as given; nothing checks that it is a number.
     */
    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this post.
     */
    public ArrayList<CommentsDatum> getComments_list() {
        return comments_list;
    }
}
