package com.galveria.airadio.module.search

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import h4.s_2

class RadioItemDiffCallback : s_2() {
    /**
     * Only id is compared here.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Record).id == (newItem as Record).id
    }

    /**
     * Also compares radioUrl and collectionStatus, so a changed favourite state makes this false.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as Record
        val new = newItem as Record
        return (old.id == new.id && old.radioUrl == new.radioUrl && new.collectionStatus == old.collectionStatus)
    }

}
