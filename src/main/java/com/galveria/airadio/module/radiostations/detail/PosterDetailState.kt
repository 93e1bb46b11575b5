/*
 * Holds a snapshot of the detail list. loadState maps the status, current page, list size and
 * total to a paging LoadState from the adapter library. The branches are checked in order and the
 * first match wins, and anything unmatched returns None.
 */
package com.galveria.airadio.module.radiostations.detail

import com.blankj.utilcode.util.StringUtils
import com.galveria.airadio.common.UIState
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.util.ScreenType
import com.chad.library.adapter4.loadState.LoadState
import com.galveria.airadio.R
import screen.ScreenUtils

data class PosterDetailState(
    val uiState: UIState,
    val list: List<RadioModel>,
    val total: Int,
    val pageRequest: PageRequest,
    val txt: String,
    val updateTime: String,
) {

    val loadState: LoadState
        get() {
            // This check runs before any status check, so a matching list size returns None
            // whatever the page or uiState.
            if(LoginManager.hasMembershipPower1()){
                // Only an exact match to the screen threshold (5, 3 or 4) forces LoadState.None here.
                if(list.size == when(ScreenUtils.getScreenType()){
                    ScreenType.MaxLandscape-> 5
                    ScreenType.Portrait-> 3
                    else-> 4
                }) return LoadState.None
            }
             // Loading, failure and empty success on page 1 all return None. Only pages after the
             // first report Loading or Error.
             if (uiState == UIState.Loading && pageRequest.currentPage.get() == 1) {
                return LoadState.None
            } else if (uiState == UIState.Failed && pageRequest.currentPage.get() == 1) {
                return LoadState.None
            } else if (uiState == UIState.Success && pageRequest.currentPage.get() == 1 && list.isEmpty()) {
                return LoadState.None
            } else if (uiState == UIState.Loading && pageRequest.currentPage.get() > 1) {
                return LoadState.Loading
            } else if (uiState == UIState.Failed && pageRequest.currentPage.get() > 1) {
                // The exception only carries the retry text as its message for the error state to
                // show.
                return LoadState.Error(NullPointerException(StringUtils.getString(R.string.click_to_retry)))
            } else if (uiState == UIState.Success && list.size == total && total > 0) {
                // Also reached for a non-empty page 1. Example: total 20 with 20 items gives
                // Complete and 12 items gives Incomplete, while total 0 falls through to None.
                return LoadState.NotLoading.Complete
            } else if (uiState == UIState.Success && list.size != total && total > 0) {
                return LoadState.NotLoading.Incomplete
            }
            return LoadState.None
        }

}
