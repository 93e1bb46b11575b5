/*
 * Tells the list differ how to compare collection items. The same radioId means the same row, and
 * a row is redrawn only when its position or selection flag changed. Both items are cast to
 * CollectionBean, so the list must hold only that type.
 */
package com.galveria.airadio.module.home

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import androidx.recyclerview.widget.DiffUtil

class CollectionDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldData = oldItem as RadioStationGenreSearchBean.Data.CollectionBean
        val newData = newItem as RadioStationGenreSearchBean.Data.CollectionBean
        return oldData.radioId == newData.radioId
    }


    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldData = oldItem as RadioStationGenreSearchBean.Data.CollectionBean
        val newData = newItem as RadioStationGenreSearchBean.Data.CollectionBean
        return oldData.radioId == newData.radioId &&
                oldData.position == newData.position &&
                oldData.isSelect == newData.isSelect
    }


}
