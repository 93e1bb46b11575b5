package com.galveria.airadio.media.play

import action.PlayAction

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

/**
 * Action carrying a Record; equality compares by item.
 */
data class SetPlayRecord(val item : RadioStationGenreSearchBean.Data.Record) : PlayAction()
