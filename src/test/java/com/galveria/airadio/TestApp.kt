package com.galveria.airadio

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.session.MediaSessionService
import app.autosize.AutoSizeConfig
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.media.play.RSPlayService
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.login.DialogLifecycleListener
import com.galveria.airadio.module.login.LoginView
import com.galveria.airadio.module.main.MainActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import dialog.LoginDialogData
import net.ApiConfig
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.RepositoryProvider
import radiostandin.RadioStandIn
import java.time.Duration

/**
 * What the tests of one JVM share. The app's API clients keep the first base address they are given,
 * so there is one server stand-in per JVM. Robolectric starts a new FMApplication for each test in the
 * same JVM, where a device starts it once per process: [Process] resets, after each test, what the
 * startups may set only once.
 */
object TestApp {
    /**
     * Port 0 lets the system choose a free port; the property is set only once, when the lazy
     * block first runs.
     */
    val standIn: RadioStandIn by lazy {
        RadioStandIn.start(0).also { System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl()) }
    }

    /** One service per JVM: Media3 keeps its session ids process-wide, as the shared PlayViewModel keeps its controller. */
    private val service: RSPlayService by lazy { Robolectric.buildService(RSPlayService::class.java).get().apply { onCreate() } }

    /**
     * Robolectric's bindService connects no service by itself: the MediaController that the shared
     * PlayViewModel builds gets RSPlayService's own binder, as on a device.
     */
    fun bindPlayService(): RSPlayService {
        val app = RuntimeEnvironment.getApplication()
        // The service is created once, but the binding is registered on every call because each
        // test's application is a new object with its own shadow.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RSPlayService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        return service
    }

    /** MainActivity started from the launcher intent, with the play service bound as on a device. */
    fun launchMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        bindPlayService()
        // setup takes the activity through create, start, postCreate, resume and visible, so the
        // returned activity is on screen.
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /** A QR sign-in confirmed at the stand-in (and paid when [paid]: the test's own call), taken in as the login dialog does. */
    suspend fun signIn(paid: Boolean = false) {
        val acct = RepositoryProvider.remoteDataSource()
        // Only the paid sign-in sends an account email; the reply's code names the pending
        // sign-in, and its orderId names the order that setOrderPaid marks.
        val qr = acct.fetchLoginQR(LoginQRArgs("test-device", "1", if (paid) "member@radio.standin" else null)).getOrThrow()!!.data
        standIn.confirmLogin(qr.code)
        if (paid) standIn.setOrderPaid(qr.orderId)
        // Polled only after confirmation (and payment), so the data holds the token that
        // getUserInfo needs.
        val token = acct.pollingLoginQRStatus(qr.code).getOrThrow()!!.data
        LoginManager.setUserInfo(acct.getUserInfo(token.token).getOrThrow()!!.data as UserInfo, true, "test")
        LoginManager.setTokenInfo(token, "test")
    }

    /**
     * Runs the main looper, its clock moved on by [step] each round (zero: only what is due) with
     * [pauseMs] of real time between rounds, until [condition] holds; fails after [timeoutMs].
     * Replies, list diffs and the player come from other threads.
     */
    fun waitFor(what: String = "the condition", timeoutMs: Long = 30_000, step: Duration = Duration.ZERO, pauseMs: Long = 10, condition: () -> Boolean) {
        // The deadline is measured on the wall clock, so the looper step size does not change how
        // long the wait may last.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Checked only while the condition is false, so a condition that already holds returns
            // at once.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // With a zero step, the looper clock stays put and tasks posted with a delay never
            // come due; callers waiting on timers pass a step.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // The real-time pause lets other threads post their replies before the next round.
            Thread.sleep(pauseMs)
        }
    }

    /** Whether a login dialog (LoginView in DialogX's dialog) is showing. */
    fun loginDialogShown() = BaseDialog.getRunningDialogList().any {
        (it as? LoginDialogData)?.dialogLifecycleCallback.let { l -> l is DialogLifecycleListener && l.view is LoginView }
    }

    /** The content views of the running DialogX dialogs (of [owner] when given) on the dialog_select_nation layout titled [title]. */
    fun dialogsTitled(title: String, owner: Activity? = null): List<View> = BaseDialog.getRunningDialogList()
        .filter { owner == null || it.ownActivity === owner }.mapNotNull { (it as? CustomDialog)?.customView }
        .filter { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }

    /** `@get:Rule val process = TestApp.Process()` in each test class that runs the real FMApplication. */
    class Process : ExternalResource() {
        /**
         * ExternalResource calls this after each test, whether it passed or failed.
         */
        override fun after() {
            // -1 makes the next test's application initialise AutoSize again, with its own
            // density.
            AutoSizeConfig.getInstance().initDensity = -1f
            // Prefs keeps the first application's SharedPreferences; the next test's app has fresh ones.
            (util.Prefs::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
    }
}
