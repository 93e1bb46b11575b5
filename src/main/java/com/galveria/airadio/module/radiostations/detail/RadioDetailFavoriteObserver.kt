/*
 * Whenever a favorite result arrives, refreshes the detail view model's collection for the
 * reported id in its own scope, whatever isAddFav says.
 */
package com.galveria.airadio.module.radiostations.detail

import androidx.lifecycle.viewModelScope
import com.galveria.airadio.module.app.ResultCallback
import kotlinx.coroutines.launch

internal class RadioDetailFavoriteObserver(
	private val viewModel: RadioDetailViewModel
) : ResultCallback {
	override fun onResult(id: String, isAddFav: Boolean) {
		viewModel.viewModelScope.launch {
			viewModel.updateCollection(id)
		}
	}
}
