/*
 * Station action holding a source string and a flag saying whether to refresh.
 */
package com.galveria.airadio.module.radiostations

import actions.StationAction

data class FetchStationRequest(val from: String, val refresh: Boolean) : StationAction()
