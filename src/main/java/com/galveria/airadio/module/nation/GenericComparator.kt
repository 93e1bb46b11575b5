/*
 * Orders many unrelated element types with one Comparator, picking the rule by the kind passed to
 * the constructor. Each branch casts both arguments to that kind's type, so the caller must pair
 * each kind with matching elements, or the cast throws ClassCastException. Some kinds sort
 * ascending by a field, and others swap the arguments or sign to sort descending.
 */
package com.galveria.airadio.module.nation

import android.view.View
import androidx.core.view.ViewCompat
import com.galveria.airadio.dao.entity.Nation
import ordering.OrderedEntry
import recycler.OffsetEntry
import recycler.PrefetchTask
import sorting.RankedEntry
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Comparator
import kotlin.Pair
import kotlin.math.min
import kotlin.reflect.jvm.internal.h0_2

/**
 * Comparator whose ordering is chosen by [kind].
 */
class GenericComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> compareValues((o1 as Nation).nationId, (o2 as Nation).nationId)
            // The arguments are swapped, so the newest file comes first: with lastModified 200 for
            // o1 and 100 for o2, Long.compare(100, 200) is -1, so o1 sorts first.
            1 -> java.lang.Long.compare((o2 as File).lastModified(), (o1 as File).lastModified())
            2 ->  compareValues(o1 as String, o2 as String)
            3 ->  compareValues(o1 as String, o2 as String)
            4 -> compareValues(
                (o1 as Field).name,
                (o2 as Field).name
            )
            5 -> compareValues(
                (o1 as Pair<*, *>).first as String,
                (o2 as Pair<*, *>).first as String
            )
            // Ascending by offset using subtraction: offsets 3 and 7 give -4.
            6 -> (o1 as OffsetEntry).offset - (o2 as OffsetEntry).offset
            7 -> {
                o1 as PrefetchTask
                o2 as PrefetchTask

                // A task with a non-null recyclerView sorts before one without, then immediate
                // tasks come first, then higher velocity, then smaller distance.
                when {
                    (o1.recyclerView == null) != (o2.recyclerView == null) -> if (o1.recyclerView == null) 1 else -1
                    o1.immediate != o2.immediate -> if (o1.immediate) -1 else 1
                    // o2 minus o1 puts higher velocity first: velocities 2 and 5 give 3, so the
                    // task with 5 sorts ahead.
                    o1.velocity != o2.velocity -> o2.velocity - o1.velocity
                    else -> o1.distance - o2.distance
                }
            }
            8 -> {
                val z1 = ViewCompat.getZ(o1 as View)
                val z2 = ViewCompat.getZ(o2 as View)
                when {
                    // Higher Z sorts first, so views are ordered from top-most elevation down.
                    z1 > z2 -> -1
                    z1 < z2 -> 1
                    else -> 0
                }
            }
            9 ->  compareValues(
                (o1 as Method).name,
                (o2 as Method).name
            )
            10 ->  compareValues(
                (o1 as h0_2).name,
                (o2 as h0_2).name
            )
            // Ascending by the view's top edge.
            11 -> (o1 as View).top - (o2 as View).top
            12 -> {
                val value1 = o1 as String
                val value2 = o2 as String
                // The first four characters are skipped.
                var mismatch = 4
                while (mismatch < min(value1.length, value2.length) && value1[mismatch] == value2[mismatch]) {
                    mismatch++
                }

                if (mismatch < min(value1.length, value2.length)) {
                    if (value1[mismatch] < value2[mismatch]) -1 else 1
                } else {
                    // Every compared character matched, so the shorter string sorts first.
                    value1.length.compareTo(value2.length)
                }
            }
            13 ->  compareValues(
                (o1 as okio.internal.g_2).a,
                (o2 as okio.internal.g_2).a
            )
            14 -> (o1 as RankedEntry).rank - (o2 as RankedEntry).rank
            // Only the element at index 0 of each array is compared.
            15 -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
            16 -> (o1 as OrderedEntry).order - (o2 as OrderedEntry).order
            else -> {
                // Any other kind asserts that both arguments are non-null and then throws
                // NullPointerException in every case.
                o1!!
                o2!!
                throw NullPointerException()
            }
        }
    }

}
