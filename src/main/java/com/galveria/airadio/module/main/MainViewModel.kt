package com.galveria.airadio.module.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.common.EventReporter
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayEvent
import com.galveria.airadio.media.play.ToggleAction
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CfgRepository
import com.galveria.airadio.repo.CountryRepository
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mainui.MainIntent
import settings.AppSettings
import util.Logger2

/**
 * The main screen's top bar (state) and what the screen is told to do (intentFlow: page states and
 * the upgrade dialog).
 */
class MainViewModel : ViewModel() {
    val mutableState = MutableStateFlow(MainViewState(null, null, null))
    val state: StateFlow<MainViewState> = mutableState.asStateFlow()

    private val actions = createSharedFlow<MainAction>()
    val intentFlow: SharedFlow<MainAction> = actions

    /** Counted down by CountDownHandlerCallback. */
    var count = 0

    private val cfgRepository = CfgRepository()

    init {
        // The player's one-off events (PlayEvent.Start once the last station is restored).
        viewModelScope.launch {
            DependencyProvider.playViewModel.events.filterIsInstance<PlayEvent>().collect { MainViewModelAction(this@MainViewModel, 0)(it) }
        }
    }

    fun handleIntent(intent: MainIntent) {
        Logger2.e(3, "MainViewModel", "handleIntent: $intent")
        when (intent) {
            is LoadInitData -> loadInitData(intent.systemStartFlag)
            else -> {}
        }
    }

    /**
     * Config first: without it the page shows its error state. Then the ad, the selected country's
     * background and flag, the install event and the upgrade check.
     */
    private fun loadInitData(systemStartFlag: Boolean) {
        viewModelScope.launch {
            actions.emit(Loading)
            val config = FmAppViewModel.getCfgData()
            if (config == null) {
                actions.emit(Error)
                return@launch
            }
            val ad = cfgRepository.fetchAds().getOrNull()?.data?.firstOrNull()
            mutableState.value = mutableState.value.copy(ad = ad)
            val nationId = CountryUtil._currentCountryId
            val nation = CountryRepository.fetchCountries()
                ?.firstOrNull { it is Nation && it.nationId == nationId } as Nation?
            nation?.let {
                mutableState.value = mutableState.value.copy(background = it.background, nationFlag = it.nationFlag)
            }
            actions.emit(Success)
            // The install event, once per installation (DataHolderStartup tells a first start).
            if (DeviceUtils.isFirstInstall) EventReporter.installEvent()
            Logger2.e(3, "MainViewModel", "loadInitData: systemStart=$systemStartFlag nation=$nationId")
            val upgrade = cfgRepository.fetchUpgradeVersion().getOrNull()?.data
            if (upgrade != null && (upgrade.isForceUpgrade || upgrade.isUpgrade)) {
                actions.emit(ShowUpgradeDialog(upgrade.isForceUpgrade, upgrade))
            }
        }
    }
}

/**
 * On PlayEvent.Start (the last station restored at start): it plays again when it was playing as the
 * device shut down (PowerReceiver sets the flag).
 */
fun mainViewModelBlock(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
    if (AppSettings.playingBeforeShutdown) {
        AppSettings.playingBeforeShutdown = false
        DependencyProvider.playViewModel.handleEvent(ToggleAction.INSTANCE)
    }
}
