package com.galveria.airadio.module.login

import android.view.View
import binding.LoginDialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContextUtils

/**
 * kind decides the type expected of target: CoroutineScope for 0, LoginDialogHolder otherwise. A
 * mismatched pair throws ClassCastException on click, not on construction.
 */
class LoginClickListener(
    val target:   Any,
    val loginView: LoginView,
    val kind:        Int
) : View.OnClickListener {

    /**
     * Kind 0 launches a coroutine in the scope held by [target]; any other kind passes the
     * email field of the form binding to [ContextUtils] and shows the panels again.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CoroutineScope).launch { leftOpenVipBind(this, loginView) }

            else -> {
                val form = target as LoginDialogHolder
                ContextUtils.hideSoftInputFromEditText(form.etInput)
                loginView.controller.showPanels()
            }
        }
    }
}
