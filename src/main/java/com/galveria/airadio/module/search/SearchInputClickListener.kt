package com.galveria.airadio.module.search

import android.view.View
import com.galveria.airadio.module.account.LoginManager
import databinding.SearchFragmentBinding
import utils.ContextUtils

/**
 * The type of v depends on action: a SearchFragmentBinding for 0, a String otherwise. A mismatch
 * throws ClassCastException.
 */
class SearchInputClickListener(private val f: SearchFragment, private val v: Any?, private val action: Int) :
    View.OnClickListener {

    override fun onClick(ignore: View?) {
        when (action) {
            0 -> {
                val binding = v as SearchFragmentBinding
                if (LoginManager.hasMembershipPower4())
                    f.showLoginDialog()
                else {
                    val editText = binding.searchInput
                    val searchWord = editText.text
                    // Blank input does nothing. The stored keyword is trimmed.
                    if (!searchWord.isNullOrBlank()) {
                        ContextUtils.hideSoftInputFromEditText(f.binding.searchInput)
                        val word = editText.text.toString().trim()
                        f.viewModel.searchText = word
                        f.viewModel.pageTracker.page.set(1)
                        f.search(word)
                    }
                }
            }

            else -> {
                val str = v as String
                // In this case the login dialog is shown instead of searching. When offline, only
                // a toast appears.
                if (LoginManager.hasMembershipPower2()) {
                    f.showLoginDialog()
                } else {
                    val editText = (f.binding as SearchFragmentBinding).searchInput
                    editText.let {
                        // The field is made editable and focusable before the text is set. Focus
                        // is then cleared so the keyboard does not stay up.
                        it.isEnabled = true
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true

                        it.setText(str)
                        it.clearFocus()
                    }
                  (f.binding as SearchFragmentBinding).searchIcon.callOnClick()
                }
            }
        }
    }
}
