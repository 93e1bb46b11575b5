/*
 * An intent that carries one genre-search record to play.
 */
package com.galveria.airadio.module.radiostations.detail

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import mvi.LoginIntent

data class PlayItemClick(val item: RadioStationGenreSearchBean.Data.Record): LoginIntent()
