/*
 * Turns retry taps and station-list item taps on the detail page into view-model intents or a
 * login dialog; the branch given at construction only matters on the retry path.
 */
package com.galveria.airadio.module.radiostations.detail

import android.view.View
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelVipLabel
import clicks.RetryAction
import com.chad.library.adapter4.BaseQuickAdapter
import com.galveria.airadio.module.radiostations.RadioModelBean
import util.Logger2

// Handles retry requests and station list item clicks for the detail page
internal class RadioDetailAdapterListener(
	private val fragment: RadioDetailFragment,
	private val branch: Int
) : BaseQuickAdapter.OnItemClickListener<Any>, RetryAction {
	/**
	 * Both branches rebuild FetchDetailRequest from the view model's current pageRequest, so a
	 * retry repeats the last page fetch and logs it.
	 */
	override fun onRetry() {
		when (branch) {
			1 -> {
				(fragment.viewModel).handleIntent(FetchDetailRequest(fragment.viewModel.pageRequest))
				Logger2.log("RadioDetailFragment", "initViewEvents:showError")
			}
			else -> {
				(fragment.viewModel).handleIntent(FetchDetailRequest(fragment.viewModel.pageRequest))
				Logger2.log("RadioDetailFragment", "initViewEvents:showError")
			}
		}
	}

	override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
		// Items that are neither a bean nor a VIP label are ignored; an item that is not a
		// RadioModel makes the cast throw.
		when (val item = adapter.getItem(position) as RadioModel) {
			is RadioModelBean -> {
				fragment.viewModel.handleIntent(PlayItemClick(item.playRecord))
			}
			is RadioModelVipLabel -> {
				fragment.showLoginDialog()
			}
		}
	}
}
