package com.galveria.airadio.module.home

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.galveria.airadio.R
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.RSPlayService
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.repo.CollectionRepository
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.RepositoryProvider
import radiostandin.RadioStandIn
import java.time.Duration

/**
 * Home as a signed-in user sees it, against the server stand-in: the favourites list, playing from
 * it, and removing a favourite from its row after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        /** One stand-in for the whole run: the app's clients keep the address they were built with. */
        private val standIn: RadioStandIn by lazy {
            RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000L
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** QR sign-in confirmed on the stand-in, as the login dialog does it. */
    private suspend fun signIn() {
        val acct = RepositoryProvider.remoteDataSource()
        val qr = acct.fetchLoginQR(LoginQRArgs(DeviceUtils.cid, "1", null)).getOrThrow()!!.data
        standIn.confirmLogin(qr.code)
        val token = acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data
        LoginManager.setUserInfo(acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo, true, "test")
        LoginManager.setTokenInfo(token, "test")
    }

    private fun serverFavourites() = runBlocking { RepositoryProvider.collectRepository.value.fetchUserCollection(1, 20)!!.map { it.id } }

    @Test
    fun listsFavouritesPlaysOneAndRemovesOneAfterTheConfirm() {
        standIn
        DeviceUtils.cid = "test-device"
        val app = RuntimeEnvironment.getApplication()
        runBlocking { signIn() }
        runBlocking { listOf("us1", "us2").forEach { RepositoryProvider.collectRepository.value.collectRS(it) } }

        // The player as the app connects it: the service is created without running the main looper,
        // so that the controller's bind (queued by the PlayViewModel) finds the service's binder.
        val service = Robolectric.buildService(RSPlayService::class.java).get().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RSPlayService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        waitFor("controller") { service.sessions.firstOrNull()?.player?.repeatMode == Player.REPEAT_MODE_ALL }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        fun rows() = home.adapter.items.map { it as CollectionBean }

        // The server's favourites, numbered from 1.
        waitFor("favourites") { rows().size == 2 }
        assertEquals(setOf("us1", "us2"), rows().map { it.id }.toSet())
        assertEquals(listOf(1, 2), rows().map { it.position })
        assertEquals(app.getString(R.string.home_amount, 2), home.homeLayout.favCount.text.toString())

        // A tap on a row plays it; the list marks it.
        val first = rows()[0].id
        waitFor("row laid out") { home.homeLayout.mediaList.findViewHolderForAdapterPosition(0) != null }
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = DependencyProvider.playViewModel
        waitFor("$first playing") { player.playbackState.value.isPlaying && player.mediaItemState.value?.mediaId == first }
        waitFor("$first marked") { rows().singleOrNull { it.isSelect == 1 }?.id == first }

        // The other row's heart asks first; after OK it is off the server, the local table and the list.
        val other = rows()[1].id
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.collected).performClick()
        waitFor("confirm dialog") { BaseDialog.getRunningDialogList().any { it is MessageDialog } }
        (BaseDialog.getRunningDialogList().first { it is MessageDialog } as MessageDialog).dialogImpl.btnSelectPositive.performClick()
        waitFor("$other removed") { rows().map { it.id } == listOf(first) }
        assertEquals(listOf(first), serverFavourites())
        assertEquals(listOf(first), runBlocking { CollectionRepository.queryAll() }.map { it.id })
    }
}
