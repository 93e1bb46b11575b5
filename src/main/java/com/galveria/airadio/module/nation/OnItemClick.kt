/*
 * Handles a click on a list entry. Letter headers and other non-NationItem entries are ignored. A
 * nation row emits ShowSelectDialog, or ShowVipDialog when the login check fails.
 */
package com.galveria.airadio.module.nation

import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType

suspend fun NationViewModel.onItemClick(item: NationAction, position: Int) {
    when (item) {
        is NationItem -> {
            // Positions 0 and 1 hold the '#' header and the local nation when loadNations found
            // one.
            if (position <= 1) return
            if(LoginManager.userType.value == UserType.VIP || !LoginManager.membershipEnabled || !LoginManager.getMembershipPowers().contains(3)) {
                events.emitEvents(ShowSelectDialog(item))
            } else {
                events.emitEvents(ShowVipDialog)
            }
        }
        else -> {}
    }
}
