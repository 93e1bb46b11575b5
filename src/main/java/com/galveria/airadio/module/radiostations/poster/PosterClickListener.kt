package com.galveria.airadio.module.radiostations.poster

import android.view.View
import androidx.core.os.bundleOf
import app.resources2.R
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import itemlist.ItemAdapter
import itemlist.ItemClickListener
import loadmore.LoadMoreListener
import navigation.AppRouter

// Opens the station detail for a tapped poster and requests more posters on load-more.
class PosterClickListener(val fragment: ThematicPosterFragment):ItemClickListener,LoadMoreListener {

    override fun onLoadMore() {
        fragment.viewModel.value.loadMore()
    }

    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        // A missing item at the tapped position ends the click without navigating.
        val item = adapter.getItemAt(position) as RadioStationsPosterBean.Records? ?: return
        // The detail screen reads the poster's id and name under the keys posterId and posterName.
        AppRouter.navController(fragment).navigate(R.id.module_station_detail,
            bundleOf(
                Pair("posterId",item.posterId),
                Pair("posterName",item.posterName),
            )
        )

    }
}
