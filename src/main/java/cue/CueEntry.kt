package cue

import com.google.common.collect.ImmutableList

/**
 * Cues shown from startTime until endTime (TIME_UNSET: no end), as CueTimeline keeps them.
 */
class CueEntry(
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val cues: ImmutableList<Any?>
)
