/*
 * An intent that carries a genre-search record and its list position for a collect click.
 */
package com.galveria.airadio.module.radiostations.detail

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import mvi.LoginIntent

data class CollectItemClick(val item: RadioStationGenreSearchBean.Data.Record,val position:Int): LoginIntent()
