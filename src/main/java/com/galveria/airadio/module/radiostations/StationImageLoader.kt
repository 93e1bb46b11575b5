/*
 * Draws the play button for one of two screens, called as a function with a play status and a
 * playing flag. With kind 0 the fragment is used as RadioStationsFragment and its playButton is
 * updated. With any other kind it is used as RadioDetailFragment and its btnToggle is updated.
 * Each call first picks the icon and then starts or stops a spin on the same view. Status 2 takes
 * priority over isPlaying.
 */
package com.galveria.airadio.module.radiostations

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.galveria.airadio.module.radiostations.detail.RadioDetailFragment
import com.galveria.airadio.sharelib.BaseFragment
import util.Logger2
import com.galveria.airadio.R
import uiutil.UiUtils

class StationImageLoader(private val fragment: BaseFragment<*>, val kind: Int) :
    (Int, Boolean) -> Unit {
    override fun invoke(playStatus: Int, isPlaying: Boolean) {
        when (kind) {
            0 -> {
                // This cast throws if kind 0 is paired with a fragment that is not a
                // RadioStationsFragment.
                val f = fragment as RadioStationsFragment
                Logger2.log(
                    Log.DEBUG,
                    "RadioStationsFragment",
                    "${f.hashCode()}loadStationImage${isPlaying} "
                )
                // Example: (2, true) shows the loading icon, (1, true) shows pause and (1, false)
                // shows play.
                if (playStatus == 2) {
                    f.binding.playButton.setImageResource(R.drawable.icon_loading_playbtn)
                } else if (isPlaying) {
                    f.binding.playButton.setImageResource(R.drawable.ic_pause)
                } else {
                    f.binding.playButton.setImageResource(R.drawable.ic_play)
                }

                // Status 2 shows the loading icon, which keeps spinning
                val shouldRotate: Boolean =
                    playStatus == 2

                val playButton: View = f.binding.playButton
                if (shouldRotate) {
                    // Rotates one full turn about the view's own centre, at 0.5 of its width and
                    // height.
                    val animation: Animation = RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    animation.fillAfter = true
                    // Gives one turn per second, repeating without end at a constant speed, so
                    // there is no pause between turns.
                    animation.duration = 1000L
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    // The animation is attached to the view first, and UiUtils.startViewAnimation
                    // then receives that view.
                    playButton.animation = animation
                    UiUtils.startViewAnimation(playButton)
                } else {
                    // Any status other than 2 stops the view's animation, so the icon no longer
                    // spins once loading ends.
                    UiUtils.stopViewAnimation(playButton)
                }
            }

            else -> {
                // Any kind other than 0 requires a RadioDetailFragment, or this cast throws.
                val f = fragment as RadioDetailFragment
                Logger2.log(
                    Log.DEBUG,
                    "RadioDetailFragment",
                    "${f.hashCode()}loadStationImage${isPlaying} "
                )
                // Uses the same icon rule as kind 0, applied to btnToggle.
                if (playStatus == 2) {
                    f.binding.btnToggle.setImageResource(R.drawable.icon_loading_playbtn)
                } else if (isPlaying) {
                    f.binding.btnToggle.setImageResource(R.drawable.ic_pause)
                } else {
                    f.binding.btnToggle.setImageResource(R.drawable.ic_play)
                }

                // Status 2 shows the loading icon, which keeps spinning
                val shouldRotate: Boolean =
                    playStatus == 2

                val playButton: View = f.binding.btnToggle
                if (shouldRotate) {
                    // Uses the same one-second, endless spin about the centre as the list screen's
                    // button.
                    val animation: Animation = RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    animation.fillAfter = true
                    animation.duration = 1000L
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    playButton.animation = animation
                    UiUtils.startViewAnimation(playButton)
                } else {
                    UiUtils.stopViewAnimation(playButton)
                }
            }
        }
    }
}
