package com.galveria.airadio.module.nation

import com.galveria.airadio.common.mvi.emitValues
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType

suspend fun LocaleViewModel.onItemClick(item: NationAction, position: Int) {
    when (item) {
        is NationItem -> {
            // Positions 0 and 1 hold the '#' header and current nation; clicks there do nothing.
            if (position <= 1) return
            // Any one of these opens the selector; otherwise the VIP dialog shows.
            if(LoginManager.accountState.userType.value == UserType.VIP || !LoginManager.isMembershipEnabled || !LoginManager.getMembershipPowers().contains(3)) {
                events.emitValues(ShowSelectDialog(item))
            } else {
                events.emitValues(ShowVipDialog)
            }
        }
        else -> {}
    }
}
