/*
 * Home action that wraps one collection row; the heart-confirm dialog sends it to handleAction.
 */
package com.galveria.airadio.module.home

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

data class FavoriteActionByRadioId(
   val item: RadioStationGenreSearchBean.Data.CollectionBean,
) : HomeAction()
