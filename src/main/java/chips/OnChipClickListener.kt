/*
 * Single-method callback whose argument is the chip View that was tapped.
 */
package chips

import android.view.View

/**
 * Told of a tap on one of MyChipGroup's chips.
 */
interface OnChipClickListener {
    fun onItemClick(view: View)
}
