/*
 * Holds the settings screen state: a StateFlow of setting rows and a shared flow of one-off
 * NotifyItemChanged effects. The list starts as null and is filled by a coroutine at creation that
 * builds the rows on Dispatchers.Default. A second coroutine collects the login user type and, on
 * each change, emits an effect for every LOGIN row, leaving the list itself unchanged.
 * SettingIntent.LoadSettingList rebuilds the list, while LoadDeveList does nothing.
 */
package com.galveria.airadio.module.setting

import com.blankj.utilcode.util.StringUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.R
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.module.account.LoginManager as UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import utils.ContextUtils

class SettingViewModel : ViewModel() {
    /**
     * A null value means the list has not been built yet.
     */
    private val mutableSettingList = MutableStateFlow<List<SettingState>?>(null)
    val settingList: StateFlow<List<SettingState>?> = mutableSettingList.asStateFlow()

    private val effects = createSharedFlow<NotifyItemChanged>()
    val effectFlow = effects.asSharedFlow()

    init {
        viewModelScope.launch {
            // The rows read AppSettings when they are built, so changes to those values show up
            // only after the next LoadSettingList.
            mutableSettingList.value = withContext(Dispatchers.Default) {
                getSettingList()
            }
        }
        viewModelScope.launch {
            // 监听登录状态变化 刷新item数据
            UserRepository.userType.collectLatest {
                // With orEmpty, a login change before the first build emits nothing. Otherwise
                // only the row's index is sent, e.g. 5 with the order returned by getSettingList.
                mutableSettingList.value.orEmpty().forEachIndexed { index, state ->
                    if (state.type == SettingType.LOGIN) {
                        effects.emit(NotifyItemChanged(index))
                    }
                }
            }
        }
    }

    fun submitIntent(intent: SettingIntent) {
        when (intent) {
            // Each request starts a new coroutine, and whichever finishes last sets the list.
            SettingIntent.LoadSettingList -> viewModelScope.launch {
                mutableSettingList.value = withContext(Dispatchers.Default) { getSettingList() }
            }
            SettingIntent.LoadDeveList -> {}
        }
    }

    /**
     * Returns the seven rows in a fixed order, with the version-check title formatted with the
     * current versionName.
     */
    private fun getSettingList(): List<SettingState> {
        return listOf(
            SettingState(
                SettingType.AUTORUN,
                StringUtils.getString(R.string.autorun),
                AppSettings.autorun
            ),
            SettingState(
                SettingType.PLAY_IN_BACKGROUND,
                StringUtils.getString(R.string.play_in_background),
                AppSettings.playInBackground,
            ),
            SettingState(
                SettingType.VERSION_CHECK,
                StringUtils.getString(R.string.version_check, ContextUtils.versionName()),
                true
            ),
            SettingState(
                SettingType.FEEDBACK,
                StringUtils.getString(R.string.feedback),
                true
            ),
            SettingState(
                SettingType.CONTACT_ONLINE,
                StringUtils.getString(R.string.contact_online),
                true
            ),
            SettingState(
                SettingType.LOGIN,
                StringUtils.getString(R.string.login),
                true
            ),
            SettingState(
                SettingType.AGREEMENT,
                "",
                true
            )
        )
    }
}
