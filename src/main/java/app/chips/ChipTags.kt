/*
 * Exposes the chip tag resource id as a static field through @JvmField.
 */
package app.chips

import com.galveria.airadio.R

/**
 * The view-tag key under which each genre chip keeps its index (-12 more, -13 retract).
 */
object ChipTags {
    @JvmField
    val tagKey = R.id.chip_tag
}
