/*
 * Click listener that closes the given single-option dialog; the Close button of the location
 * dialog uses it.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissOptionDialogListener(private val dialog: AlertDialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
