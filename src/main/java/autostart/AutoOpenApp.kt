package autostart

import com.blankj.utilcode.util.ActivityUtils
import com.galveria.airadio.module.main.MainActivity
import settings.AppSettings

/** The checks TransparentActivity makes before it opens the app after boot. */
object AutoOpenApp {
    /** The settings' autorun switch is on. */
    fun canOpenApp(): Boolean = AppSettings.autorun

    /** The app is not showing yet (no MainActivity is up). */
    val showBoot: Boolean
        get() = ActivityUtils.getActivityList().none { it is MainActivity }
}
