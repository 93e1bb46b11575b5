package com.galveria.airadio.module.login

import android.view.View
import databinding.VipTabBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ViewUtils

/**
 * kind decides the type expected of emphasize: CoroutineScope for 0, VipTabBinding otherwise. A
 * mismatched pair throws ClassCastException on click, not on construction.
 */
class LoginClickListener(
    val emphasize:   Any,
    val distinction: LoginView,
    val kind:        Int
) : View.OnClickListener {

    /**
     * Kind 0 launches a coroutine in the scope held by [emphasize]; any other kind passes the
     * input view of the tab binding to [ViewUtils] and shows the panels again.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (emphasize as CoroutineScope).launch { leftOpenVipView(distinction) }

            else -> {
                val viptab = emphasize as VipTabBinding
                ViewUtils.hideSoftInput(viptab.inputView)
                distinction.controller.showPanels()
            }
        }
    }
}
