/*
 * Tells the list's DiffUtil that two records are the same item when their ids match, and unchanged
 * only while id, radioUrl and collectionStatus all match.
 */
package com.galveria.airadio.module.search

import androidx.recyclerview.widget.DiffUtil
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

class RadioItemDiffCallback : DiffUtil.ItemCallback<Record>() {
    override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
        return (oldItem.id == newItem.id && oldItem.radioUrl == newItem.radioUrl && newItem.collectionStatus == oldItem.collectionStatus)
    }

}
