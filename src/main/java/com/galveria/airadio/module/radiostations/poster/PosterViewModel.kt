/*
 * Holds the poster topic list for the screen as a StateFlow of PosterState, which stays null until
 * the first fetch sets Loading. Each fetch cancels the previous job and posts Loading with an
 * empty list. It then asks the remote data source from ServiceLocator for the topics and ends in
 * Success or Failed. A fetch starts once at creation and again each time FmAppViewModel's state
 * emits.
 */
package com.galveria.airadio.module.radiostations.poster

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galveria.airadio.common.UIState
import com.galveria.airadio.module.app.FmAppViewModel
import di.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.Logger2

class PosterViewModel : ViewModel() {
    private val uiState = MutableStateFlow<PosterState?>(null)
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Holds the running fetch so that the next call can cancel it, which leaves only the latest
     * call able to write uiState.
     */
    private var fetchJob: Job? = null

    init {

        // Reload the topics whenever the selected nation changes
        viewModelScope.launch {
            // A new fetch cancels the one before, so an older request cannot overwrite a newer one.
            FmAppViewModel.uiStateFlow.collectLatest {
                Logger2.e(Log.DEBUG, "PosterViewModel", "selectNation: $it")
                fetchSpecialTopicList()
            }
        }
        fetchSpecialTopicList()

    }

    fun fetchSpecialTopicList() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            uiState.value = PosterState(
                UIState.Loading,
                emptyList()
            )
            val dataSource = ServiceLocator.remoteDataSource.value
            val specialTopicList = dataSource.fetchSpecialTopicList()
            // An empty result is reported as Failed, so the screen shows its error view instead of
            // an empty grid.
            if (specialTopicList.isEmpty()) {
                uiState.value = PosterState(
                    UIState.Failed,
                    specialTopicList
                )
            } else {
                uiState.value = PosterState(
                    UIState.Success,
                    specialTopicList
                )
            }
        }
    }


}
