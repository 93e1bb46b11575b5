package com.galveria.airadio.common

import android.view.View

class DialogClickListener(
    private val dialog: SelectNationDialog,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 runs okListener, 1 dismisses the held dialog, and any other index runs
        // cancelListener.
        when (buttonIndex) {
            0 -> dialog.okListener?.invoke(dialog)
            1 -> dialog.dialog.dismiss()
            else -> dialog.cancelListener?.invoke(dialog)
        }
    }
}
