package com.galveria.airadio.module.search

import android.support.v4.media.session.h_2
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

/**
 * Collect event carrying the record and its list position.
 */
data class CollectRS(
    val item: Record, val index: Int
) : h_2()
