package com.galveria.airadio.media.play

import action.PlayAction

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

/**
 * Action carrying a Record; data-class equality compares by item.
 */
data class OtherItemClick(val item : RadioStationGenreSearchBean.Data.Record) : PlayAction()
