/*
 * Wraps one search-result record in an AppBase subclass as a single value.
 */
package com.galveria.airadio.module.search

import app.util.AppBase
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

 data class ItemClick(val item: Record) : AppBase()
