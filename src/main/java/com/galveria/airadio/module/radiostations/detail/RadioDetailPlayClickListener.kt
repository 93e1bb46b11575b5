/*
 * Maps each play-bar button on the detail page to one play-UI action, chosen by the branch given
 * at construction: 0 toggles playback, 1 collects, and any other value shows content. Each click
 * dispatches a shared INSTANCE to the fragment's playUiViewModel.
 */
package com.galveria.airadio.module.radiostations.detail

import android.view.View
import com.galveria.airadio.module.radiostations.play.BtnCollectClick
import com.galveria.airadio.module.radiostations.play.BtnToggleClick
import com.galveria.airadio.module.radiostations.play.PlayUiViewModel
import com.galveria.airadio.module.radiostations.play.ShowContentClick

// branch 0: toggle playback, 1: collect, else: show content
internal class RadioDetailPlayClickListener(
	private val fragment: RadioDetailFragment,
	private val branch: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (branch) {
			0 -> {
				fragment.playUiViewModel.dispatchAction(BtnToggleClick.INSTANCE)
			}
			1 -> {
				fragment.playUiViewModel.dispatchAction(BtnCollectClick.INSTANCE)
			}
			else -> {
				fragment.playUiViewModel.dispatchAction(ShowContentClick.INSTANCE)
			}
		}
	}
}
