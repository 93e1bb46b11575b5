/*
 * Both entry points end in sendEventReport, which builds the parameters through EventReporter,
 * turns them into JSON with Gson and sends them with the device cid. getOrThrow turns a failed
 * repository Result into an exception in the calling coroutine.
 */
package com.galveria.airadio.common

import com.blankj.utilcode.util.GsonUtils
import com.galveria.airadio.http.httpargs.ReportArgs
import provider.RepositoryProvider

/**
 * The install event: one report (software/report) whose content is the event's parameters as JSON.
 * A failed request throws, so EventReporter's Result is a failure.
 */
internal suspend fun installEventAction() {
    sendEventReport(EventAction.Action.INSTALL, "")
}

/**
 * A playback error: the record id and the error code name, as one report.
 */
internal suspend fun playErrorReportAction(error: Pair<String, String>) {
    // The pair is joined with a colon, so ("7", "TIMEOUT") is sent as "7:TIMEOUT".
    sendEventReport(EventAction.Action.PLAY_ERROR, "${error.first}:${error.second}")
}

private suspend fun sendEventReport(action: EventAction.Action, content: String) {
    val params = EventReporter.buildParams(action, content)
    RepositoryProvider.appRepository().report(ReportArgs(DeviceUtils.cid, GsonUtils.toJson(params))).getOrThrow()
}
