/*
 * Handles clicks for a SearchFragment, choosing its behavior by the action code given at
 * construction. Action 0 opens the login dialog, and only when hasMembershipPower4 returns true.
 * Any other code asks the view model to fetch hot words again and, if the input box holds text,
 * runs the search again with that text.
 */
package com.galveria.airadio.module.search

import android.util.Log
import android.view.View
import com.galveria.airadio.module.account.LoginManager
import util.Logger2

class SearchFragmentClickListener(private val fragment: SearchFragment, private val action: Int) :
    View.OnClickListener {
        override fun onClick(v: View?) {
    when (action) {


                0 -> {
                    if (LoginManager.hasMembershipPower4())
                        fragment.showLoginDialog()
                }

                else -> {
                    Logger2.log(Log.DEBUG, "SearchFragment", ":errorView.tvRefresh ")

                    fragment.viewModel.handleEvent(FetchHotWords.INSTANCE)

                    if (fragment.binding.searchInput.text.toString().isNotEmpty())
                        fragment.search(fragment.binding.searchInput.text.toString())

                }

    }
    }
}
