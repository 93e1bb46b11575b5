/*
 * Pairs a UI state with the collection list shown for that state.
 */
package com.galveria.airadio.module.home

import com.galveria.airadio.common.UIState
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class CollectState(
    val state: UIState,
    val list: List<RadioStationGenreSearchBean.Data.CollectionBean>
)
