/*
 * App-wide singleton holding the remote config, the chosen-nation flow, the favourites loader and
 * its listener registry, plus a debug dialog and play reporting. Config is fetched on the IO
 * dispatcher and published through LiveData, and play reports skip repeated ids.
 */
package com.galveria.airadio.module.app

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.entity.config.AppConfig
import com.galveria.airadio.http.httpargs.ConfigArgs
import com.kongzue.dialogx.dialogs.InputDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import net.ApiConfig
import provider.RepositoryProvider
import settings.AppSettings
import util.Logger2
import util.NetworkChecker

/**
 * 作为单列
 */
object FmAppViewModel {
    /**
     * Last id that passed every check in reportPlayId, used to drop repeats.
     */
    private var lastRadioId: String? = null
    private val cfgLiveData = MutableLiveData<AppConfig?>()
    /**
     * Read-only view; getCfgData is the only writer.
     */
    val cfgData: LiveData<AppConfig?> = cfgLiveData

    /** The chosen country, announced so that the other screens reload. */
    val uiState = createSharedFlow<List<Nation>>()
    val uiStateFlow = uiState.asSharedFlow()
    val collectionLoader = CollectionLoader()

    /**
     * The one registry of favourite-change listeners (ResultCallback: id, collected).
     */
    val collectionObservable = CueTimeline(0)

    fun showDebugDialog() {
        val hint = "请输入密码,当前域名 ${ApiConfig.baseUrl()} isDebug ${false} "
        val dialog = InputDialog("修改国内域名", hint, "确定", "取消", "")
        // Not cancelable, so only its buttons close it.
        dialog.setCancelable(false)
        dialog.setOkButton { _, _, _ ->
            false // 默认返回false,表示会dismiss
        }
        dialog.show()
    }

    /**
     * Posts the result even when the fetch fails, which replaces any earlier config with null.
     * postValue is used because this runs off the main thread.
     */
    suspend fun getCfgData(): AppConfig? {
        return withContext(Dispatchers.IO) { // 使用 IO 调度器
            val configResult = RepositoryProvider.appRepository().fetchAppCfg(ConfigArgs.AllNotUpgrade)
            val result = configResult.getOrNull()
            val resultData = result?.data
            cfgLiveData.postValue(resultData) // 更新 LiveData
            resultData
        }
    }

    /**
     * Checks run in order: null id, same id as last time, then connectivity. Example: ids A, A, B
     * are reported as A then B.
     */
    suspend fun reportPlayId(id: String?) {
        if (id == null) {
            Logger2.debug("MainViewModel", "id==null")
            return
        }
        if (TextUtils.equals(id, lastRadioId)) {
            Logger2.debug("MainViewModel", "reportPlayId: radioId重复")
            return
        }
        if (!NetworkChecker.isConnected()) {
            Logger2.debug("MainViewModel", "reportPlayId: 无网络")
            return
        }
        // Stored only after the connectivity check, so an id skipped while offline can be reported
        // later.
        lastRadioId = id
        val dao = AppSettings.dao
        // If no record exists nothing is sent, yet the id stays stored and a repeat of it is still
        // skipped.
        val record = dao.getById(id)
        record?.let {
            RepositoryProvider.appRepository().reportPlayId(it.radioId)
        }
    }
}
