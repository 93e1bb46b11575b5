/*
 * Covers the search screen opened from MainActivity's search button. open signs a user in as VIP
 * or signs out, fixes the country to US, and waits until SearchFragment becomes the host's primary
 * fragment. For members, typeAndSearch fills the input and presses the icon, shown pairs the
 * adapter's station names with the result-count text so one assertion checks both, and hotWords
 * reads the tag chips to follow country changes. For signed-out users the input is locked, and a
 * tap opens SearchDialog instead.
 */
package com.galveria.airadio.module.search

import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.account.LoginManager
import org.robolectric.RobolectricTestRunner
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The search screen as the main top bar's search button opens it, against the server stand-in,
 * driven through its input and search button.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @get:Rule val process = TestApp.Process()

    /**
     * Sets the text first and then clicks the icon, so the query sent is the new word.
     */
    private fun SearchFragment.typeAndSearch(word: String) {
        binding.searchInput.setText(word)
        binding.searchIcon.performClick()
    }

    private fun waitUntil(done: () -> Boolean) = TestApp.waitFor(timeoutMs = 10_000, pauseMs = 20, condition = done)

    /**
     * For example, two results give the pair of their names and the label followed by (2).
     */
    private fun SearchFragment.shown() = mAdapter.items.map { it.radioName } to binding.numOfQueryResult.text.toString()

    /**
     * Casts every child of the tags group to TextView, so a child that is not a TextView would
     * throw ClassCastException.
     */
    private fun SearchFragment.hotWords() = binding.tags.children.map { (it as TextView).text.toString() }.toList()

    /** The search screen reached from the main top bar, for a member (vip) or a signed-out user. */
    private fun open(vip: Boolean): SearchFragment {
        TestApp.standIn
        CountryUtil.nationId = "US"
        runBlocking {
            if (vip) TestApp.signIn(paid = true) else LoginManager.clearUserInfo("test")
        }
        val activity = TestApp.launchMain()
        activity.binding.btnSearch.performClick()
        fun current() = (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        waitUntil { current() is SearchFragment }
        return current() as SearchFragment
    }

    @Test
    fun queryListsMatchingStationsWithCountAndNextQueryStartsAtPageOne() {
        // A member: search is open to VIP users only (powers 2 and 4 lock it for the others).
        val fragment = open(vip = true)
        val label = fragment.getString(R.string.search_result)

        fragment.typeAndSearch("jazz")
        waitUntil { fragment.mAdapter.items.isNotEmpty() }
        assertEquals(listOf("Jazz City FM", "Smooth Jazz 24") to "$label (2)", fragment.shown())

        // Page 1 of "jazz" is in, so its next page would be 2; a new query asks for page 1 again.
        fragment.typeAndSearch("FM")
        // The size check rejects the stale jazz list of two entries, which could otherwise sit
        // beside a count already updated to 4.
        waitUntil { fragment.shown().second == "$label (4)" && fragment.mAdapter.items.size != 2 }
        assertEquals(listOf("Jazz City FM", "Rock Nation FM", "Pop Hits FM", "Country Roads FM") to "$label (4)", fragment.shown())

        // The hot words follow the country chosen and announced (as OnSelectNation does).
        assertEquals(listOf("Jazz", "News", "FM"), fragment.hotWords())
        // Set to GB before the emission so that it matches the Nation being announced.
        CountryUtil.nationId = "GB"
        // Launched in MainScope without waiting for it; the waitUntil that follows gives the
        // emission time to reach the screen.
        MainScope().launch { FmAppViewModel.uiState.emitEvents(Nation("GB", "United Kingdom", "", 1, null, null)) }
        waitUntil { fragment.hotWords() == listOf("Rock", "News", "London") }
        assertEquals(listOf("Rock", "News", "London"), fragment.hotWords())
    }

    @Test
    fun signedOutUserGetsTheSearchDialogInsteadOfTyping() {
        // The stand-in's config gives non-members every membership power; power 4 locks the search input.
        val fragment = open(vip = false)
        // Not focusable in touch mode, so a tap cannot place a cursor in the input.
        assertFalse(fragment.binding.searchInput.isFocusableInTouchMode)
        fragment.binding.searchInput.performClick()
        // The dialog is shown through a fragment transaction; running pending transactions makes
        // it findable by tag right away.
        fragment.parentFragmentManager.executePendingTransactions()
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("SearchPageDialog") is SearchDialog)
    }
}
