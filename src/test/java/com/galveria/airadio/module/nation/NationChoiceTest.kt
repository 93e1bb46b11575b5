/*
 * Exercises the country list reached from MainActivity's country button. A signed-out user's tap
 * leads to the login dialog and leaves CountryUtil.nationId unchanged. A VIP member's tap,
 * confirmed in a dialog, announces the new Nation through FmAppViewModel.uiStateFlow, stores it in
 * Prefs and changes what the station API returns. openCountries waits until the list is loaded and
 * populated before a test touches it, and tapRow scrolls a position into view before clicking it.
 */
package com.galveria.airadio.module.nation

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.common.UIState
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.http.remote.RSRemoteDataSource
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.Prefs

/**
 * Choosing a country against the server stand-in, whose config makes it a members' power (3):
 * a member signs in through the stand-in first.
 */
@RunWith(RobolectricTestRunner::class)
class NationChoiceTest {
    @org.junit.Before
    fun standIn() {
        // Evaluated before each test body for its side effect only; the value is dropped.
        TestApp.standIn
    }

    @get:Rule val process = TestApp.Process()

    private fun idleUntil(done: () -> Boolean) = TestApp.waitFor(timeoutMs = 10_000, condition = done)

    /** The main top bar's country button opens the countries. */
    private fun openCountries(): LocaleFragment {
        val activity = TestApp.launchMain()
        activity.binding.flCountry.performClick()
        // Looked up again on every poll because the navigation host swaps its primary fragment as
        // the destination changes.
        fun current() = (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        idleUntil { current() is LocaleFragment }
        val screen = current() as LocaleFragment
        // Waits for both the Success state and a non-empty adapter, so tests never index an
        // adapter that is still empty.
        idleUntil { screen.viewModel.nations.value?.state == UIState.Success && screen.mAdapter.items.isNotEmpty() }
        return screen
    }

    private fun tapRow(screen: LocaleFragment, position: Int) {
        val rows = screen.binding.recycleview
        // Rows off screen have no view holder; scrolling first and then polling until the holder
        // exists keeps the click from hitting a null.
        rows.scrollToPosition(position)
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aSignedOutUsersTapOnACountryOpensTheLoginDialogAndKeepsTheCountry() {
        runBlocking { LoginManager.clearUserInfo("test") }
        CountryUtil.nationId = "US"
        val screen = openCountries()
        // indexOfFirst gives -1 when DE is absent, and tapRow would then wait out its timeout.
        tapRow(screen, screen.mAdapter.items.indexOfFirst { (it as? NationItem)?.nation?.nationId == "DE" })
        idleUntil { TestApp.loginDialogShown() }
        // Stays at US because the tap led to login rather than to a choice.
        assertEquals("US", CountryUtil.nationId)
    }

    @Test
    fun choosingAnotherCountryThroughTheDialogSavesItAndTheNextStationRequestCarriesIt() {
        DeviceUtils.cid = "test-device"
        runBlocking { TestApp.signIn(paid = true) }
        assertEquals(UserType.VIP, LoginManager.userType.value)
        CountryUtil.nationId = "US"
        val announced = mutableListOf<Nation>()
        // Collection starts before the screen opens, so the announcement is caught whenever it
        // comes; the scope is cancelled once one arrives so the collector does not outlive the
        // test.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { FmAppViewModel.uiStateFlow.collect { announced.addAll(it) } }

        val screen = openCountries()
        val list = screen.mAdapter.items
        // '#' and the current country lead; the others follow under the first letter of their names.
        assertEquals('#', (list[0] as CharKey).value)
        assertEquals("US", (list[1] as NationItem).nation.nationId)
        val germany = list.filterIsInstance<NationItem>().first { it.nation.nationId == "DE" }
        val position = list.indexOf(germany)
        // For example, Germany's row sits under the G key, taken from its name, not under D from
        // its nation id.
        assertEquals('G', (list[position - 1] as CharKey).value)

        // A tap on Germany asks first; OK in the dialog chooses it.
        tapRow(screen, position)
        fun okButton() = TestApp.dialogsTitled(screen.getString(R.string.is_select_nation), screen.requireActivity()).firstOrNull()?.findViewById<View>(R.id.bt_ok)
        idleUntil { okButton() != null }
        okButton()!!.performClick()
        idleUntil { announced.isNotEmpty() }
        scope.cancel()

        // Exactly one announcement, and it is of DE.
        assertEquals(listOf("DE"), announced.map { it.nationId })
        assertEquals("DE", Prefs.getInstance("").getString("key_selected_country"))
        // Every station in a fresh request for p2, page 1 of 20, must carry countryId DE, which
        // shows that the saved choice reaches the request.
        val stations = runBlocking { RSRemoteDataSource().fetchSpecialTopicListById("p2", 1, 20) }!!.records!!
        assertTrue(stations.isNotEmpty())
        assertTrue(stations.all { it.countryId == "DE" })
        // Signs out at the end, so the VIP session set up here does not carry over to the next
        // test.
        runBlocking { LoginManager.clearUserInfo("test") }
    }
}
