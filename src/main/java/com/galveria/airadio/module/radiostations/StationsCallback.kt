/*
 * Acts as a plain (Any?) -> Unit bound to a fragment and an id, where the id picks how the value
 * is cast and handled. Id 0 reacts to a PlayAction. Id 1 loads a Uri into the station image. Any
 * other id shows the favourite button for a Boolean. A value whose type does not match its id
 * fails the cast with an exception.
 */
package com.galveria.airadio.module.radiostations

import android.net.Uri
import androidx.core.view.isVisible
import coil.load
import com.galveria.airadio.module.radiostations.play.CollectRecordState
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.module.radiostations.play.ShowContent
import com.galveria.airadio.module.radiostations.play.PlayAction
import com.galveria.airadio.module.radiostations.play.ShowShort
import com.galveria.airadio.module.radiostations.play.ShowVipDialog
import com.galveria.airadio.R
import utils.ToastUtils

class StationsCallback(private val fragment: RadioStationsFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Only these four PlayAction cases are handled; nothing else reacts here.
                val action = value as PlayAction
                when (action) {
                    is ShowShort -> {
                        ToastUtils.show(action.res)
                    }
                    is ShowVipDialog -> fragment.showLoginDialog()
                    is ShowContent -> {
                        // Pops the fragment's navigation back stack, leaving this screen.
                        NavHostFragment.findNavController(fragment)
                            .popBackStack()
                    }
                    is CollectRecordState -> {
                        // Reading viewModelLazy.value creates the view model if needed, then
                        // passes the record on as a CollectRS action.
                        fragment.viewModelLazy.value.dispatch(CollectRS(action.playRecord))
                    }
                }
            }
            1 -> fragment.binding.radioStationImage.load(value as Uri?) {
                // The same default drawable serves as placeholder while loading and as the image
                // on error.
                placeholder(R.drawable.radio_image_default)
                error(R.drawable.radio_image_default)
            }
            else -> {
                (value as Boolean).let {
                    fragment.binding.btnCollect.apply {
                        // The button becomes visible only once a state value arrives.
                        isVisible = true
                        load(if (it) R.drawable.ic_fav_solid else R.drawable.ic_fav_hollow1)
                    }
                }
            }
        }
    }
}
