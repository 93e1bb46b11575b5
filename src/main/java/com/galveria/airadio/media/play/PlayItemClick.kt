/*
 * Play action carrying a favourite CollectionBean, the counterpart of OtherItemClick's Record.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.module.radiostations.play.PlayAction

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class PlayItemClick(val item : RadioStationGenreSearchBean.Data.CollectionBean) : PlayAction()
