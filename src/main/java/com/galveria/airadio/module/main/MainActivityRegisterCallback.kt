package com.galveria.airadio.module.main

import clicks.ClickCallback
import logging.Logger

class MainActivityRegisterCallback(
    val activity: MainActivity
) : ClickCallback {
    /**
     * Sends SwitchDoMainClick before LoadInitData(false). This serves as the error page's retry
     * action.
     */
    override fun onRegister() {
        activity
            .viewModel
            .handleIntent(
                SwitchDoMainClick
            )

        activity
            .viewModel
            .handleIntent(
                LoadInitData(false)
            )

        Logger.e(
            3,
            "MainActivity",
            "register callback: "
        )
    }
}
