package com.galveria.airadio.module.home

import android.util.Log
import android.view.View
import utils.Logger2

/**
 * Mode 0 is the error view's retry and refetches the collection list. Any other mode matches v
 * against the home layout buttons by reference.
 */
class HomeClickListener(private val fragment: HomeFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                Logger2.println(Log.DEBUG, "HomeFragment", ":errorView.tvRefresh ")
                Logger2.log("HomeFragment", "errorClick")
                fragment.getViewModel().dispatch(FetchUserCollectionList)
            }

            else -> {
                // homeLayout must be initialised before a click arrives. A view that matches no
                // button is ignored.
                val homeLayout = fragment.homeLayout
                if (v == homeLayout.previous) {
                    fragment.getViewModel().dispatch(PreviousAction)
                    Logger2.println(Log.DEBUG, "HomeFragment", ": previous")
                } else if (v == homeLayout.next) {
                    fragment.getViewModel().dispatch(NextAction)
                    Logger2.println(Log.DEBUG, "HomeFragment", ": next")
                } else if (v == homeLayout.favorite) {
                    Logger2.println(Log.DEBUG, "HomeFragment", ": favorite")
                    fragment.getViewModel().dispatch(FavoriteAction)
                } else if (v == homeLayout.toggle) {
                    Logger2.println(Log.DEBUG, "HomeFragment", ": toggle")
                    fragment.getViewModel().dispatch(ToggleAction)
                }
            }
        }
    }
}
