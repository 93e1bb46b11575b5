package com.galveria.airadio.module.radiostations

import com.galveria.airadio.module.radiostations.detail.RadioDetailFragment
import com.galveria.airadio.sharelib.BaseFragment

/**
 * Pushes title and progress into one of two fragments; kind 0 means RadioStationsFragment,
 * anything else RadioDetailFragment.
 */
class StationTextUpdater(private val fragment: BaseFragment<*>, val kind: Int) :
    (String, Int, String) -> Unit {
    override fun invoke(title: String, professPercent: Int, professText: String) {
        when (kind) {
            0 -> {
                val b = (fragment as RadioStationsFragment).binding
                b.titleText.text = title
                // ProgressBar clamps the value into its own range, so out-of-range percentages do
                // not throw.
                b.progressBar.progress = professPercent
                b.progressText.text = professText
            }

            else -> {
                val b = (fragment as RadioDetailFragment).binding
                b.nameOfRS.text = title
                b.mediaProgress.progress = professPercent
                b.timeProgress.text = professText
            }
        }
    }
}
