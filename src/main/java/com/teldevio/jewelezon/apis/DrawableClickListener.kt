/*
 * Callback contract reporting which of four sides, TOP, BOTTOM, LEFT or RIGHT, was clicked.
 */
package com.teldevio.jewelezon.apis

interface DrawableClickListener {

    fun onClick(target: DrawablePosition)

    enum class DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
