/*
 * Passes each result to the view model by launching viewModel.update(id) in viewModelScope. The
 * flag is ignored.
 */
package com.galveria.airadio.module.radiostations

import androidx.lifecycle.viewModelScope
import com.galveria.airadio.module.app.ResultCallback
import kotlinx.coroutines.launch

class StationsObserver(private val viewModel: RadioStationsFragmentViewModel) :
    ResultCallback {
    override fun onResult(id: String, flag: Boolean) {
        viewModel.viewModelScope.launch { viewModel.update(id) }
    }
}
