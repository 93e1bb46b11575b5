package com.galveria.airadio.module.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.repo.CollectionRepository
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.RepositoryProvider
import java.time.Duration

/**
 * Home as a signed-in user sees it, against the server stand-in: the favourites list, playing from
 * it, and removing a favourite from its row after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val process = TestApp.Process()

    private fun waitFor(what: String, condition: () -> Boolean) = TestApp.waitFor(what, step = Duration.ofMillis(10), pauseMs = 2, condition = condition)

    /**
     * Reads the server's list, not the local table, through the repository's first page of 20.
     */
    private fun serverFavourites() = runBlocking { RepositoryProvider.collectRepository.value.fetchUserCollection(1, 20)!!.map { it.id } }

    @Test
    fun listsFavouritesPlaysOneAndRemovesOneAfterTheConfirm() {
        // Touching standIn starts it and sets the base address before any client is built.
        TestApp.standIn
        DeviceUtils.cid = "test-device"
        val app = RuntimeEnvironment.getApplication()
        runBlocking { TestApp.signIn() }
        runBlocking { listOf("us1", "us2").forEach { RepositoryProvider.collectRepository.value.collectRS(it) } }

        // Home is where the app starts.
        val activity = TestApp.launchMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment
        // The nav host makes home its primary fragment only after its own setup, so the test waits
        // for it.
        waitFor("home") { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        fun rows() = home.adapter.items.map { it as CollectionBean }

        // The server's favourites, numbered from 1.
        waitFor("favourites") { rows().size == 2 }
        assertEquals(setOf("us1", "us2"), rows().map { it.id }.toSet())
        // Positions count from 1 in list order.
        assertEquals(listOf(1, 2), rows().map { it.position })
        // The count is formatted into the home_amount string with 2.
        assertEquals(app.getString(R.string.home_amount, 2), home.homeLayout.favCount.text.toString())

        // A tap on a row plays it; the list marks it.
        val first = rows()[0].id
        // A view holder exists only once the RecyclerView has laid out that row.
        waitFor("row laid out") { home.homeLayout.mediaList.findViewHolderForAdapterPosition(0) != null }
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = DependencyProvider.playViewModel
        waitFor("$first playing") { player.playbackState.value.isPlaying && player.mediaItemState.value?.mediaId == first }
        // Exactly one row carries isSelect 1, and it is the one playing.
        waitFor("$first marked") { rows().singleOrNull { it.isSelect == 1 }?.id == first }

        // Next plays the other favourite; a tap on the first row then plays it again.
        home.homeLayout.next.performClick()
        // rows()[1] is read inside the condition, after the list has had a chance to update.
        waitFor("next playing") { player.mediaItemState.value?.mediaId == rows()[1].id }
        // The rows' clicks are debounced by 500 ms of the wall clock.
        Thread.sleep(500)
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("$first playing again") { player.mediaItemState.value?.mediaId == first }

        // The other row's heart asks first; after OK it is off the server, the local table and the list.
        val other = rows()[1].id
        // requireViewById throws if the row has no heart view.
        home.homeLayout.mediaList.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.collected).performClick()
        waitFor("confirm dialog") { BaseDialog.getRunningDialogList().any { it is MessageDialog } }
        (BaseDialog.getRunningDialogList().first { it is MessageDialog } as MessageDialog).dialogImpl.btnSelectPositive.performClick()
        waitFor("$other removed") { rows().map { it.id } == listOf(first) }
        // After OK, both the server and the local table hold only the first favourite.
        assertEquals(listOf(first), serverFavourites())
        assertEquals(listOf(first), runBlocking { CollectionRepository.queryAll() }.map { it.id })
    }
}
