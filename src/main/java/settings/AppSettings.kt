package settings

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.PlayRecordDao
import util.Prefs

/**
 * The app's settings holder; the player reads its play records through `dao`. The switches of
 * the settings screen (GlobalSetting's names point here) are kept in the default preferences file,
 * under the keys SettingPropertyDelegate writes.
 */
object AppSettings {
    val instance: AppSettings
        get() = this

    val dao: PlayRecordDao
        get() = AppDatabase.getDatabase(Utils.getApp()).playRecordDao()

    private val sp get() = Prefs.getInstance().sp

    var autorun: Boolean
        get() = sp.getBoolean("key_autoPlay", false)
        set(value) = sp.edit().putBoolean("key_autoPlay", value).apply()

    var playInBackground: Boolean
        get() = sp.getBoolean("key_inBackground", false)
        set(value) = sp.edit().putBoolean("key_inBackground", value).apply()

    /** The play-in-background switch: back on a top-level screen closes the screens without the prompt. */
    val skipQuitPrompt: Boolean
        get() = playInBackground

    /** Set by PowerReceiver when the device shut down while playing. */
    var playingBeforeShutdown: Boolean
        get() = sp.getBoolean("key_needAutoPlay", false)
        set(value) = sp.edit().putBoolean("key_needAutoPlay", value).apply()

    /** Playback is resumed after a restart only when the app starts itself (autorun). */
    fun isResumeEnabled(): Boolean = autorun

    /** The address of the last email sign-in, filled into the email form (SpUtil.emailLogin, AccountSettings.email). */
    var emailLogin: String
        get() = sp.getString("key_email_", "") ?: ""
        set(value) = sp.edit().putString("key_email_", value).apply()
}
