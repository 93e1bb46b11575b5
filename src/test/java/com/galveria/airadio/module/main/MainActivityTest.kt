package com.galveria.airadio.module.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.galveria.airadio.FMApplication
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.module.app.FmAppViewModel
import kotlinx.coroutines.runBlocking
import com.zy.multistatepage.state.SuccessState
import net.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import radiostandin.RadioStandIn
import java.time.Duration

/** J1: the launcher intent starts MainActivity; its top bar shows and the page loads from the API. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: RadioStandIn

    @Before
    fun startServer() {
        server = RadioStandIn.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun launcherIntentShowsTopBarAndLoadsThePage() {
        val app = RuntimeEnvironment.getApplication() as FMApplication
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        com.galveria.airadio.TestApp.bindPlayService()
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        with(activity.binding) {
            assertEquals(View.VISIBLE, btnSearch.visibility)
            assertEquals(View.VISIBLE, flCountry.visibility)
            assertNotNull(fragContainer)
        }
        // Config, then the selected country's flag: the page reaches its success state.
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.multiStateContainer.currentState !is SuccessState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(activity.multiStateContainer.currentState is SuccessState)
        assertNotNull(activity.viewModel.state.value.nationFlag)

        // J6: the country chosen elsewhere, once announced, sets the top bar's flag and background.
        runBlocking { FmAppViewModel.uiState.emitEvents(Nation("DE", "Germany", "de.png", 1, "de-bg.png", null)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("de.png", activity.viewModel.state.value.nationFlag)
        assertEquals("de-bg.png", activity.viewModel.state.value.background)
    }
}
