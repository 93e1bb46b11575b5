/*
 * After a one-second wait, passes lastRunTime to listener every second until the coroutine is
 * cancelled.
 */
package com.galveria.airadio.util

import kotlinx.coroutines.delay

// 首次延迟1秒后，每秒回调一次当前计时
suspend fun IntervalSingle.runListenerLoop(listener: (Long) -> Unit) {
    delay(1000)
    while (true) {
        listener.invoke(lastRunTime)
        delay(1000)
    }
}
