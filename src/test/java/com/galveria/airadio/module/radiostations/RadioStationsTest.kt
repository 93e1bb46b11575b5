/*
 * Drives the all-stations screen inside MainActivity at a 960x540 landscape size. openAllStations
 * signs a user in or out, fixes the country to US, starts the activity and navigates to
 * RadioStationsFragment, keeping the NavHostFragment in host for later lookups. The main test then
 * follows a single path through paging, genre filtering, playback, the posters tab, the poster
 * detail with its own paging, and a round trip through search. Each step waits on the adapter's
 * station ids or on the navigation destination before it acts. Helpers reach the station adapter
 * inside each list's ConcatAdapter and pull out radio ids, so assertions compare plain lists.
 */
package com.galveria.airadio.module.radiostations

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galveria.airadio.R
import org.robolectric.RobolectricTestRunner
import com.galveria.airadio.TestApp
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.common.views.MyChipGroup
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.main.MainActivity
import com.galveria.airadio.module.radiostations.detail.RadioDetailFragment
import com.galveria.airadio.module.radiostations.detail.RadioDetailLoadCallback
import com.galveria.airadio.module.radiostations.poster.ThematicPosterFragment
import com.galveria.airadio.sharelib.BaseFragment
import com.galveria.airadio.util.CountryUtil
import com.zy.multistatepage.state.SuccessState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * All stations and the posters against the server stand-in, opened from MainActivity's top
 * bar as the app is started, and driven through their views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class RadioStationsTest {
    @get:Rule val process = TestApp.Process()

    /**
     * Set by openAllStations; current() and the waits read it, so openAllStations must run first.
     */
    private lateinit var host: NavHostFragment

    /**
     * Hands TestApp.waitFor a label for each wait, together with a 20 ms pause.
     */
    private fun waitUntil(what: String, done: () -> Boolean) = TestApp.waitFor(what, pauseMs = 20, condition = done)

    /** Opens all stations for a member, or (not [member]) for a signed-out user. */
    private fun openAllStations(member: Boolean = true) {
        TestApp.standIn
        DeviceUtils.cid = "test-device"
        // A member: restricted users see one row and a VIP lock instead of further pages.
        runBlocking { if (member) TestApp.signIn(paid = true) else LoginManager.clearUserInfo("test") }
        CountryUtil.nationId = "US"
        val activity = TestApp.launchMain()
        host = activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment
        activity.binding.btnAllRadioStations.performClick()
        waitUntil("all stations") { host.childFragmentManager.primaryNavigationFragment is RadioStationsFragment }
    }

    private fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** The station list adapter inside a list's ConcatAdapter (header, stations, load-more footer). */
    private fun RecyclerView.stations() =
        (adapter as ConcatAdapter).adapters.filterIsInstance<radio.adapter.RadioStationListAdapter>().single()

    /**
     * Counts only RadioModelBean rows; labels and lock rows are skipped, so the id list never
     * includes the header.
     */
    private fun RecyclerView.ids() = stations().items.filterIsInstance<RadioModelBean>().map { it.playRecord.radioId }

    private fun allTypesView(): android.view.View {
        // The all-types page is the child fragment that is not a ThematicPosterFragment; its view
        // is null until it has been created, hence the wait.
        fun allTypes() = current().childFragmentManager.fragments.firstOrNull { it !is ThematicPosterFragment }?.view
        waitUntil("all types") { allTypes() != null }
        return allTypes()!!
    }

    @Test
    fun aSignedOutUsersTapOnTheVipLockRowOpensTheLoginDialog() {
        openAllStations(member = false)
        val list: RecyclerView = allTypesView().findViewById(R.id.recyclerView)
        // Position 1 is the lock row because the header adapter comes first in the ConcatAdapter
        // and takes position 0.
        waitUntil("the lock row") { list.stations().items.firstOrNull() is RadioModelVipLabel && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the login dialog") { TestApp.loginDialogShown() }
    }

    @Test
    fun allStationsListFilterPageAndPlayAndAPosterOpensItsStations() {
        openAllStations()
        val screen = current()
        val allTypes = allTypesView()
        val list: RecyclerView = allTypes.findViewById(R.id.recyclerView)
        // The first page holds 15 stations.
        waitUntil("first page") { list.ids().size == 15 }
        assertTrue(list.stations().items.filterIsInstance<RadioModelBean>().all { it.playRecord.countryId == "US" })
        val chips: MyChipGroup = allTypes.findViewById(R.id.tags)
        waitUntil("genre chips") { chips.chipItems.isNotEmpty() }
        assertEquals(listOf("All", "Jazz", "Rock", "News", "Classical", "Pop", "Country", "Talk"), chips.chipItems)
        // The header spans the grid's full width (less the decoration's sides), so every genre shows
        // without unfolding.
        waitUntil("header laid out") { (list.findViewHolderForAdapterPosition(0)?.itemView?.width ?: 0) > 0 }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        val columns = list.layoutManager!!
        // For example, a 960 px list with 8 px of decoration on each side needs a 944 px wide
        // header.
        assertEquals(list.width - columns.getLeftDecorationWidth(header) - columns.getRightDecorationWidth(header), header.width)
        shadowOf(Looper.getMainLooper()).idle()
        // Only chips whose text is a genre name are checked; any other children of the group are
        // skipped.
        assertTrue(chips.children.filter { (it as TextView).text in chips.chipItems }.all { it.visibility == View.VISIBLE })

        // Scrolling to the end of the grid asks for page 2: 18 stations in all.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("next page") { list.ids().size == 18 }

        // A genre chip filters the list, and the header counts the results.
        chips.children.first { (it as TextView).text == "Jazz" }.performClick()
        waitUntil("jazz stations") { list.ids() == listOf("us1", "us2", "us3") }
        val count: TextView = allTypes.findViewById(R.id.numOfRadioStation)
        waitUntil("result count") { count.text.toString() == "3 results" }

        // A tap on a station plays it (position 0 is the header).
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 2 is us2, because the header sits at 0, followed by us1, us2 and us3.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val player = DependencyProvider.playViewModel
        waitUntil("us2 playing") { player.mediaItemState.value?.mediaId == "us2" && player.playbackState.value.isPlaying }

        // The posters tab: a poster opens the list of its stations.
        screen.requireView().findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val posters = screen.childFragmentManager.fragments.filterIsInstance<ThematicPosterFragment>().single()
        val grid: RecyclerView = posters.binding.recyclerView
        // Four posters are expected, and the first holder must be bound before it can be clicked.
        waitUntil("posters") { grid.adapter!!.itemCount == 4 && grid.findViewHolderForAdapterPosition(0) != null }
        // The first poster, "Jazz & Blues", holds the country's jazz stations.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // current() !== screen excludes the moment where the destination has already changed but
        // the old fragment is still primary.
        waitUntil("detail") { host.navController.currentDestination?.id == R.id.module_station_detail && current() !== screen }
        val detail: RecyclerView = current().requireView().findViewById(R.id.rv_list)
        waitUntil("poster stations") { detail.ids() == listOf("us1", "us2", "us3") }
        // The first opening ends on its list, not on the Loading page over it.
        val page = current() as BaseFragment<*>
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.stateContainer.currentState is SuccessState)

        // Loading past the last page gets an empty page, which ends the paging.
        val paging = (page as RadioDetailFragment).viewModel.pageRequest
        // allowLoading starts true; one extra load past the data returns an empty page, which
        // turns it off and leaves currentPage at 2.
        assertTrue(paging.allowLoading)
        // onLoad is called directly, as the list's load-more would call it, instead of scrolling
        // the list.
        RadioDetailLoadCallback(page).onLoad()
        waitUntil("paging ended") { !paging.allowLoading }
        assertEquals(2, paging.currentPage.get())

        // Search from the top bar and back: the detail shows its label and stations again.
        val activity = page.requireActivity() as MainActivity
        activity.binding.btnSearch.performClick()
        waitUntil("search") { host.navController.currentDestination?.id == R.id.module_search }
        activity.binding.btnBack.performClick()
        // page.view != null waits until the same fragment's view is rebuilt after the return from
        // search.
        waitUntil("detail again") { host.navController.currentDestination?.id == R.id.module_station_detail && page.view != null }
        val again: RecyclerView = page.requireView().findViewById(R.id.rv_list)
        waitUntil("stations again") { again.ids() == listOf("us1", "us2", "us3") && again.findViewHolderForAdapterPosition(1) != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.stateContainer.currentState is SuccessState)
        assertTrue(again.stations().items.first() is LabelModelBean)
        assertTrue(again.findViewHolderForAdapterPosition(0)!!.itemView.isShown)
    }
}
