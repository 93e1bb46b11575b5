package com.galveria.airadio.module.search

import android.support.v4.media.session.h_2
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

 /**
  * Event for a click on a result row.
  */
 data class ItemClick(val item: Record) : h_2()
