/*
 * A click handler whose only effect is to dismiss the AlertDialog it was built with, whichever
 * view was clicked.
 */
package com.teldevio.jewelezon.activity.uploadstock

import android.view.View
import androidx.appcompat.app.AlertDialog

class UploadStockLooseDiamondMultiOptionDialogListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
       dialog.dismiss()
    }
}
