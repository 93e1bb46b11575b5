// Part of the stand-in for MultiStatePage (not served): told which state page was just shown.
package com.zy.multistatepage

import multistate.Callback

fun interface OnNotifyListener<in T : Callback> {
    fun dispatch(state: T)
}
