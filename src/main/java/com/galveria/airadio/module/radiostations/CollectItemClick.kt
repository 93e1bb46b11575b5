/*
 * Station action that carries a clicked record together with its adapter position.
 */
package com.galveria.airadio.module.radiostations

import actions.StationAction
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class CollectItemClick(val item: RadioStationGenreSearchBean.Data.Record, val position: Int) : StationAction()
