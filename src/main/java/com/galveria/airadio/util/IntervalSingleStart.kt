/*
 * Adds 1000 to lastRunTime each second while isStarted stays true.
 */
package com.galveria.airadio.util

import kotlinx.coroutines.delay

// 运行期间每秒累加一次计时
suspend fun IntervalSingle.startLoop() {
    while (isStarted) {
        delay(1000)
        lastRunTime += 1000
    }
}
