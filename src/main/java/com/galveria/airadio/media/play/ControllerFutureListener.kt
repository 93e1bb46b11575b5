package com.galveria.airadio.media.play

import b4.f0_2

import kotlinx.coroutines.launch
import util.Logger2

/**
 * Runs when the controller future completes.
 */
class ControllerFutureListener(private val viewModel: PlayViewModel) : Runnable {
    override fun run() {

        Logger2.log(3, "PlayViewModel", "_controllerFuture addListener")

        // A null controller skips all setup, including initPlayItem.
        val controller: f0_2? = viewModel.getController()?.let { f0_2(it) }
        if (controller != null) {
            controller.x0(viewModel.playerListener)
            controller.x0(viewModel.connectionListener)
            controller.x0(viewModel.callbackHandler)
            controller.x0(viewModel.stateHolder)
            controller.x0(viewModel.controllerListener)
            controller.i(2)
            controller.t(true)
            // Called only after all five listeners are attached.
            viewModel.scope.launch { viewModel.initPlayItem() }
        }

    }

}
