/*
 * Pushes the chosen Nation to FmAppViewModel.uiState, then emits DismissSelector to close the
 * selector.
 */
package com.galveria.airadio.module.nation

import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.module.app.FmAppViewModel

suspend fun NationViewModel.onSelectNation(item: NationItem) {
    FmAppViewModel.uiState.emitEvents(item.nation)
    events.emitEvents(DismissSelector)
}
