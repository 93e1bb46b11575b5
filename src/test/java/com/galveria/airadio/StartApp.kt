package com.galveria.airadio

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.galveria.airadio.module.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import radiostandin.RadioStandIn
import net.ApiConfig
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start (README): starts the API stand-in, launches MainActivity through the manifest's
 * launcher intent with the real FMApplication under Robolectric, lets the main looper run, prints the
 * log and writes target/app-window.png. Run with `mvn -B -q test-compile exec:exec@start`.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore honours AppRun's RobolectricTestRunner annotation, so the Robolectric
        // environment and the FMApplication are set up for this run as they would be in a test
        // launcher.
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        // Exit status is 0 only when every test passed; each failure's trace has already been
        // printed.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics make root.draw produce real pixels, and the qualifiers give a 960 by 540 dp
 * landscape screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class AppRun {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        val server = RadioStandIn.start(0)
        // The base address must be set before any API client is first built, since those clients
        // keep the first address they read.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        try {
            val context = RuntimeEnvironment.getApplication() as FMApplication
            // The manifest's launcher intent gives MainActivity the action and category it gets
            // from a home screen; the !! aborts the run if none is declared.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // Bound before setup, so the activity's play view model can connect to the service
            // while it is being created.
            TestApp.bindPlayService()
            val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
            // 20 rounds, each moving the looper clock 250 ms and sleeping 100 ms: 5 s of app time
            // and about 2 s of real time for replies from other threads to arrive.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
                Thread.sleep(100)
            }
            val root = controller.get().window.decorView
            // coerceAtLeast(1) keeps createBitmap from failing on a zero size when the decor view
            // was never laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/app-window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window written to target/app-window.png")
        } finally {
            server.stop()
        }
    }
}
