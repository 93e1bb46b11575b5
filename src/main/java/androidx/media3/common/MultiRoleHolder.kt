/*
 * Holds one of several unrelated roles in three public fields, and each method casts c to what its
 * role stores. As a flag-set builder made by the one-argument constructor, add and addAll put keys
 * into a SparseBooleanArray until build sets b and hands the array on. As a direction test made
 * with a DirectionAlgorithm, f asks the matcher and falls back to b. As a bottom-sheet insets
 * listener, c is a BottomSheetBehavior whose private fields onApplyWindowInsets reads and writes
 * by name, and toString prints by a.
 */
package androidx.media3.common

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import text.DirectionAlgorithm
import androidx.media3.common.util.Assertions
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
import com.google.android.material.internal.ViewUtils
import com.google.android.material.internal.ViewUtils.RelativePadding
import reflect.Members

/**
 * Multi-role holder: a selects the role, c holds that role's payload, and b is a per-role flag. It
 * is the sealed marker for the flag set, the fallback answer in f, and the gesture-inset switch in
 * onApplyInsets.
 */
class MultiRoleHolder : OnApplyWindowInsetsListener {

    /**
     * Role selector; toString reads 1 and 5, the matcher and list constructors fix it at 3 and 2,
     * and no other method checks it, so calling a method meant for another role fails in the cast
     * of c.
     */
    @JvmField
    var a: Int = 0
    /**
     * Reassignable payload of the current role; for kind 5, toString needs a LongArray of at least
     * two elements here, which the one-argument constructor does not supply.
     */
    @JvmField
    var c: Any? = null
    @JvmField
    var b: Boolean = false

    /**
     * Sets all three fields as given with no checks; passing true for built makes a flag-array
     * holder sealed from the start, so add and build fail at once.
     */
    constructor(payload: Any?, kind: Int, built: Boolean) {
        this.a = kind
        this.c = payload
        this.b = built
    }

    constructor(kind: Int) {
        this.a = kind
        // Every kind except 5 starts with an empty SparseBooleanArray. Kind 5 leaves c null here.
        if (kind != 5) {
            this.c = SparseBooleanArray()
        }
    }

    /**
     * A null matcher is accepted; f then answers with b alone.
     */
    constructor(matcher: DirectionAlgorithm?, b: Boolean) {
        this.a = 3
        this.a = 3
        this.c = matcher
        this.b = b
    }

    /**
     * Keeps the list as given; nothing here reads it back, and toString prints the default object
     * text for kind 2.
     */
    constructor(descriptors: List<*>, b: Boolean) {
        this.a = 2
        this.c = descriptors
        this.b = b
    }

    /**
     * A duplicate key only sets the same entry to true again, so each key is held once; append is
     * cheapest when keys arrive in rising order.
     */
    fun add(i: Int) {
        // Adding a flag after build() has sealed the set fails this state check.
        Assertions.checkState(!this.b)
        (this.c as SparseBooleanArray).append(i, true)
    }

    /**
     * Each value goes through add, so copying into a sealed builder fails on the first element,
     * while an empty source copies nothing and runs no check.
     */
    fun addAll(s: s_2) {
        for (i in 0 until s.a.size()) {
            val value = s.b(i)
            add(value)
        }
    }

    /**
     * With no arguments nothing is added and no state check runs, so an empty call on a sealed
     * builder does not fail.
     */
    fun addAll(vararg ints: Int) {
        for (i in ints) {
            add(i)
        }
    }

    /**
     * One-shot: b flips to true, so a second build() or any later add() fails the state check.
     */
    fun build(): s_2 {
        Assertions.checkState(!this.b)
        this.b = true
        return s_2(this.c as SparseBooleanArray)
    }

    /**
     * Shared by f as its fallback answer; for the flag-set role it tells whether build has already
     * run.
     */
    fun e(): Boolean = this.b

    /**
     * For "abc", i = 3 passes the check (3 - 3 = 0), while i = 4 gives -1 and throws.
     */
    fun f(sequence: CharSequence?, i: Int): Boolean {
        // Rejects a null sequence, a negative start, or a start past the end. A start equal to the
        // length is allowed.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // With no matcher, the answer is the b flag. A check result of 0 maps to true and 1 to
        // false; any other result also falls back to b.
        val matcher = this.c as DirectionAlgorithm?
        if (matcher == null) {
            return e()
        }
        val result = matcher.check(sequence, i)
        return if (result != 0) {
            if (result != 1) e() else false
        } else {
            true
        }
    }

