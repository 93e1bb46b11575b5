package com.galveria.airadio.module.radiostations

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.galveria.airadio.R
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.common.views.MyChipGroup
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.RSPlayService
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.radiostations.poster.ThematicPosterFragment
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.runBlocking
import net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.RepositoryProvider
import radiostandin.RadioStandIn

/**
 * All stations (J4) and the posters (J5) against the server stand-in, opened through the nav graph
 * and driven through their views. FMApplication's startups are not needed, hence the plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land")
class RadioStationsTest {
    companion object {
        private val standIn: RadioStandIn by lazy {
            RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }

    private lateinit var host: NavHostFragment
    private var service: RSPlayService? = null

    /** Runs the main looper until [done] holds (replies, list diffs and the player come from other threads). */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun openAllStations() {
        standIn
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)   // what the app's startups do
        DeviceUtils.cid = "test-device"
        // Playing goes through the shared player, whose controller binds the playback service: the
        // service is created without running the main looper, so that the bind finds its binder.
        val service = Robolectric.buildService(RSPlayService::class.java).get().apply { onCreate() }
        this.service = service
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RSPlayService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        waitUntil("controller") { service.sessions.firstOrNull()?.player?.repeatMode == Player.REPEAT_MODE_ALL }
        CountryUtil.nationId = "US"
        // A member: restricted users see one row and a VIP lock instead of further pages.
        runBlocking { signInAsMember() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        host = NavHostFragment.create(R.xml.nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(R.id.module_all_radio_stations)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A QR sign-in confirmed on the stand-in, then a paid membership order. */
    private suspend fun signInAsMember() {
        val acct = RepositoryProvider.remoteDataSource()
        val qr = acct.fetchLoginQR(LoginQRArgs(DeviceUtils.cid, "1", null)).getOrThrow()!!.data
        standIn.confirmLogin(qr.code)
        val token = acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data
        LoginManager.setUserInfo(acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo, true, "test")
        LoginManager.setTokenInfo(token, "test")
        standIn.setOrderPaid(acct.fetchLoginQR(LoginQRArgs(DeviceUtils.cid, "1", null)).getOrThrow()!!.data.orderId)
        LoginManager.setUserInfo(acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo, true, "test")
    }

    @After
    fun releasePlayer() {
        service?.onDestroy()
    }

    private fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** The station list adapter inside a list's ConcatAdapter (header, stations, load-more footer). */
    private fun RecyclerView.stations() =
        (adapter as ConcatAdapter).adapters.filterIsInstance<radio.adapter.RadioStationListAdapter>().single()

    private fun RecyclerView.ids() = stations().items.filterIsInstance<RadioModelBean>().map { it.playRecord.radioId }

    @Test
    fun allStationsListFilterPageAndPlayAndAPosterOpensItsStations() {
        val screen = current()
        val allTypes = screen.childFragmentManager.fragments.first { it !is ThematicPosterFragment }.requireView()
        val list: RecyclerView = allTypes.findViewById(R.id.recyclerView)
        waitUntil("first page") { list.ids().size == 15 }
        assertTrue(list.stations().items.filterIsInstance<RadioModelBean>().all { it.playRecord.countryId == "US" })
        val chips: MyChipGroup = allTypes.findViewById(R.id.tags)
        waitUntil("genre chips") { chips.chipItems.isNotEmpty() }
        assertEquals(listOf("All", "Jazz", "Rock", "News", "Classical", "Pop", "Country", "Talk"), chips.chipItems)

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
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val player = DependencyProvider.playViewModel
        waitUntil("us2 playing") { player.mediaItemState.value?.mediaId == "us2" && player.playbackState.value.isPlaying }

        // The posters tab: a poster opens the list of its stations.
        screen.requireView().findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val posters = screen.childFragmentManager.fragments.filterIsInstance<ThematicPosterFragment>().single()
        val grid: RecyclerView = posters.binding.recyclerView
        waitUntil("posters") { grid.adapter!!.itemCount == 4 && grid.findViewHolderForAdapterPosition(0) != null }
        // The first poster, "Jazz & Blues", holds the country's jazz stations.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("detail") { host.navController.currentDestination?.id == R.id.module_station_detail && current() !== screen }
        val detail: RecyclerView = current().requireView().findViewById(R.id.rv_list)
        waitUntil("poster stations") { detail.ids() == listOf("us1", "us2", "us3") }
    }
}
