/*
 * Opens SettingFragment through home's fourth tab button and waits until its state container
 * reaches success before any row is used. row lays out the RecyclerView at a fixed 1280x720 so
 * that the holder for a setting type exists, and tapRow clicks that holder and idles the main
 * looper so the click handler has run. The tests check that AUTORUN flipped here is saved in
 * AppSettings and shows up in a fresh SettingViewModel, and that the LOGIN and AGREEMENT rows open
 * their screens. They also check that VERSION_CHECK opens a second upgrade dialog, which downloads
 * an APK and hands off its install.
 */
package com.galveria.airadio.module.setting

import org.robolectric.RobolectricTestRunner
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R
import com.galveria.airadio.TestApp
import com.galveria.airadio.module.agreement.AgreementFragment
import com.zy.multistatepage.state.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** The settings screen as home's settings tab opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule val process = TestApp.Process()

    private fun idleUntil(done: () -> Boolean) = TestApp.waitFor(timeoutMs = 10_000, condition = done)

    private fun openSettings(): SettingFragment {
        TestApp.standIn
        val activity = TestApp.launchMain()
        activity.findViewById<View>(R.id.TabButton4).performClick()
        fun current() = (activity.supportFragmentManager.findFragmentById(R.id.frag_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? SettingFragment
        // The page leaves its loading state once the rows are in.
        idleUntil { current()?.stateContainer?.currentState is SuccessState }
        return current()!!
    }

    /** The row of [type], laid out. */
    private fun row(fragment: SettingFragment, type: SettingType): View {
        // indexOfFirst returns -1 when the type is absent; the holder lookup then gives null and
        // the !! fails.
        val position = fragment.mAdapter.items.indexOfFirst { (it as SettingState).type == type }
        val recycler = fragment.getBinding().recycleView
        // Measuring and laying out by hand binds the row holders without waiting for a frame.
        recycler.measure(1280, 720)
        recycler.layout(0, 0, 1280, 720)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the row of [type] the way the list hands a tap to its listener. */
    private fun tapRow(fragment: SettingFragment, type: SettingType) {
        row(fragment, type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun autorunFlippedInSettingsIsSavedAndReadBackByTheNextSettingsList() {
        val fragment = openSettings()
        // Autorun starts off, so a single tap turning it on shows a real flip rather than a
        // default.
        assertFalse(AppSettings.autorun)
        tapRow(fragment, SettingType.AUTORUN)
        assertTrue(AppSettings.autorun)

        // A new SettingViewModel builds its own list, so AUTORUN reads true here only if the tap
        // saved it to AppSettings.
        val viewModel = SettingViewModel()
        idleUntil { viewModel.settingList.value != null }
        assertEquals(true, viewModel.settingList.value!!.first { it.type == SettingType.AUTORUN }.select)
        assertEquals(false, viewModel.settingList.value!!.first { it.type == SettingType.PLAY_IN_BACKGROUND }.select)
    }

    @Test
    fun theLoginRowOpensTheLoginDialog() {
        tapRow(openSettings(), SettingType.LOGIN)
        idleUntil { TestApp.loginDialogShown() }
    }

    @Test
    fun theUserAgreementRowShowsTheConfiguredPage() {
        val fragment = openSettings()
        val screens = fragment.parentFragmentManager
        // The click goes to the user_agreement view inside the row rather than to the row itself.
        row(fragment, SettingType.AGREEMENT).findViewById<View>(R.id.user_agreement).performClick()
        fun current() = screens.primaryNavigationFragment
        idleUntil { (current() as? AgreementFragment)?.getBinding()?.webContent?.isShown == true }
        val web = (current() as AgreementFragment).getBinding().webContent
        // The AgreementFragment's WebView must have loaded standin/agreement.html from
        // TestApp.standIn's base URL.
        assertEquals("${TestApp.standIn.baseUrl()}standin/agreement.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun versionCheckOpensTheUpgradeDialogWhichDownloadsAndInstallsTheStandInsApk() {
        val fragment = openSettings()
        val title = fragment.getString(R.string.setting_upgrade_title, "1.1")
        fun upgrades() = TestApp.dialogsTitled(title, fragment.requireActivity())
        idleUntil { upgrades().isNotEmpty() }
        val atStart = upgrades()   // the start's own upgrade check
        tapRow(fragment, SettingType.VERSION_CHECK)
        // Removing the dialogs present at start isolates the one the tap opened; single() then
        // fails if the tap opened two.
        idleUntil { (upgrades() - atStart.toSet()).isNotEmpty() }
        val ok = (upgrades() - atStart.toSet()).single().findViewById<TextView>(R.id.bt_ok)
        assertEquals(fragment.getString(R.string.update_now), ok.text.toString())
        ok.performClick()
        // The first click starts the download; the same button becomes the install button once the
        // download finishes.
        idleUntil { ok.isShown && ok.text.toString() == fragment.getString(R.string.install) }
        ok.performClick()
        // Read from the application's shadow, so the install intent is found whichever context
        // started it.
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content", install.data!!.scheme)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
