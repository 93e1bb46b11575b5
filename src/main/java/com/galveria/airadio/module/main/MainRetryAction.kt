/*
 * The retry of the main screen's error page, which sends two intents to MainViewModel in order.
 */
package com.galveria.airadio.module.main

import clicks.RetryAction
import util.Logger2 as Logger

class MainRetryAction(
    val activity: MainActivity
) : RetryAction {
    /**
     * Sends SwitchDoMainClick before LoadInitData(false). This serves as the error page's retry
     * action.
     */
    override fun onRetry() {
        // Each retry also counts as one tap towards the hidden domain dialog in onButtonClick.
        activity
            .viewModel
            .handleIntent(
                SwitchDoMainClick.INSTANCE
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
