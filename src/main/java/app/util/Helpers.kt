/*
 * Collects small stateless helpers: string concatenation and StringBuilder appenders, bit-mask and
 * arithmetic one-liners, throwers for non-null values, and a resolver that turns a view's layout
 * parameter, current size and padding into a width and height. The helpers are independent of one
 * another and keep no state.
 */
package app.util

import android.os.Parcelable
import arraymaps.IndexMap
import containers.SizedContainer
import kotlin.jvm.internal.j
import mediautil.MediaLog
import numeric.BigNumber
import sizing.ViewDimension

object Helpers {
    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    fun failIfNotNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }
    fun logMessage(prefix: String, suffix: String, tag: String) {
        MediaLog.log(tag, StringBuilder(prefix).append(suffix).toString())
    }
    /**
     * Throws ClassCastException whatever the argument.
     */
    fun throwClassCast(unused: Any?): Unit = throw ClassCastException()
    /**
     * Tries the layout value first, then the current value, each minus padding, and takes the
     * first positive result. For example, layoutVal -1, currentVal 120 and padding 20 give 100
     * from the current size, and if both results are 0 or less the method returns null.
     */
    fun resolveDimension(layoutVal: Int, currentVal: Int, padding: Int): ViewDimension? {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        if (layoutVal == -2) return coil.size.b_2.c
        val fromLayout = layoutVal - padding
        if (fromLayout > 0) return coil.size.a_2(fromLayout)
        val fromCurrent = currentVal - padding
        if (fromCurrent > 0) return coil.size.a_2(fromCurrent)
        return null
    }
    /**
     * Resolves width, then height, from the same view, subtracting horizontal or vertical padding
     * only when b is true. Missing layoutParams count as -1, and if either side resolves to null
     * the whole size is null.
     */
    fun getViewSize(view: coil.size.i_2): coil.size.f_2? {
        return with(view as coil.size.e_2) {
            val widthView = this.a_3
            val layoutW = widthView.layoutParams?.width ?: -1
            val currentW = widthView.width
            val deduce = if (b) widthView.paddingLeft + widthView.paddingRight else 0
            val width = resolveDimension(layoutW, currentW, deduce) ?: return null

            val heightView = this.a_3
            val layoutH = heightView.layoutParams?.height ?: -1
            val currentH = heightView.height
            val deducH = if (b) heightView.paddingTop + heightView.paddingBottom else 0
            val height = resolveDimension(layoutH, currentH, deducH) ?: return null

            coil.size.f_2(width, height)
        }
    }
    /**
     * Bit 0x80 is always set in addition to the four inputs, so orFlags(1, 2, 4, 8) is 143.
     */
    fun orFlags(a: Int, b: Int, c: Int, d: Int) = a or b or c or 0x80 or d
    /**
     * 384 is 0x180, so only bits 7 and 8 survive; for example, 0x1C0 gives 0x180.
     */
    fun maskHighFlags(self: Int) = self and 384
    fun maskFlag(self: Int) = self and 64
    /**
     * Only the low three bits count: 4 always qualifies and 3 qualifies only with flagSet. Mode 12
     * has low bits 4 and qualifies, while mode 11 has low bits 3 and needs flagSet.
     */
    fun isModeEligible(mode: Int, flagSet: Boolean) = (mode and 7) == 4 || (flagSet && (mode and 7) == 3)
    fun scaleOffset(value: Float, base: Float, factor: Float, offset: Float) = ((value - base) * factor) + offset
    /**
     * Int arithmetic wraps silently on overflow, so large hashes can produce negative results.
     */
    fun hashMix(str: String, seed: Int, factor: Int) = (str.hashCode() + seed) * factor
    fun mixLongs(acc: Long, factor: Long, addend: Long, self: Long) = (acc * factor) + addend + self
    fun addThree(
        base: BigNumber,
        term1: BigNumber,
        term2: BigNumber
    ): BigNumber {
        // The additions accumulate on base.copy() rather than on base.
        return base.copy().add(term1).add(term2)
    }
    fun appendInt(value: Int, prefix: String) = StringBuilder(prefix).append(value).toString()
    fun concatStrings(first: String, second: String) = StringBuilder(first).append(second).toString()
    fun concatThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()
    fun concatClassName(prefix: String, component: org.bouncycastle.crypto.h_2) =
        prefix + component.javaClass.name
    /**
     * The appenders here and below write into the passed builder, so later uses of the same sb see
     * the added text. Each returns the builder's whole content, not only the appended part.
     */
    @JvmStatic
    fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendIntString(sb: StringBuilder, value: Int, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendLongString(sb: StringBuilder, value: Long, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendStringChar(sb: StringBuilder, base: String, suffix: Char): String {
        sb.append(base)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendStrings(sb: StringBuilder, base: String, suffix: String): String {
        sb.append(base)
        sb.append(suffix)
        return sb.toString()
    }
    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, flag: Boolean, suffix: Char): String {
        sb.append(flag)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendClassName(k: j, value: Class<*>, sb: StringBuilder): String {
        sb.append(k.b(value))
        return sb.toString()
    }
    fun appendAlgorithmName(digest: org.bouncycastle.crypto.BlockCipher, sb: StringBuilder, suffix: String): String {
        sb.append(digest.algorithmName)
        sb.append(suffix)
        return sb.toString()
    }
    fun appendSize(map: SizedContainer, sb: StringBuilder): String {
        sb.append(map.size())
        return sb.toString()
    }
    fun buildString(prefix: String, mid: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(mid).append(suffix)
    /**
     * Despite the parameter names, other is stored as the value under keyA and keyB as the value
     * under keyC.
     */
    fun putTwoInts(other: Int, target: IndexMap, keyA: String, keyB: Int, keyC: String) {
        target.put(keyA, other)
        target.put(keyC, keyB)
    }
    /**
     * Same rule as failIfNotNull, limited to Parcelable arguments.
     */
    fun rejectNonNullParcelable(value: Parcelable?) {
        if (value != null) throw ClassCastException()
    }
}
