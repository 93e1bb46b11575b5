package resolver

import com.google.common.collect.ImmutableList
import cue.CueEntry

/**
 * What a timeline of cues answers (CueTimeline implements it).
 */
interface CueTimelineSource {
    fun getCues(timeUs: Long): ImmutableList<Any?>
    fun addCue(entry: CueEntry, timeUs: Long): Boolean
    fun getNextEventTime(timeUs: Long): Long
    fun clear()
    fun getPreviousEventTime(timeUs: Long): Long
    fun removeCuesBefore(timeUs: Long)
}
