/*
 * Turns a click into a play-UI action sent through the fragment's PlayUiViewModel. A kind of 0
 * sends BtnToggleClick, a kind of 1 sends BtnCollectClick, and any other value sends
 * ShowContentClick.
 */
package com.galveria.airadio.module.radiostations

import android.view.View
import com.galveria.airadio.module.radiostations.play.BtnCollectClick
import com.galveria.airadio.module.radiostations.play.BtnToggleClick
import com.galveria.airadio.module.radiostations.play.PlayUiViewModel
import com.galveria.airadio.module.radiostations.play.ShowContentClick

class PlayButtonClickListener(private val fragment: RadioStationsFragment,  val kind:Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The view model is read from the fragment on every click rather than stored, so the
        // listener keeps only the fragment and kind. The clicked view is ignored.
        val playUiViewModel: PlayUiViewModel = fragment.playUiViewModelLazy.value
        when(kind){
            0->playUiViewModel.dispatchAction(BtnToggleClick.INSTANCE)
            1->playUiViewModel.dispatchAction(BtnCollectClick.INSTANCE)
            else->playUiViewModel.dispatchAction(ShowContentClick.INSTANCE)
        }
    }
}
