package settings

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.PlayRecordDao
import util.Prefs

/**
 * The app's settings holder; the player reads its play records through `dao`. The switches of
 * the settings screen (GlobalSetting's names point here) are kept in the default preferences file.
 */
object AppSettings {
    val instance: AppSettings
        get() = this

    val dao: PlayRecordDao
        get() = AppDatabase.getDatabase(Utils.getApp()).playRecordDao()

    private val sp get() = Prefs.getInstance().sp

    var autorun: Boolean
        get() = sp.getBoolean("key_autorun", false)
        set(value) = sp.edit().putBoolean("key_autorun", value).apply()

    var playInBackground: Boolean
        get() = sp.getBoolean("key_play_in_background", false)
        set(value) = sp.edit().putBoolean("key_play_in_background", value).apply()

    /** Back on a top-level screen goes straight to exit when set. */
    var skipQuitPrompt: Boolean
        get() = sp.getBoolean("key_skip_quit_prompt", false)
        set(value) = sp.edit().putBoolean("key_skip_quit_prompt", value).apply()

    /** Set by PowerReceiver when the device shut down while playing. */
    var playingBeforeShutdown: Boolean
        get() = sp.getBoolean("key_playing_before_shutdown", false)
        set(value) = sp.edit().putBoolean("key_playing_before_shutdown", value).apply()

    /** Playback is resumed after a restart only when the app starts itself (autorun). */
    fun isResumeEnabled(): Boolean = autorun

    /** The address of the last email sign-in, filled into the email form (SpUtil.emailLogin, AccountSettings.email). */
    var emailLogin: String
        get() = sp.getString("key_email_login", "") ?: ""
        set(value) = sp.edit().putString("key_email_login", value).apply()
}
