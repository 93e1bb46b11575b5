/*
 * Turns clicks on the home screen into view-model actions, with the mode fixed per instance. Mode
 * 0 serves the error view's refresh and refetches the user's collection list. Any other mode
 * matches the clicked view against the playback controls in the fragment's HomeLayout.
 */
package com.galveria.airadio.module.home

import android.util.Log
import android.view.View
import util.Logger2

class HomeClickListener(private val fragment: HomeFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                Logger2.println(Log.DEBUG, "HomeFragment", ":errorView.tvRefresh ")
                Logger2.log("HomeFragment", "errorClick")
                fragment.viewModel.handleAction(FetchUserCollectionList.INSTANCE)
            }

            else -> {
                val homeLayout = fragment.homeLayout
                // Views are compared against HomeLayout's fields, so the layout must be built
                // before clicks arrive; a view that matches none does nothing.
                if (v == homeLayout.previous) {
                    fragment.viewModel.handleAction(PreviousAction.INSTANCE)
                    Logger2.println(Log.DEBUG, "HomeFragment", ": previous")
                } else if (v == homeLayout.next) {
                    fragment.viewModel.handleAction(NextAction.INSTANCE)
                    Logger2.println(Log.DEBUG, "HomeFragment", ": next")
                } else if (v == homeLayout.favorite) {
                    Logger2.println(Log.DEBUG, "HomeFragment", ": favorite")
                    fragment.viewModel.handleAction(FavoriteAction.INSTANCE)
                } else if (v == homeLayout.toggle) {
                    Logger2.println(Log.DEBUG, "HomeFragment", ": toggle")
                    fragment.viewModel.handleAction(ToggleAction.INSTANCE)
                }
            }
        }
    }
}
