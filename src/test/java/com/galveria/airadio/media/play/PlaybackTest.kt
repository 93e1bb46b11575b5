package com.galveria.airadio.media.play

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.TestApp
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.repo.CollectionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.net.URL
import java.time.Duration

/**
 * Playback as the app drives it: PlayViewModel -> MediaController -> RSPlayService (ExoPlayer behind
 * SeekForwardingPlayer) -> the WAV streams of the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule val process = TestApp.Process()

    /** The stand-in the app's API clients talk to. */
    private val base: String = TestApp.standIn.baseUrl()

    private fun url(id: String) = "${base}standin/${if (id == "us10") "missing" else "stream"}/$id.wav"
    private fun image(id: String) = "${base}standin/img/station-$id.png"
    private fun record(id: String) = Record("US", 1, "United States", "Jazz", id, false, 1, id, image(id), "Station $id", url(id))
    private fun favourite(id: String) = CollectionBean("US", 1, "United States", "Jazz", id, true, 1, id, image(id), "Station $id", url(id))

    /** Runs the main looper (and its clock, which ExoPlayer's threads wait on) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    @Test
    fun playsPausesStepsRecordsAndReportsErrors() {
        DeviceUtils.cid = "test-device"
        runBlocking { CollectionRepository.insertList(listOf(favourite("us1"), favourite("us2"), favourite("us3"))) }

        // The service builds the shared PlayViewModel, which asks for its controller (InitController);
        // Robolectric hands the controller's bindService the service's own binder. onCreate is called
        // without idling the looper, so the binder is known before the posted bind is delivered.
        val service = Robolectric.buildService(RSPlayService::class.java).get()
        service.onCreate()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RSPlayService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        val vm = DependencyProvider.playViewModel
        // Connected: the controller set repeat-all on the session's player.
        waitFor("controller") { service.sessions.firstOrNull()?.player?.repeatMode == Player.REPEAT_MODE_ALL }

        fun playing(id: String) = waitFor("$id playing") {
            vm.playbackState.value.isPlaying && vm.mediaItemState.value?.mediaId == id
        }

        // A favourite plays from the stand-in; pause stops it.
        vm.handleEvent(PlayItemClick(favourite("us1")))
        playing("us1")
        vm.handleEvent(ToggleAction.INSTANCE)
        waitFor("paused") { !vm.playbackState.value.isPlaying }

        // Next / previous step through the favourites.
        vm.handleEvent(NextAction.INSTANCE)
        playing("us2")
        vm.handleEvent(PreviousAction.INSTANCE)
        playing("us1")

        // Stations from other lists are stored as play records; next / previous step through them.
        vm.handleEvent(OtherItemClick(record("us4")))
        playing("us4")
        vm.handleEvent(OtherItemClick(record("us5")))
        playing("us5")
        vm.handleEvent(PreviousAction.INSTANCE)
        playing("us4")
        vm.handleEvent(NextAction.INSTANCE)
        playing("us5")
        val stored = runBlocking { AppSettings.dao.getAll() }.map { it.id }
        assertTrue(stored.toString(), stored.containsAll(listOf("us1", "us2", "us4", "us5")))

        // A stream that fails is reported to the server with the station and the error code.
        vm.handleEvent(OtherItemClick(record("us10")))
        waitFor("error report") { URL("${base}standin/reports").readText().contains("us10:ERROR_CODE_IO_BAD_HTTP_STATUS") }
    }
}
