package com.galveria.airadio.module.radiostations.detail

import android.view.View
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelVipLabel
import com.galveria.airadio.module.radiostations.RadioStationItem
import o5.e_2
import o5.f_2
import util.Logger2
import widget.OnRetryListener

// Handles retry requests and station list item clicks for the detail page
internal class RadioDetailAdapterListener(
	private val _this: RadioDetailFragment,
	private val branch: Int
) : e_2, OnRetryListener {
	/**
	 * Both branches resend FetchDetailRequest with the view model's current pageRequest, so branch
	 * has no effect on retry.
	 */
	override fun retryLoad() {
		when (branch) {
			1 -> {
				(_this.viewModel).handleIntent(FetchDetailRequest(_this.viewModel.pageRequest))
				Logger2.print("RadioDetailFragment", "initViewEvents:showError")
			}
			else -> {
				(_this.viewModel).handleIntent(FetchDetailRequest(_this.viewModel.pageRequest))
				Logger2.print("RadioDetailFragment", "initViewEvents:showError")
			}
		}
	}

	override fun d(adapter: f_2, view: View, position: Int) {
		// The cast throws if the item is not a RadioModel, and RadioModel subtypes other than
		// these two are ignored.
		when (val item = adapter.x(position) as RadioModel) {
			is RadioStationItem -> {
				_this.viewModel.handleIntent(PlayItemClick(item.data))
			}
			is RadioModelVipLabel -> {
				_this.openVipPage()
			}
		}
	}
}
