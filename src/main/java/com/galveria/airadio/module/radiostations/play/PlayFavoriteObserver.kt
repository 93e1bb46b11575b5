/*
 * On each favorite result, cancels any pending favorite-icon refresh and launches a new one, so an
 * older refresh never runs alongside the newest.
 */
package com.galveria.airadio.module.radiostations.play

import androidx.lifecycle.viewModelScope
import com.galveria.airadio.module.app.ResultCallback
import kotlinx.coroutines.launch

internal class PlayFavoriteObserver(
	private val viewModel: PlayUiViewModel
) : ResultCallback {
	override fun onResult(id: String, isAddFav: Boolean) {
		viewModel.favoriteJob?.cancel()
		viewModel.favoriteJob = viewModel.viewModelScope.launch {
			viewModel.updateFavoriteIcon()
		}
	}
}
