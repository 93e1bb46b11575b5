package settings

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.PlayRecordDao

/**
 * The app's settings holder; the player reads its play records through `dao`.
 */
object AppSettings {
    val instance: AppSettings
        get() = this

    val dao: PlayRecordDao
        get() = AppDatabase.getDatabase(Utils.getApp()).playRecordDao()
}
