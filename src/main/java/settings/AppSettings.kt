package settings

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.PlayRecordDao
import util.Prefs

/**
 * The app's settings holder; the player reads its play records through `dao`.
 */
object AppSettings {
    val instance: AppSettings
        get() = this

    val dao: PlayRecordDao
        get() = AppDatabase.getDatabase(Utils.getApp()).playRecordDao()

    private val sp get() = Prefs.getInstance().sp

    /** The address of the last email sign-in, filled into the email form (SpUtil.emailLogin, AccountSettings.email). */
    var emailLogin: String
        get() = sp.getString("key_email_login", "") ?: ""
        set(value) = sp.edit().putString("key_email_login", value).apply()
}
