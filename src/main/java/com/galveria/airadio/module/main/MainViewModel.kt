/*
 * Drives the main screen. loadInitData fetches config, ad, country and upgrade in order and
 * reports page states through intentFlow, while the top bar's ad, background and flag live in
 * state. The app's country state and the player's events are observed for the view model's
 * lifetime. A tap counter on a main-thread Handler opens the domain dialog after five quick taps.
 */
package com.galveria.airadio.module.main

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.common.EventReporter
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.common.mvi.observeEventScope
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.media.play.ToggleAction
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.repo.CfgRepository
import com.galveria.airadio.repo.CountryRepository
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mainui.MainIntent
import settings.AppSettings
import util.Logger2

/**
 * The main screen's top bar (state) and what the screen is told to do (intentFlow: page states and
 * the upgrade dialog).
 */
class MainViewModel : ViewModel() {
    /**
     * Starts with nothing set; loadInitData fills in the ad, and then the background and flag.
     */
    val mutableState = MutableStateFlow(MainViewState(null, null, null))
    val state: StateFlow<MainViewState> = mutableState.asStateFlow()

    /**
     * One-shot actions, which the screen reads through intentFlow.
     */
    private val actions = createSharedFlow<MainAction>()
    val intentFlow: SharedFlow<MainAction> = actions

    /** Counted down by CountDownHandlerCallback. */
    var count = 0

    private val countDown = Handler(Looper.getMainLooper(), CountDownHandlerCallback(this))

    private val cfgRepository = CfgRepository()

    /**
     * Kept in the companion so the flag outlives this view model: a screen recreated in the same
     * process does not report the install again.
     */
    private companion object {
        /** The install event went out in this run. */
        var installReported = false
    }

    init {
        // The chosen country sets the top bar's background and flag; the player's events
        // go to MainViewModelAction kind 0.
        FmAppViewModel.uiStateFlow.observeEventScope(viewModelScope) { it.forEach(MainViewModelAction(this, 1)) }
        // Only PlayEvent values pass; the player's other events are dropped here.
        DependencyProvider.playViewModel.events.filterIsInstance<PlayEvent>()
            .observeEventScope(viewModelScope, MainViewModelAction(this, 0))
    }

    fun handleIntent(intent: MainIntent) {
        Logger2.e(3, "MainViewModel", "handleIntent: $intent")
        when (intent) {
            is LoadInitData -> loadInitData(intent.systemStartFlag)
            is SwitchDoMainClick -> onButtonClick()
            else -> {}
        }
    }

    /**
     * A tap towards the hidden domain dialog (FmAppViewModel.showDebugDialog): each tap counts for
     * two seconds, and the fifth within that time opens it.
     */
    fun onButtonClick() {
        count++
        countDown.sendEmptyMessageDelayed(0, 2000)
        // Example: five taps within two seconds bring count to 5, which resets it and opens the
        // dialog.
        if (count >= 5) {
            count = 0
            // Pending countdown messages from the earlier taps are removed so none of them acts on
            // the count after its reset.
            countDown.removeCallbacksAndMessages(null)
            FmAppViewModel.showDebugDialog()
        }
    }

    /**
     * Config first: without it the page shows its error state. Then the ad, the selected country's
     * background and flag, the install event and the upgrade check.
     */
    private fun loadInitData(systemStartFlag: Boolean) {
        viewModelScope.launch {
            // Loading goes out before any request, so the page shows it while the config loads.
            actions.emit(Loading)
            val config = FmAppViewModel.getCfgData()
            // Without config nothing else runs: no ad, no country, no install event and no upgrade
            // check.
            if (config == null) {
                actions.emit(Error)
                return@launch
            }
            // Null when the request fails or the list is empty, which clears any ad shown before.
            val ad = cfgRepository.fetchAds().getOrNull()?.data?.firstOrNull()
            mutableState.value = mutableState.value.copy(ad = ad)
            val nationId = CountryUtil._currentCountryId
            // The country list may hold other item types, so only Nation entries are matched; when
            // none matches, the previous background and flag stay.
            val nation = CountryRepository.fetchCountries()
                ?.firstOrNull { it is Nation && it.nationId == nationId } as Nation?
            nation?.let {
                mutableState.value = mutableState.value.copy(background = it.background, nationFlag = it.nationFlag)
            }
            // Success is sent before the install event and the upgrade check, so the page does not
            // wait on them.
            actions.emit(Success)
            // The install event, once per installation: DataHolderStartup tells a first run, and
            // installReported keeps the run's later starts from sending it again.
            if (DeviceUtils.isFirstInstall && !installReported) {
                // Set before the call, so this run never sends the event twice.
                installReported = true
                EventReporter.installEvent()
            }
            Logger2.e(3, "MainViewModel", "loadInitData: systemStart=$systemStartFlag nation=$nationId")
            val upgrade = cfgRepository.fetchUpgradeVersion().getOrNull()?.data
            // A dialog appears only when either flag is set; a failed request shows nothing.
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
        // Cleared before toggling, so a later Start in the same run does not toggle playback
        // again.
        AppSettings.playingBeforeShutdown = false
        DependencyProvider.playViewModel.handleEvent(ToggleAction.INSTANCE)
    }
}
