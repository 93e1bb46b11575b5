/*
 * Writes a title, a progress value and progress text to one of two screens. A kind of 0 fills
 * titleText, progressBar and progressText on RadioStationsFragment. Any other kind fills nameOfRS,
 * mediaProgress and timeProgress on RadioDetailFragment.
 */
package com.galveria.airadio.module.radiostations

import com.galveria.airadio.module.radiostations.detail.RadioDetailFragment
import com.galveria.airadio.sharelib.BaseFragment

class StationTextUpdater(private val fragment: BaseFragment<*>, val kind: Int) :
    (String, Int, String) -> Unit {
    override fun invoke(title: String, progressPercent: Int, progressText: String) {
        when (kind) {
            0 -> {
                val binding = (fragment as RadioStationsFragment).binding
                binding.titleText.text = title
                // The value is set unchanged with no clamping, so callers must pass a value
                // already inside the bar's range.
                binding.progressBar.progress = progressPercent
                binding.progressText.text = progressText
            }

            else -> {
                val binding = (fragment as RadioDetailFragment).binding
                binding.nameOfRS.text = title
                binding.mediaProgress.progress = progressPercent
                binding.timeProgress.text = progressText
            }
        }
    }
}
