/*
 * Builds the ordered key/value parameter map for an event report. It also runs the install and
 * play-error actions off the main thread, and any thrown exception comes back wrapped in a Result
 * instead of propagating.
 */
package com.galveria.airadio.common

import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EventReporter {

    /**
     * Returns the Result from runCatching on the Default dispatcher, so a failure in
     * installEventAction arrives as Result.failure that the caller must inspect rather than as a
     * thrown exception.
     */
    suspend fun installEvent() =
        withContext(Dispatchers.Default) {
            runCatching {
                installEventAction()
            }
        }

    suspend fun playErrorReport(
        error: Pair<String, String>
    ) =
        withContext(Dispatchers.Default) {
            runCatching {
                playErrorReportAction(error)
            }
        }

    /**
     * A LinkedHashMap keeps keys in insertion order, so version and reportTime always come first
     * and action and content last.
     */
    fun buildParams(action: EventAction.Action, content: String): LinkedHashMap<String, String> {
        val params: LinkedHashMap<String, String> = LinkedHashMap()

        with(params) {
            put("version", DeviceUtils.appVerName)
            put("reportTime", System.currentTimeMillis().toString())

            // When the Android ID is empty, uid is left out of the map entirely rather than sent
            // blank.
            if (com.blankj.utilcode.util.DeviceUtils.getAndroidID().isNotEmpty()) {
                put("uid", com.blankj.utilcode.util.DeviceUtils.getAndroidID())
            }

            // 仅在经纬度非空时添加
            if (DeviceUtils.emptyValue.isNotEmpty()) {
                put("longitude", DeviceUtils.emptyValue)
            }
            if (DeviceUtils.emptyValueTwo.isNotEmpty()) {
                put("latitude", DeviceUtils.emptyValueTwo)
            }

            put("cid", DeviceUtils.cid)
            put("nation", CountryUtil.getCurrentCountryId())
            put("channel", DeviceUtils.channelCode)
            put("firstInstall", DeviceUtils.installFlag)

            // 添加重装标识
            put("reinstall", DeviceUtils.isFirstInstall.toString())

            // 添加动作类型和内容
            put("action", action.str)
            put("content", content)
        }

        return params
    }
}
