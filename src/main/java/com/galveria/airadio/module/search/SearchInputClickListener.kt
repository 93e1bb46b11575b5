/*
 * Starts a search either from the fragment's input box or from a tapped hot word, unless a
 * LoginManager check shows the login dialog instead. Action 0 hides the keyboard, stores the
 * trimmed word on the view model, sets the page tracker back to 1 and calls search. Other actions
 * put the hot word into the input box and then trigger the search icon's own click listener.
 */
package com.galveria.airadio.module.search

import android.view.View
import com.galveria.airadio.module.account.LoginManager
import databinding.SearchFragmentBinding
import utils.ContextUtils

/**
 * The type of value depends on action: a SearchFragmentBinding for 0, a String otherwise. A mismatch
 * throws ClassCastException.
 */
class SearchInputClickListener(private val fragment: SearchFragment, private val value: Any?, private val action: Int) :
    View.OnClickListener {

    override fun onClick(ignore: View?) {
        when (action) {
            0 -> {
                val binding = value as SearchFragmentBinding
                if (LoginManager.hasMembershipPower4())
                    fragment.showLoginDialog()
                else {
                    val editText = binding.searchInput
                    val searchWord = editText.text
                    // Null, empty or whitespace-only input is ignored, so no search runs and the
                    // page is not reset.
                    if (!searchWord.isNullOrBlank()) {
                        ContextUtils.hideSoftInputFromEditText(fragment.binding.searchInput)
                        val word = editText.text.toString().trim()
                        fragment.viewModel.searchText = word
                        fragment.viewModel.pageTracker.page.set(1)
                        fragment.search(word)
                    }
                }
            }

            else -> {
                val hotWord = value as String
                if (LoginManager.hasMembershipPower2()) {
                    fragment.showLoginDialog()
                } else {
                    val editText = fragment.binding.searchInput
                    editText.let {
                        it.isEnabled = true
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true

                        it.setText(hotWord)
                        it.clearFocus()
                    }
                  // callOnClick runs whatever listener is set on the search icon. If none is set,
                  // nothing happens and the hot word only stays in the box.
                  fragment.binding.searchIcon.callOnClick()
                }
            }
        }
    }
}
