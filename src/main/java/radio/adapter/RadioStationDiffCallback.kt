package radio.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.galveria.airadio.module.radiostations.RadioModel

/**
 * Compares the station list's rows through RadioModel's own sameness rules.
 */
class RadioStationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as RadioModel).isItemSame(newItem as RadioModel)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as RadioModel).isContentSame(newItem as RadioModel)
}
