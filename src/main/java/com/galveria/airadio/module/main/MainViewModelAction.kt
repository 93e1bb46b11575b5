/*
 * Reacts to events for MainViewModel by kind. Kind 0 takes a PlayEvent and launches
 * mainViewModelBlock only on Start, ignoring every other event. Any other kind takes a Nation and
 * copies it into the view state.
 */
package com.galveria.airadio.module.main

import androidx.lifecycle.viewModelScope
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.media.play.PlayEvent
import kotlinx.coroutines.launch
import util.Logger2 as Logger

class MainViewModelAction(
    val viewModel: MainViewModel,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as PlayEvent

                when (arg) {
                    PlayEvent.Start -> {
                        // viewModelScope cancels the launched block when the view model is
                        // cleared.
                        viewModel.viewModelScope.launch(
                            block = mainViewModelBlock(viewModel)
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                arg as Nation

                Logger.e(3, "MainViewModel", "selectNation: ${arg.background}")

                with(viewModel) {
                    // copy replaces background and nationFlag while keeping ad, and assigns a new
                    // state object.
                    mutableState.value =
                        mutableState.value.copy(
                            background = arg.background,
                            nationFlag = arg.nationFlag
                        )
                }
            }
        }
    }
}
