package com.teldevio.jewelezon.model.search;

import java.util.ArrayList;

/**
 * Hands search results to the product list screen. The list itself is kept, not a copy.
 */
public class SearchDataSingleton {
    private static SearchDataSingleton instance;
    private ArrayList<DataSearch> data = new ArrayList<>();

    public static synchronized SearchDataSingleton getInstance() {
        if (instance == null) {
            instance = new SearchDataSingleton();
        }
        return instance;
    }

    public ArrayList<DataSearch> getData() {
        return data;
    }

    public void setData(ArrayList<DataSearch> data) {
        this.data = data;
    }
}
