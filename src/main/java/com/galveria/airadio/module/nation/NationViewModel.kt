/*
 * Holds the nation list screen's state in a StateFlow that starts as null, and exposes a separate
 * shared flow for lists of NationState. Construction starts the first fetch. fetchNations
 * publishes Loading, then replaces any running load with a new coroutine in viewModelScope, so
 * only the latest load stays active. handleAction routes an error click back to fetchNations, and
 * launches selection and item-click handling in the same scope.
 */
package com.galveria.airadio.module.nation

import app.util.AppBase
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.common.UIState
import com.galveria.airadio.common.mvi.createSharedFlow
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.Logger2

class NationViewModel : ViewModel() {
    internal val _nations: MutableStateFlow<NationListState?> = MutableStateFlow(null)
    val nations: StateFlow<NationListState?> = _nations.asStateFlow()
    internal val events = createSharedFlow<List<NationState>>()
    val eventFlow = events.asSharedFlow()
    /**
     * This holds the running load so that a later fetch can cancel it.
     */
    private var fetchJob: Job? = null
    init {
        fetchNations()
    }
    fun handleAction(action: AppBase) {
        when (action) {
            is ErrorClick -> fetchNations()
            is SelectNation -> {
                val nation = action.item
                val countryId = action.item.nation.nationId

                // The chosen nation id is stored right away, before the launched coroutine runs.
                CountryUtil.nationId = countryId

                Logger2.log(Log.DEBUG, "LocaleViewModel", ":"+nation.nation)

                viewModelScope.launch {
                    onSelectNation(nation)
                }
            }
            is ItemClick -> viewModelScope.launch {
                onItemClick(action.item, action.position)
            }
        }
    }
    fun fetchNations() {
        // Observers see Loading with an empty list as soon as a fetch starts, even while a
        // previous load is still being cancelled.
        _nations.value = NationListState(UIState.Loading, emptyList<NationAction>())
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            loadNations()
        }
    }
}
