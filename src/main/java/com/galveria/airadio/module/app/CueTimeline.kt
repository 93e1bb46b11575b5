/*
 * Keeps entries in ascending start-time order and answers time queries over them: the cues active
 * at a moment, the next and previous times where that set changes, and how many entries have
 * started. countStartedBy is the shared scan behind getCues and removeCuesBefore, and addCue keeps
 * the order they depend on. The same list also serves the sorted-insert, merge, observer and
 * spread helpers. Elements are untyped and each method casts to its own type, so one instance must
 * hold only what its callers expect.
 */
package com.galveria.airadio.module.app

import androidx.media3.common.util.Assertions
import com.caverock.androidsvg.d_2
import com.google.common.collect.ImmutableList
import cue.CueEntry
import resolver.CueTimelineSource
import util.Logger2
import java.util.Collections
import kotlin.math.min

class CueTimeline : CueTimelineSource {

    @JvmField
    val kind: Int

    /**
     * Null only after the PCM_8BIT constructor, until insertSorted or mergeFrom creates it.
     */
    @JvmField
    var entries: ArrayList<Any?>?

    /**
     * Creates a new timeline with the given initial capacity.
     *
     * @param initialCapacity The initial capacity.
     */
    constructor(initialCapacity: Int) {
        kind = 1
        entries = ArrayList(initialCapacity)
    }

    /**
     * The Byte only separates this signature from the capacity constructor.
     */
    constructor(dummy: Byte, kind: Int) {
        this.kind = kind
        entries = when (kind) {
            PCM_32BIT -> ArrayList()
            PCM_8BIT -> null
            else -> ArrayList()
        }
    }

    override fun getCues(timeUs: Long): ImmutableList<Any?> {
        // Example: starts 0, 100, 200, with the entry at 100 ending at 150, and timeUs 160. The
        // count is 2, which picks the entry at 100; 160 is not before 150, so nothing is active.
        val startedCount = countStartedBy(timeUs)
        if (startedCount == 0) {
            return ImmutableList.of()
        }
        val entry = entries!![startedCount - 1] as CueEntry
        val endTime = entry.endTime
        return if (endTime == TIME_UNSET || timeUs < endTime) {
            entry.cues
        } else {
            ImmutableList.of()
        }
    }

    override fun addCue(entry: CueEntry, timeUs: Long): Boolean {
        val newStartTime = entry.startTime
        Assertions.checkArgument(newStartTime != TIME_UNSET)
        // True only if the new entry is active at timeUs. The loop clears it when a later-starting
        // entry has also started, since getCues would pick that one instead. Ties go after
        // existing equal starts. Example: starts 0 and 50, new start 30, timeUs 60: the entry at
        // 50 has started, so the new one lands at index 1 and false is returned.
        var relevantCue = newStartTime <= timeUs && (entry.endTime == TIME_UNSET || timeUs < entry.endTime)
        for (i in entries!!.indices.reversed()) {
            if (newStartTime >= (entries!![i] as CueEntry).startTime) {
                this.entries!!.add(i + 1, entry)
                return relevantCue
            }
            if ((this.entries!![i] as CueEntry).startTime <= timeUs) {
                relevantCue = false
            }
        }
        this.entries!!.add(0, entry)
        return relevantCue
    }

    override fun getNextEventTime(timeUs: Long): Long {
        if (entries!!.isEmpty()) {
            return TIME_END_OF_SOURCE
        }
        val firstEntry = entries!![0] as CueEntry
        if (timeUs < firstEntry.startTime) {
            return firstEntry.startTime
        }
        // Only the entry just before the first unstarted one is checked for an end. Example:
        // entries [0–40] and [100–unset]. At timeUs 20, min(40, 100) gives 40; at timeUs 50, 40
        // has passed, so 100 is returned. An unset end drives the min to TIME_UNSET, which also
        // falls back to the start.
        for (i in 1 until entries!!.size) {
            val previousEntry = entries!![i - 1] as CueEntry
            val entry = entries!![i] as CueEntry
            if (timeUs < entry.startTime) {
                return min(previousEntry.endTime, entry.startTime).takeIf { it != TIME_UNSET && it > timeUs }
                    ?: entry.startTime
            }
        }
        val lastEntry = entries!!.last() as CueEntry
        return if (lastEntry.endTime != TIME_UNSET && timeUs < lastEntry.endTime) {
            lastEntry.endTime
        } else {
            TIME_END_OF_SOURCE
        }
    }

