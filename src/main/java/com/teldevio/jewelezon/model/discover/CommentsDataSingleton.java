package com.teldevio.jewelezon.model.discover;

import java.util.ArrayList;

/**
 * Hands one post's comments to the comments screen. setData keeps a copy, as an Intent would, so
 * the screen edits its own list and returns it as its result.
 */
public class CommentsDataSingleton {
    private static CommentsDataSingleton instance;
    private ArrayList<CommentsDatum> data = new ArrayList<>();

    public static synchronized CommentsDataSingleton getInstance() {
        if (instance == null) {
            instance = new CommentsDataSingleton();
        }
        return instance;
    }

    public ArrayList<CommentsDatum> getData() {
        return data;
    }

    public void setData(ArrayList<CommentsDatum> data) {
        this.data = new ArrayList<>(data);
    }
}
