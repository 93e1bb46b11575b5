package com.galveria.airadio.dao.entity

 /**
  * Joins each record's name with play time using ", ". An empty list gives an empty string.
  */
 fun List<RadioStationGenreSearchBean.Data.Record>.immutableListToNameWithPlayTime() =
    joinToString(", ") { it.nameWithPlayTime() }

 fun MutableList<RadioStationGenreSearchBean.Data.Record>.mutableListToNameWithPlayTime() =
    toList().immutableListToNameWithPlayTime()
