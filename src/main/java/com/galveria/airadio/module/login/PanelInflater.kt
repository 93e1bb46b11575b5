/*
 * Each panel comes out without a parent, so the binder supplies layout parameters when it adds the
 * view.
 */
package com.galveria.airadio.module.login

import android.view.LayoutInflater
import inflater.ViewBinder

/**
 * Inflater of the login dialog's panels: inflates a layout with the dialog's context, unattached,
 * and hands the view to the binder, which places it.
 */
class PanelInflater(val loginView: LoginView) {
    fun inflate(layoutRes: Int, binder: ViewBinder) {
        val view = LayoutInflater.from(loginView.context).inflate(layoutRes, null, false)
        binder.bindView(view)
    }
}
