package com.teldevio.jewelezon.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The viewModel variable of one drawer row (navigation_list): it knows the row's position.
 */
class MenuViewModel : ViewModel() {
    private var pos = 0

    fun setPos(pos: Int) {
        this.pos = pos
    }
}
