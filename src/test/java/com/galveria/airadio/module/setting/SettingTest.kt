package com.galveria.airadio.module.setting

import com.galveria.airadio.StubAcquiringRunner
import android.app.AlertDialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galveria.airadio.R
import app.autosize.AutoSizeConfig
import net.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import radiostandin.RadioStandIn
import settings.AppSettings

/** The settings screen (J10) against the server stand-in. */
@RunWith(StubAcquiringRunner::class)
class SettingTest {
    companion object {
        private val standIn: RadioStandIn by lazy {
            RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }

    /** Each test starts a new FMApplication in the same class loader; a real process starts AutoSize afresh. */
    @After
    fun freshAutoSize() {
        AutoSizeConfig.getInstance().initDensity = -1f
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun openSettings(): SettingFragment {
        standIn
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.mAdapter.items.isNotEmpty() }
        return fragment
    }

    /** Clicks the row of [type] the way the list hands a tap to its listener. */
    private fun tapRow(fragment: SettingFragment, type: SettingType) {
        val position = fragment.mAdapter.items.indexOfFirst { (it as SettingState).type == type }
        val recycler = fragment.getBinding().recycleView
        recycler.measure(1280, 720)
        recycler.layout(0, 0, 1280, 720)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autorunFlippedInSettingsIsSavedAndReadBackByTheNextSettingsList() {
        val fragment = openSettings()
        assertFalse(AppSettings.autorun)
        tapRow(fragment, SettingType.AUTORUN)
        assertTrue(AppSettings.autorun)

        val viewModel = SettingViewModel()
        idleUntil { viewModel.settingList.value != null }
        assertEquals(true, viewModel.settingList.value!!.first { it.type == SettingType.AUTORUN }.select)
        assertEquals(false, viewModel.settingList.value!!.first { it.type == SettingType.PLAY_IN_BACKGROUND }.select)
    }

    @Test
    fun versionCheckAgainstTheStandInsNewerVersionOpensTheUpgradeDialog() {
        val fragment = openSettings()
        tapRow(fragment, SettingType.VERSION_CHECK)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(fragment.getString(R.string.setting_upgrade_title, "1.1"), shadowOf(dialog).title)
    }
}
