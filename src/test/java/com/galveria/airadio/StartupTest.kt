/*
 * Checks that starting the real FMApplication under Robolectric leaves every startup's effect in
 * place. That covers the device id, the image loader's disk cache, screen adaptation, the
 * empty-page message, locale and log settings, the crash reporter's device id, the HTTP client and
 * the Room database. The Process rule afterwards resets the process-wide state that the startups
 * set only once, so the next test in the same JVM sees a fresh start.
 */
package com.galveria.airadio

import app.autosize.AutoSizeConfig
import coil.Coil
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.dao.AppDatabase
import com.tencent.bugly.crashreport.CrashReport
import com.zy.multistatepage.MultiStatePage
import http.HttpClientHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.Logger2
import util.Prefs
import java.io.File

/** The real FMApplication starts, and its startups have all run before onCreate returns. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule val process = TestApp.Process()

    @Test
    fun applicationStartRunsEveryStartup() {
        val app = RuntimeEnvironment.getApplication()
        // The application Robolectric created is the one the app's static instance holds, which
        // shows that onCreate ran on it.
        assertSame(app, FMApplication.instance)
        // DataHolderStartup: a device id, and the first install recorded.
        assertTrue(DeviceUtils.cid.isNotEmpty())
        // The first-install flag lives in the preferences under the empty name; Prefs caches these
        // per name, which is why Process clears that cache after each test.
        assertTrue(Prefs.getInstance("").sp.getBoolean(DeviceUtils.firstInstallTag, false))
        // CoilStartup: the app's loader with its 10 MiB disk cache in cacheDir/coil_cache.
        val diskCache = Coil.imageLoader(app).diskCache!!
        assertEquals(File(app.cacheDir, "coil_cache").absolutePath, diskCache.directory.toFile().absolutePath)
        // 10485760 bytes is 10 × 1024 × 1024.
        assertEquals(10485760L, diskCache.maxSize)
        // AutoSizeStartup: initialised once, adapting switched on.
        val autoSize = AutoSizeConfig.getInstance()
        // A density above zero shows that initialisation ran; Process sets it back to -1
        // afterwards so the next application initialises again.
        assertTrue(autoSize.initDensity > 0)
        assertFalse(autoSize.stopped)
        assertEquals(360, autoSize.designWidthInDp)
        // LoadSirStartup, LanguageStartup, LogConfigStartup.
        assertEquals("这里什么都没有", MultiStatePage.config.emptyMsg)
        assertEquals("VALUE_FOLLOW_SYSTEM", Prefs.getInstance("Utils").sp.getString("KEY_LOCALE", null))
        assertTrue(Logger2.CONFIG.log2FileSwitch)
        // Log files go to a directory whose path ends in "logs" followed by the platform
        // separator.
        assertTrue(Logger2.CONFIG.dir!!.endsWith("logs" + File.separator))
        // BuglyStartup runs after DataHolderStartup (its dependency) and reports under its device id.
        assertEquals(DeviceUtils.cid, CrashReport.getDeviceID(app))
        // OkhttpStartup, RoomStartup.
        assertTrue(HttpClientHolder.clientLazy.isInitialized())
        // Reflection reads the private singleton, so the assertion proves getDatabase hands back
        // the instance built during startup instead of building another.
        val built = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        assertSame(built, AppDatabase.getDatabase(app))
    }
}
