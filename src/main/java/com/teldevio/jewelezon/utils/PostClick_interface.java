/*
 * Callback reporting a selected position together with a type string.
 */
package com.teldevio.jewelezon.utils;

public interface PostClick_interface {
    void selectedPosition(int position, String type);
}
