/*
 * Declares an empty model class that holds no fields or methods.
 */
package com.teldevio.jewelezon.model;

public class jewelorycatgeory {
}
