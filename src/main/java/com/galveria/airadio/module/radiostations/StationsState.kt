/*
 * Holds an immutable snapshot of the stations screen: load status, station list, total, page, tag
 * state and update time. visibleList derives the list to show from these values.
 */
package com.galveria.airadio.module.radiostations

import com.galveria.airadio.common.UIState
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.util.ScreenType
import screen.ScreenUtils

data class StationsState(
    val uiState: UIState,
    val list: List<RadioModel>,
    val total: String,
    val page: Int,
    val tagstate: TagState,
    val updateTime: String
) {

    // Members get the VIP label in front once the list reaches the screen-type threshold
    val visibleList: List<RadioModel>
        get() {
            if(LoginManager.hasMembershipPower1()){
                // The threshold is 5 for MaxLandscape, 3 for Portrait and 4 otherwise. Example:
                // Portrait with 3 stations gives 4 entries with the label first, while 2 stations
                // are returned unchanged.
                if(list.size >=when(ScreenUtils.getScreenType()){
                    ScreenType.MaxLandscape-> 5
                    ScreenType.Portrait-> 3
                    else-> 4
                }) return listOf(RadioModelVipLabel.INSTANCE) + list
            }
            return list
        }
}
