/*
 * Handles both poster taps and retries through the fragment it is given, using that fragment's
 * view model and navigation controller.
 */
package com.galveria.airadio.module.radiostations.poster

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import clicks.RetryAction
import com.chad.library.adapter4.BaseQuickAdapter
import com.galveria.airadio.R
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean

// Opens the station detail for a tapped poster and fetches the posters again on retry.
class PosterClickListener(val fragment: ThematicPosterFragment):BaseQuickAdapter.OnItemClickListener<RadioStationsPosterBean.Records>,RetryAction {

    override fun onRetry() {
        // A retry repeats the fetch on the fragment's view model.
        fragment.viewModel.fetchSpecialTopicList()
    }

    override fun onClick(adapter: BaseQuickAdapter<RadioStationsPosterBean.Records, *>, view: View, position: Int) {
        // A null item at the tapped position ends the click without navigating.
        val item = adapter.getItem(position) as RadioStationsPosterBean.Records? ?: return
        // The detail destination reads the poster under the keys posterId and posterName.
        NavHostFragment.findNavController(fragment).navigate(R.id.module_station_detail,
            bundleOf(
                Pair("posterId",item.posterId),
                Pair("posterName",item.posterName),
            )
        )

    }
}
