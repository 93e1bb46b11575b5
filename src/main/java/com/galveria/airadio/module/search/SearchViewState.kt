/*
 * Bundles a UI state, the total result count, the loaded records and the page number.
 */
package com.galveria.airadio.module.search

import com.galveria.airadio.common.UIState
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

data class SearchViewState(
    val uiState: UIState, val maxCount: Int,
    val list: List<Record>,
    val page: Int
)
