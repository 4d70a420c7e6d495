/*
 * A comment is filled either by Gson from a reply or by CREATOR when a parcelled list is read back
 * from an Intent, with writeToParcel as the other half of that trip. Having no setters, it stays
 * as read on both paths.
 */
package com.teldevio.jewelezon.model.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a post. It is Parcelable so that a list of comments can travel in an Intent.
 */
public class CommentsDatum implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("user_logo_profile")
    private String user_logo_profile;
    @SerializedName("comment_text")
    private String comment_text;
    @SerializedName("created_date")
    private String created_date;

    /**
     * Uses the implicit no-argument constructor and sets the fields directly, in exactly the order
     * writeToParcel writes them.
     */
    public static final Creator<CommentsDatum> CREATOR = new Creator<CommentsDatum>() {
        @Override
        public CommentsDatum createFromParcel(Parcel in) {
            CommentsDatum comment = new CommentsDatum();
            comment.id = in.readString();
            comment.user_id = in.readString();
            comment.userName = in.readString();
            comment.user_logo_profile = in.readString();
            comment.comment_text = in.readString();
            comment.created_date = in.readString();
            return comment;
        }

        @Override
        public CommentsDatum[] newArray(int size) {
            return new CommentsDatum[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order equal to createFromParcel: a field added or moved on one side only
        // shifts every later value, so the comment text could land in created_date. Null strings
        // survive the round trip.
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(userName);
        dest.writeString(user_logo_profile);
        dest.writeString(comment_text);
        dest.writeString(created_date);
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUser_logo_profile() {
        return user_logo_profile;
    }

    public String getComment_text() {
        return comment_text;
    }

    /**
     * In the form yyyy-MM-dd HH:mm:ss.
     */
    public String getCreated_date() {
        return created_date;
    }
}
