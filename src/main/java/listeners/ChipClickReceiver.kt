package listeners

import android.view.View
import app.clicks.ClickDispatcher
import chips.OnChipClickListener
import com.galveria.airadio.common.views.MyChipGroup
import com.galveria.airadio.module.radiostations.ClickMore
import radio.adapter.RadioStationHeaderAdapter

/**
 * The genre chips' listener of the all types header: a tap goes to the chip group's click handling,
 * a change of more / retract to the owner's view model.
 */
class ChipClickReceiver(val adapter: RadioStationHeaderAdapter) : OnChipClickListener {
    override fun onItemClick(view: View) {
        ClickDispatcher(view.parent as MyChipGroup, 5).onClick(view)
    }

    fun onShowMoreChanged(more: Boolean) {
        adapter.owner?.fragment?.viewModel?.dispatch(ClickMore(more))
    }
}
