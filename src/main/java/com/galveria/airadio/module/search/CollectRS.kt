/*
 * Pairs one search-result record with its index in the result list.
 */
package com.galveria.airadio.module.search

import app.util.AppBase
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

data class CollectRS(
    val item: Record, val index: Int
) : AppBase()
