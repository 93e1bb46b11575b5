package com.galveria.airadio.module.search

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.session.MediaSessionService
import com.galveria.airadio.R
import com.galveria.airadio.media.play.RSPlayService
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.runBlocking
import net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import radiostandin.RadioStandIn

/**
 * The search screen against the server stand-in, driven through its input and search button.
 * FMApplication's startups are not needed by the screen, hence the plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {
    companion object {
        private val standIn: RadioStandIn by lazy {
            RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }

    private fun SearchFragment.search(word: String) {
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

    @Test
    fun queryListsMatchingStationsWithCountAndNextQueryStartsAtPageOne() {
        standIn
        // The result rows read the shared player, whose controller binds the playback service.
        val service = Robolectric.buildService(RSPlayService::class.java).create().get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RSPlayService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        CountryUtil.nationId = "US"
        // A member: search is open to VIP users only (powers 2 and 4 lock it for the others).
        runBlocking { LoginManager.setUserInfo(UserInfo("u1", "vip@radio.standin", true, null, null, "t", null, null), true, "test") }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val label = activity.getString(R.string.search_result)

        fragment.search("jazz")
        waitUntil { fragment.mAdapter.items.isNotEmpty() }
        assertEquals(listOf("Jazz City FM", "Smooth Jazz 24") to "$label (2)", fragment.shown())

        // Page 1 of "jazz" is in, so its next page would be 2; a new query asks for page 1 again.
        fragment.search("FM")
        waitUntil { fragment.shown().second == "$label (3)" && fragment.mAdapter.items.size != 2 }
        assertEquals(listOf("Jazz City FM", "Rock Nation FM", "Pop Hits FM") to "$label (3)", fragment.shown())
    }
}
