package com.galveria.airadio.media.play

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.home.HomeFragment
import com.galveria.airadio.module.main.MainActivity
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.RepositoryProvider
import settings.AppSettings
import java.net.URL
import java.time.Duration

/**
 * Playback from the app's start: MainActivity's home panel drives the shared PlayViewModel ->
 * MediaController -> RSPlayService (ExoPlayer behind SeekForwardingPlayer) -> the stand-in's streams.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule val process = TestApp.Process()
    private val standIn = TestApp.standIn
    private val base = standIn.baseUrl()

    private fun record(id: String, time: Long) = Record("US", 1, "United States", "Jazz", id, false, 1, id,
        "${base}standin/img/station-$id.png", "Station $id", "${base}standin/${if (id == "us10") "missing" else "stream"}/$id.wav")
        .apply { lastPlayTime = time }

    /**
     * 10 ms looper steps with 2 ms real pauses let timers and player progress advance quickly.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = TestApp.waitFor(what, step = Duration.ofMillis(10), pauseMs = 2, condition = condition)

    /** The station's play count on the stand-in (each reported play adds one). */
    private fun plays(id: String) = Regex("\"playNumber\":(\\d+),\"radioId\":\"$id\"")
        .find(URL("${base}radio/api/feiyan/search/queryStation?countryId=US&size=50").readText())!!.groupValues[1].toInt()

    private suspend fun signIn() {
        val acct = RepositoryProvider.remoteDataSource()
        val qr = acct.fetchLoginQR(LoginQRArgs(DeviceUtils.cid, "1", null)).getOrThrow()!!.data
        standIn.confirmLogin(qr.code)
        val token = acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data
        LoginManager.setUserInfo(acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo, true, "test")
        LoginManager.setTokenInfo(token, "test")
    }

    @Test
    fun restoresPlaysPausesStepsAndRecordsFromTheStart() {
        // Set before sign-in, because the QR request carries the device id.
        DeviceUtils.cid = "test-device"
        runBlocking {
            signIn()
            listOf("us1", "us2", "us3").forEach { RepositoryProvider.collectRepository.value.collectRS(it) }
            // 31 play records of earlier runs, us5 the last: 30 are kept and us5 comes back at start,
            // playing again because it played when the device shut down.
            (1..30).forEach { AppSettings.dao.insert(record("old$it", it.toLong())) }
            AppSettings.dao.insert(record("us5", 100))
        }
        // Set after the inserts and before the launch, since the app reads it at start.
        AppSettings.playingBeforeShutdown = true
        // Read before the launch, so the increase seen later is this run's report.
        val us5Plays = plays("us5")
        val activity = TestApp.launchMain()
        val vm = DependencyProvider.playViewModel
        // Both the playing flag and the media id must match, so a station still buffering, or the
        // previous one still playing, does not count.
        fun playing(id: String) = waitFor("$id playing") { vm.playbackState.value.isPlaying && vm.mediaItemState.value?.mediaId == id }
        playing("us5")
        // Thirty rows remain after the start, so the startup has already trimmed the 31 inserted
        // records.
        assertEquals(30, runBlocking { AppSettings.dao.getAll() }.size)
        val home = (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // The home panel shows the restored station's name.
        waitFor("title") { home.homeLayout.radioTitle.text.toString() == "Station us5" }
        // Elapsed time counts while it plays; the station's play is reported to the server.
        waitFor("elapsed time") { vm.playbackState.value.currentPosition >= 2000 }
        waitFor("play reported") { plays("us5") > us5Plays }

        // Pause / resume from the home panel; the elapsed time holds while paused.
        home.homeLayout.toggle.performClick()
        waitFor("paused") { !vm.playbackState.value.isPlaying }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(1500))   // the counter's running second and its report
        // The position after the running second has been counted; three more seconds of looper
        // time must leave it unchanged.
        val held = vm.playbackState.value.currentPosition
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(held, vm.playbackState.value.currentPosition)
        home.homeLayout.toggle.performClick()
        playing("us5")

        // A favourite tapped plays; next / previous step through the favourites.
        waitFor("favourites") { home.adapter.items.size == 3 }
        // The order comes from the local table, and row 0 is expected to play its first entry.
        val favourites = runBlocking { CollectionRepository.queryAll() }!!.map { it.id }
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        playing(favourites[0])
        // At least a second is counted, so the next station's reset shows as a smaller position.
        waitFor("counting") { vm.playbackState.value.currentPosition >= 1000 }
        val counted = vm.playbackState.value.currentPosition
        home.homeLayout.next.performClick()
        playing(favourites[1])
        // The next station's time counts from zero.
        waitFor("time from zero") { vm.playbackState.value.currentPosition < counted }
        home.homeLayout.previous.performClick()
        playing(favourites[0])
        // Playing favourites also adds play records for them.
        assertTrue(runBlocking { AppSettings.dao.getAll() }.map { it.id }.containsAll(favourites.take(2)))

        // Stations from the other lists are played records: next / previous step through those.
        vm.handleEvent(OtherItemClick(record("us4", 0)))
        playing("us4")
        vm.handleEvent(OtherItemClick(record("us6", 0)))
        playing("us6")
        // Since the last play came from another list, previous and next now step through played
        // records, not favourites.
        home.homeLayout.previous.performClick()
        playing("us4")
        home.homeLayout.next.performClick()
        playing("us6")

        // A stream that fails is reported with the station and the error code.
        vm.handleEvent(OtherItemClick(record("us10", 0)))
        waitFor("error report") { URL("${base}standin/reports").readText().contains("us10:ERROR_CODE_IO_BAD_HTTP_STATUS") }
    }
}
