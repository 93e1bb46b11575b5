package radio.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRadioStationBinding

/**
 * Holds one station row's binding.
 */
class RadioStationItemHolder(val binding: ItemRadioStationBinding) : RecyclerView.ViewHolder(binding.root)
