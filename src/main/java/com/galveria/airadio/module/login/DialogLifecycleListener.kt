package com.galveria.airadio.module.login

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

/**
 * Lifecycle listener of the login dialog (written by the search screen as the minimum it calls;
 * the login screen's own version replaces it): no work on show or dismiss.
 */
class DialogLifecycleListener(val view: LoginView, val kind: Int) : DialogLifecycleCallback<CustomDialog>()
