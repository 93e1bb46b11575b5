package com.galveria.airadio.module.radiostations.detail

import com.galveria.airadio.common.UIState
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.util.ScreenType
import kotlin.reflect.jvm.internal.impl.util.g_2
import loadstate.FailedState
import loadstate.FinishedState
import loadstate.IdleState
import loadstate.LoadingState
import resources.StringResources
import uiutil.UiUtils

data class PosterDetailState(
    val uiState: UIState,
    val list: List<RadioModel>,
    val total: Int,
    val pageRequest: PageRequest,
    val txt: String,
    val updateTime: String,
) {

    /**
     * Branch order matters: the membership check runs first, then page-1 states, then later pages.
     */
    val loadState: g_2
        get() {
            if(LoginManager.hasMembershipPower()){
                // Only an exact match to the screen threshold (5, 3 or 4) forces IdleState here.
                if(list.size == when(UiUtils.screenType()){
                    ScreenType.MaxLandscape-> 5
                    ScreenType.Portrait-> 3
                    else-> 4
                }) return IdleState
            }
             // Page 1 shows no footer while loading, on failure, or when empty.
             if (uiState == UIState.Loading && pageRequest.currentPage.get() == 1) {
                return IdleState
            } else if (uiState == UIState.Failed && pageRequest.currentPage.get() == 1) {
                return IdleState
            } else if (uiState == UIState.Success && pageRequest.currentPage.get() == 1 && list.isEmpty()) {
                return IdleState
            } else if (uiState == UIState.Loading && pageRequest.currentPage.get() > 1) {
                return LoadingState
            } else if (uiState == UIState.Failed && pageRequest.currentPage.get() > 1) {
                // Later-page failures show a retry footer built from the click_to_retry string.
                return FailedState(NullPointerException(android.support.v4.media.session.h_2.b0(StringResources.click_to_retry)))
            } else if (uiState == UIState.Success && list.size == total && total > 0) {
                return FinishedState.COMPLETE
            } else if (uiState == UIState.Success && list.size != total && total > 0) {
                return FinishedState.INCOMPLETE
            }
            return IdleState
        }

}
