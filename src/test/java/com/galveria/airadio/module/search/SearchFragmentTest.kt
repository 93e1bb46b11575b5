package com.galveria.airadio.module.search

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.session.MediaSessionService
import com.galveria.airadio.R
import com.galveria.airadio.media.play.RSPlayService
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.StubAcquiringRunner
import com.galveria.airadio.util.CountryUtil
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import radiostandin.RadioStandIn

/**
 * The search screen against the server stand-in, driven through its input and search button.
 * FMApplication's startups are not needed by the screen, hence the plain Application; the runner
 * loads the kotlin.* stand-ins (z_2, p_2, y_2) in the sandbox.
 */
@RunWith(StubAcquiringRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {
    companion object {
        private val standIn: RadioStandIn by lazy {
            RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        }

        /** The result rows read the shared player, whose controller binds the playback service (once per run). */
        private val playService: RSPlayService by lazy {
            val app = RuntimeEnvironment.getApplication()
            val building = Robolectric.buildService(RSPlayService::class.java)
            val service = building.get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RSPlayService::class.java), object : Binder() {
                override fun queryLocalInterface(descriptor: String): IInterface? =
                    service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))?.queryLocalInterface(descriptor)
            })
            building.create().get()
        }
    }

    private fun SearchFragment.typeAndSearch(word: String) {
        binding.searchInput.setText(word)
        binding.searchIcon.performClick()
    }

    /** Runs the main looper until [done] holds (network replies and list diffs arrive from other threads). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun SearchFragment.shown() = mAdapter.items.map { it.radioName } to binding.numOfQueryResult.text.toString()

    /** The search screen in an activity, for a member (vip) or a signed-out user. */
    private fun open(vip: Boolean): SearchFragment {
        standIn
        Utils.init(RuntimeEnvironment.getApplication())   // what the app's startups do
        playService
        CountryUtil.nationId = "US"
        runBlocking {
            if (vip) LoginManager.setUserInfo(UserInfo("u1", "vip@radio.standin", true, null, null, "t", null, null), true, "test")
            else LoginManager.clearUserInfo("test")
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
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
        waitUntil { fragment.shown().second == "$label (4)" && fragment.mAdapter.items.size != 2 }
        assertEquals(listOf("Jazz City FM", "Rock Nation FM", "Pop Hits FM", "Country Roads FM") to "$label (4)", fragment.shown())
    }

    @Test
    fun signedOutUserGetsTheSearchDialogInsteadOfTyping() {
        // With no config, a non-member has every membership power; power 4 locks the search input.
        val fragment = open(vip = false)
        assertFalse(fragment.binding.searchInput.isFocusableInTouchMode)
        fragment.binding.searchInput.performClick()
        fragment.parentFragmentManager.executePendingTransactions()
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("SearchPageDialog") is SearchDialog)
    }
}
