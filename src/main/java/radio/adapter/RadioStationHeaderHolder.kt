/*
 * Wraps the header's view binding so the adapter can reach its count label and chip group.
 */
package radio.adapter

import android.util.SparseArray
import android.view.View
import app.dispatch.RadioStationsHeaderBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class RadioStationHeaderHolder(val binding: RadioStationsHeaderBinding) : ViewHolder(binding.root) {
    private val viewCache = SparseArray<View>()
}