    override fun clear() {
        entries!!.clear()
    }

    override fun getPreviousEventTime(timeUs: Long): Long {
        if (entries!!.isEmpty() || timeUs < (entries!![0] as CueEntry).startTime) {
            return TIME_UNSET
        }
        // Example with the same entries: timeUs 70 returns the passed end 40, timeUs 30 returns
        // the start 0, and a time equal to a later start returns that start.
        for (i in 1 until entries!!.size) {
            val entry = entries!![i] as CueEntry
            if (timeUs == entry.startTime) {
                return entry.startTime
            }
            if (timeUs < entry.startTime) {
                val previousEntry = entries!![i - 1] as CueEntry
                return if (previousEntry.endTime != TIME_UNSET && previousEntry.endTime <= timeUs) {
                    previousEntry.endTime
                } else {
                    previousEntry.startTime
                }
            }
        }
        val lastEntry = entries!!.last() as CueEntry
        return if (lastEntry.endTime != TIME_UNSET && lastEntry.endTime <= timeUs) {
            lastEntry.endTime
        } else {
            lastEntry.startTime
        }
    }

    override fun removeCuesBefore(timeUs: Long) {
        // This also removes the entry that getCues would still report as active.
        val startedCount = countStartedBy(timeUs)
        if (startedCount <= 0) {
            return
        }
        entries!!.subList(0, startedCount).clear()
    }

    /**
     * Inserting before the first strictly greater a.b keeps ascending order and puts equal keys
     * after existing ones.
     */
    fun insertSorted(entry: d_2) {
        if (entries == null) {
            entries = ArrayList()
        }
        var i = 0
        while (i < entries!!.size) {
            if ((entries!!.get(i) as d_2).a.b > entry.a.b) {
                entries!!.add(i, entry)
                return
            }
            i++
        }
        entries!!.add(entry)
    }

    fun append(entry: Any?) {
        entries!!.add(entry)
    }

    fun mergeFrom(src: CueTimeline) {
        if (src.entries == null) {
            return
        }
        if (entries == null) {
            entries = ArrayList(src.entries!!.size)
        }
        for (cue in src.entries!!) {
            insertSorted(cue as d_2)
        }
    }

    /**
     * Matching uses equals, so a repeat is only logged.
     */
    fun addObserver(callback: ResultCallback) {
        if (!entries!!.contains(callback)) {
            entries!!.add(callback)
        } else {
            Logger2.log("MainViewModel", "addObserver observer already exists")
        }
    }

    /**
     * Collection is tested before Iterable so it gets one bulk addAll. An iterator is drained, and
     * any other type throws.
     */
    fun addSpread(item: Any?) {
        if (item == null) {
            return
        }
        if (item is Array<*>) {
            if (item.isNotEmpty()) {
                entries!!.ensureCapacity(entries!!.size + item.size)
                Collections.addAll(entries, *item)
            }
        } else if (item is Collection<*>) {
            entries!!.addAll(item)
        } else if (item is Iterable<*>) {
            for (e in item) entries!!.add(e)
        } else if (item is Iterator<*>) {
            while (item.hasNext()) entries!!.add(item.next())
        } else {
            throw UnsupportedOperationException("Don't know how to spread ${item.javaClass}")
        }
    }

    /**
     * A linear scan that relies on ascending starts; it returns 0 when the list is empty or timeUs
     * precedes the first start.
     */
    fun countStartedBy(timeUs: Long): Int {
        for (i in entries!!.indices) {
            if (timeUs < (entries!![i] as CueEntry).startTime) {
                return i
            }
        }
        return entries!!.size
    }

    fun removeObserver(observer: ResultCallback) {
        entries!!.remove(observer)
    }

    override fun toString(): String {
        return when (kind) {
            PCM_8BIT -> entries?.joinToString("") { it.toString() + "\n" }.orEmpty()
            else -> super.toString()
        }
    }

    companion object {
        const val PCM_32BIT: Int = 2
        const val PCM_8BIT: Int = 3

        private const val TIME_UNSET: Long = -9223372036854775807L
        private const val TIME_END_OF_SOURCE: Long = Long.MIN_VALUE
    }
}
