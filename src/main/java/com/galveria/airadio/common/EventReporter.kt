package com.galveria.airadio.common

import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EventReporter {

    /**
     * Any failure is returned inside the Result instead of thrown, so callers must inspect it.
     */
    suspend fun installEvent() =
        withContext(Dispatchers.Default) {
            runCatching {
                installEventAction()
            }
        }

    suspend fun playErrorReport(
        error: Pair<Int, String>
    ) =
        withContext(Dispatchers.Default) {
            runCatching {
                playErrorReportAction(error)
            }
        }

    /**
     * LinkedHashMap keeps insertion order, so parameters come out in the order they are put below.
     */
    fun buildParams(action: EventAction.Action, context: String): LinkedHashMap<String, String> {
        val params: LinkedHashMap<String, String> = LinkedHashMap()

        with(params) {
            put("version", DeviceUtils.getAppVerName())
            // Epoch milliseconds as a decimal string, taken when the map is built.
            put("reportTime", System.currentTimeMillis().toString())

            // uid is left out entirely when the Android ID is empty, rather than sent blank.
            if (DeviceUtils.getAndroidID().isNotEmpty()) {
                put("uid", DeviceUtils.getAndroidID())
            }

            // 仅在经纬度非空时添加
            if (DeviceUtils.getLongitudeValue().isNotEmpty()) {
                put("longitude", DeviceUtils.getLongitudeValue())
            }
            if (DeviceUtils.getLatitudeValue().isNotEmpty()) {
                put("latitude", DeviceUtils.getLatitudeValue())
            }

            put("cid", DeviceUtils.getCid())
            put("nation", CountryUtil.getCurrentCountryId())
            put("channel", DeviceUtils.getAppChannel())
            put("firstInstall", DeviceUtils.getCachedAppVersion())

            // 添加重装标识
            put("reinstall", DeviceUtils.isFirstInstall().toString())

            // 添加动作类型和内容
            put("action", action.str)
            put("content", context)
        }

        return params
    }
}
