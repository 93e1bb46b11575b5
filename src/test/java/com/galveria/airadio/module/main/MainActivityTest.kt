/*
 * Drives MainActivity under Robolectric, covering its top bar, the page load, back-press handling,
 * the shutdown broadcast, the forced upgrade and boot start. Each test builds the activity from
 * the package's launcher intent after binding the play service. State shared between steps sits in
 * objects the tests read and write directly: AppSettings, DependencyProvider.playViewModel and
 * FmAppViewModel.uiState. The TestApp.Process rule runs around every test. Asynchronous work is
 * awaited by polling through waitFor, and the main looper is idled by hand where a posted event
 * must run before an assertion.
 */
package com.galveria.airadio.module.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galveria.airadio.FMApplication
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.OtherItemClick
import com.galveria.airadio.module.TransparentActivity
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.module.app.FmAppViewModel
import kotlinx.coroutines.runBlocking
import com.zy.multistatepage.state.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.time.Duration

/** The launcher intent starts MainActivity; its top bar shows and the page loads from the API; back and quit; boot and shutdown. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val process = TestApp.Process()

    /**
     * Every wait in this class goes through TestApp.waitFor with a 15 000 ms limit, 100 ms steps
     * and 50 ms pauses.
     */
    private fun waitFor(condition: () -> Boolean) = TestApp.waitFor(timeoutMs = 15_000, step = Duration.ofMillis(100), pauseMs = 50, condition = condition)

    /**
     * Kept so a test can drive later lifecycle steps (pause, stop, start, resume) on the same
     * activity instance; launch sets it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(): MainActivity {
        // Evaluated only for its side effect, and before the activity is built, so whatever it
        // sets up comes before the activity's first requests.
        TestApp.standIn
        val app = RuntimeEnvironment.getApplication() as FMApplication
        // Uses the package's launcher intent rather than a bare component intent, so MainActivity
        // is reached the way a launcher reaches it; the !! fails the test if no launcher activity
        // is declared.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Bound before setup(), which takes the activity through create, start and resume in a
        // single call.
        TestApp.bindPlayService()
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        return controller.get()
    }

    /**
     * Fetches the whole standin/reports text and counts occurrences of the quoted token "install";
     * for example, a body holding two such entries gives 2.
     */
    private fun installReports() = Regex("\"install\"").findAll(URL("${TestApp.standIn.baseUrl()}standin/reports").readText()).count()

    @Test
    fun launcherIntentShowsTopBarAndLoadsThePage() {
        val activity = launch()
        with(activity.binding) {
            assertEquals(View.VISIBLE, btnSearch.visibility)
            assertEquals(View.VISIBLE, flCountry.visibility)
            assertNotNull(fragContainer)
        }
        // Config, then the selected country's flag: the page reaches its success state.
        waitFor { activity.multiStateContainer.currentState is SuccessState }
        assertNotNull(activity.viewModel.state.value.nationFlag)
        // The first start reports the install, and the run's next start (back to the foreground)
        // reports it no more: that start's upgrade check, which follows the report, shows a second dialog.
        waitFor { installReports() > 0 }
        // Snapshot taken once the first report is seen; it is compared after the restart to show
        // that the second start added none.
        val installs = installReports()
        val upgrade = activity.getString(R.string.setting_upgrade_title, "1.1")
        // Exactly one upgrade dialog must show before the restart, so a count of two afterwards
        // can be laid to the second start.
        waitFor { TestApp.dialogsTitled(upgrade, activity).size == 1 }
        // Takes the same activity back to the foreground without recreating it, which counts as
        // the run's next start.
        controller.pause().stop().start().resume()
        waitFor { TestApp.dialogsTitled(upgrade, activity).size == 2 }
        assertEquals(installs, installReports())

        // The country chosen elsewhere, once announced, sets the top bar's flag and background.
        runBlocking { FmAppViewModel.uiState.emitEvents(Nation("DE", "Germany", "de.png", 1, "de-bg.png", null)) }
        // Runs whatever the emission posted to the main looper, so the view model's state is
        // updated before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("de.png", activity.viewModel.state.value.nationFlag)
        assertEquals("de-bg.png", activity.viewModel.state.value.background)
    }

    @Test
    fun backOnHomeWhilePlayingShowsTheQuitPromptAndShutdownRecordsPlayback() {
        val activity = launch()
        // Taken from DependencyProvider rather than from the activity; the final check reads it
        // after the activity has finished.
        val player = DependencyProvider.playViewModel
        val url = "${TestApp.standIn.baseUrl()}standin/stream/us1.wav"
        // A Record whose stream URL points at us1.wav on TestApp.standIn's base URL, handed over
        // as an OtherItemClick, starts that station.
        player.handleEvent(OtherItemClick(Record("US", 1, "United States", "Jazz", "us1", false, 1, "us1", "", "Station us1", url)))
        waitFor { player.playbackState.value.isPlaying }

        assertEquals(R.id.module_home, activity.navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one quit prompt is showing, so back on home during
        // playback must prompt rather than finish.
        val prompt = TestApp.dialogsTitled(activity.getString(R.string.prompt_close_app), activity).single()
        assertFalse(activity.isFinishing)

        // The shutdown broadcast, with autorun on, records that playback was on.
        AppSettings.autorun = true
        // Sent as an ordinary broadcast; idling the main looper delivers it before
        // playingBeforeShutdown is read.
        activity.sendBroadcast(Intent("com.unisound.intent.action.DO_SHUTDOWN"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.playingBeforeShutdown)

        // "Play in background" closes the screens; the process and its player go on.
        prompt.findViewById<View>(R.id.bt_ok).performClick()
        waitFor { activity.isFinishing }
        assertTrue(player.playbackState.value.isPlaying)
    }

    @Test
    fun withPlayInBackgroundOnBackSkipsThePromptAndPlaybackGoesOn() {
        // Set before launch; with it on, back finishes the activity at once instead of prompting.
        AppSettings.playInBackground = true
        val activity = launch()
        val player = DependencyProvider.playViewModel
        player.handleEvent(OtherItemClick(Record("US", 1, "United States", "Jazz", "us2", false, 1, "us2", "", "Station us2", "${TestApp.standIn.baseUrl()}standin/stream/us2.wav")))
        waitFor { player.playbackState.value.isPlaying }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }
        assertTrue(TestApp.dialogsTitled(activity.getString(R.string.prompt_close_app), activity).isEmpty())
        assertTrue(player.playbackState.value.isPlaying)
    }

    @Test
    fun aForcedUpgradeServedByTheStandInShowsAtStartAndInstallsItsDownload() {
        // Cleared in the finally block, so the flag does not outlive this test even when an
        // assertion fails.
        TestApp.standIn.setForcedUpgrade(true)
        try {
            val activity = launch()
            // Looked up afresh on every poll because the dialog may not exist yet; it stays null
            // until a dialog titled setting_force_update shows.
            fun okButton() = TestApp.dialogsTitled(activity.getString(R.string.setting_force_update), activity).firstOrNull()?.findViewById<TextView>(R.id.bt_ok)
            waitFor { okButton() != null }
            val ok = okButton()!!
            ok.performClick()
            // The first click starts the download; the same button becomes the install button once
            // the download completes.
            waitFor { ok.isShown && ok.text.toString() == activity.getString(R.string.install) }
            ok.performClick()
            // The install is checked as the intent handed to startActivity, with nothing actually
            // being installed.
            val install = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("content", install.data!!.scheme)
        } finally {
            TestApp.standIn.setForcedUpgrade(false)
        }
    }

    @Test
    fun theTopBarsBackArrowPopsSearchBackToHome() {
        val activity = launch()
        activity.binding.btnSearch.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.module_search }
        activity.binding.btnBack.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.module_home }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bootStartOpensMainActivityWithIsSystemStartOnlyWhenAutoOpenIsOn() {
        val app = RuntimeEnvironment.getApplication()
        AppSettings.autorun = false
        // setup() takes TransparentActivity through create, start and resume; with autorun off, it
        // must start nothing.
        Robolectric.buildActivity(TransparentActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)

        AppSettings.autorun = true
        Robolectric.buildActivity(TransparentActivity::class.java).setup()
        // nextStartedActivity removes the intent it returns, so the earlier null check and this
        // read see separate starts.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isSystemStart", false))
    }
}
