/*
 * Single-field data class holding only a menu entry's name.
 */
package com.teldevio.jewelezon.model

data class MenuData(val name: String)
