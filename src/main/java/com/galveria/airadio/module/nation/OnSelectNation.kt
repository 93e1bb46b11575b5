package com.galveria.airadio.module.nation

import com.galveria.airadio.common.mvi.emitValues
import com.galveria.airadio.module.app.FmAppViewModel

suspend fun LocaleViewModel.onSelectNation(item: NationItem) {
    // The chosen nation is emitted before the selector is dismissed.
    FmAppViewModel.uiState.emitValues(item.nation)
    events.emitValues(DismissSelector)
}
