/*
 * Pairs the poster screen's UI state with the poster records it shows.
 */
package com.galveria.airadio.module.radiostations.poster

import com.galveria.airadio.common.UIState
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean

data class PosterState(val state: UIState, val list: List<RadioStationsPosterBean.Records>)