    /**
     * Every call records the status-bar top inset in insetTop; paddings and margins change only
     * where the matching behavior flag is true, and padding is computed from relativePadding
     * rather than the view's current padding, so repeated calls do not stack insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, relativePadding: RelativePadding): WindowInsetsCompat {
        val windowInsets = insets
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val gestures = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
        val top = systemBars.top
        val behavior = this.c as BottomSheetBehavior<*>
        Members.set(behavior, "insetTop", top)
        // In RTL the relative padding's a and c sides swap, so the left edge takes c plus the left
        // inset.
        val isRtl = ViewUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (Members.get<Boolean>(behavior, "paddingBottomSystemWindowInsets")) {
            Members.set(behavior, "insetBottom", insets.systemWindowInsetBottom)
            // The inset is stored in insetBottom and read back; a bottom inset of 48 with a
            // relative bottom of 16 gives bottom padding 64.
            paddingBottom = Members.get<Int>(behavior, "insetBottom") + relativePadding.bottom
        }
        val applyLeftPadding = Members.get<Boolean>(behavior, "paddingLeftSystemWindowInsets")
        val left = systemBars.left
        if (applyLeftPadding) {
            // In LTR a start of 8 and a left inset of 24 give left padding 32; in RTL the end
            // value replaces the start.
            paddingLeft = (if (isRtl) relativePadding.end else relativePadding.start) + left
        }
        val applyRightPadding = Members.get<Boolean>(behavior, "paddingRightSystemWindowInsets")
        val right = systemBars.right
        if (applyRightPadding) {
            paddingRight = (if (isRtl) relativePadding.start else relativePadding.end) + right
        }
        // Layout params that are not MarginLayoutParams fail this cast.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val applyLeftMargin = Members.get<Boolean>(behavior, "marginLeftSystemWindowInsets")
        // Starts at 1 so that a changed top margin forces the params to be reassigned. Otherwise
        // only a changed left or right margin does, which avoids a layout request when every
        // margin already matches.
        var needsLayout = 1
        var marginChanged: Int
        // Margins are set to the raw bar inset, replacing any margin from the layout, and only
        // when the value differs.
        if (applyLeftMargin && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginChanged = 1
        } else {
            marginChanged = 0
        }
        if (Members.get<Boolean>(behavior, "marginRightSystemWindowInsets") && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginChanged = 1
        }
        // With the top flag on, topMargin 0 and an inset of 24, the margin becomes 24 and
        // needsLayout stays 1; with topMargin already 24 the result follows marginChanged.
        if (Members.get<Boolean>(behavior, "marginTopSystemWindowInsets")) {
            val topMargin = layoutParams.topMargin
            val topInset = systemBars.top
            if (topMargin != topInset) {
                layoutParams.topMargin = topInset
            } else {
                needsLayout = marginChanged
            }
        } else {
            needsLayout = marginChanged
        }
        if (needsLayout != 0) {
            view.layoutParams = layoutParams
        }
        // Top padding is left as it is; the top inset reaches the sheet only through insetTop or
        // the top margin.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val built = this.b
        // b decides whether this listener records the gesture inset at all.
        if (built) {
            Members.set(behavior, "gestureInsetBottom", gestures.bottom)
        }
        // S() runs only when bottom padding or the gesture inset may have changed.
        if (Members.get<Boolean>(behavior, "paddingBottomSystemWindowInsets") || built) {
            // The method is found by name with a primitive boolean parameter and called with
            // false.
            Members.call<Any?>(behavior, "updatePeekHeight", arrayOf(Boolean::class.javaPrimitiveType), false)
        }
        // The same insets are returned untouched; nothing is consumed here.
        return insets
    }

    override fun toString(): String = when (this.a) {
        // Kind 1 prints FALL_THROUGH when b is set, otherwise c's text, which is "null" when c is
        // null.
        1 -> if (this.b) "FALL_THROUGH" else this.c.toString()
        // Reads element 1 of the LongArray. Bits 56-61 give the printed number, bit 62 gives
        // "first" and bit 63 gives "final". For 0x45 shl 56 this prints "5 first: true, final:
        // false".
        5 -> StringBuilder().append((((this.c as LongArray)[1] ushr 56) and 63L).toInt()).append(" first: ").append(((this.c as LongArray)[1] and 4611686018427387904L) != 0L).append(", final: ").append(((this.c as LongArray)[1] and Long.MIN_VALUE) != 0L).toString()
        else -> super.toString()
    }
}
