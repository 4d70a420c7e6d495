/*
 * Click listener that closes the given multi-option dialog; the Close button of each category or
 * gemstone dialog uses it.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissMultiOptionDialogListener(private val dialog: AlertDialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
