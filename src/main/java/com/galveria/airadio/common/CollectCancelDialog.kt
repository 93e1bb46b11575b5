/*
 * The constructor builds the message dialog with title, message and cancel button. The OK button
 * is set only in onConfirm, so call it before show(). Its handler returns false, which lets the
 * dialog close after block has run.
 */
package com.galveria.airadio.common

import android.content.Context
import com.galveria.airadio.R
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * Asks before a favourite is removed (DialogX MessageDialog): cancel closes it, OK runs the block
 * given to onConfirm.
 */
class CollectCancelDialog(private val context: Context) {

    val dialog: MessageDialog = MessageDialog.build()
        .setTitle(context.getString(R.string.cancle_collect))
        .setMessage(context.getString(R.string.collect_detail))
        .setCancelButton(context.getString(R.string.cancel))

    fun onConfirm(block: () -> Unit) {
        dialog.setOkButton(context.getString(R.string.home_ok)) { _, _ ->
            block()
            false
        }
    }

    fun show() {
        dialog.show()
    }
}
