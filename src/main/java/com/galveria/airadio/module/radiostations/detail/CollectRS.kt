/*
 * An intent to collect one genre-search record, with no list position.
 */
package com.galveria.airadio.module.radiostations.detail

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import mvi.LoginIntent

data class CollectRS(val item: RadioStationGenreSearchBean.Data.Record): LoginIntent()
