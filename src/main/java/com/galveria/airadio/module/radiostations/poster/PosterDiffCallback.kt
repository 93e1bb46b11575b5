package com.galveria.airadio.module.radiostations.poster

import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import h4.s_2

class PosterDiffCallback : s_2<RadioStationsPosterBean.Records>(){
    override fun b(
        oldItem: RadioStationsPosterBean.Records,
        newItem: RadioStationsPosterBean.Records
    ): Boolean {
        // Records match by posterId only.
        return oldItem.posterId == newItem.posterId
    }

    override fun a(
        oldItem: RadioStationsPosterBean.Records,
        newItem: RadioStationsPosterBean.Records
    ): Boolean {
        // Only posterImage is compared, so changes in other fields are not detected.
        return oldItem.posterImage == newItem.posterImage
    }
}
