/*
 * Station action wrapping one record; StationsCallback dispatches it when a CollectRecordState
 * arrives.
 */
package com.galveria.airadio.module.radiostations

import actions.StationAction
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class CollectRS(val item: RadioStationGenreSearchBean.Data.Record) : StationAction()
