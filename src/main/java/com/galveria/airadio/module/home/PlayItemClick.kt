/*
 * Home action carrying the collection row whose play control was clicked.
 */
package com.galveria.airadio.module.home

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class PlayItemClick(
   val item: RadioStationGenreSearchBean.Data.CollectionBean,
) : HomeAction()
