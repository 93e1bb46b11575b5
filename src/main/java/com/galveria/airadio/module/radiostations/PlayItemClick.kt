/*
 * Station action that carries one station record and no position.
 */
package com.galveria.airadio.module.radiostations

import actions.StationAction
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class PlayItemClick(val item: RadioStationGenreSearchBean.Data.Record) : StationAction()
