package com.galveria.airadio.module.login

import android.view.View
import binding.LoginDialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ContextUtils

/**
 * kind decides the type expected of emphasize: CoroutineScope for 0, LoginDialogHolder otherwise. A
 * mismatched pair throws ClassCastException on click, not on construction.
 */
class LoginClickListener(
    val emphasize:   Any,
    val distinction: LoginView,
    val kind:        Int
) : View.OnClickListener {

    /**
     * Kind 0 launches a coroutine in the scope held by [emphasize]; any other kind passes the
     * email field of the form binding to [ContextUtils] and shows the panels again.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (emphasize as CoroutineScope).launch { leftOpenVipBind(this, distinction) }

            else -> {
                val viptab = emphasize as LoginDialogHolder
                ContextUtils.hideSoftInputFromEditText(viptab.etInput)
                distinction.controller.showPanels()
            }
        }
    }
}
