/*
 * Play action carrying a record to collect; two instances are equal, and hash alike, exactly when
 * their records are equal.
 */
package com.galveria.airadio.module.radiostations.play

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

internal class CollectRecordState(val playRecord: RadioStationGenreSearchBean.Data.Record) : PlayAction() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CollectRecordState) return false

		if (playRecord != other.playRecord) return false

		return true
	}

	override fun hashCode(): Int {
		return playRecord.hashCode()
	}

	override fun toString(): String {
		// The text reads CollectRS, the name of the detail intent this action is turned into by
		// the detail observer.
		return "CollectRS(playRecord=$playRecord)"
	}


}
