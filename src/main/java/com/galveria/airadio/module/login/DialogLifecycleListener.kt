/*
 * Ties the login view's coroutine scope to its dialog; the contact dialog's kind needs no cleanup.
 */
package com.galveria.airadio.module.login

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import kotlinx.coroutines.cancel

/**
 * Lifecycle listener of the login dialog (kind 0, a [LoginView]) and of the contact dialog
 * (kind 1, a DialogLoginHolder). When the login dialog closes, the work of its panels (QR and
 * sign-in polling) stops with the view's scope.
 */
class DialogLifecycleListener(val view: Any, val kind: Int = 0) : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog?) {
        // Kind 0 needs view to be a LoginView, or the cast throws; once cancelled, the scope runs
        // no further work.
        if (kind == 0) (view as LoginView).scope.cancel()
    }
}
