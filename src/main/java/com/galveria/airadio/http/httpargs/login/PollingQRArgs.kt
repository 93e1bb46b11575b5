/*
 * QR polling arguments whose uuid is fixed, while flag is a nullable var that can change after
 * construction.
 */
package com.galveria.airadio.http.httpargs.login

import com.galveria.airadio.http.httpargs.AbsHttpArgs

data class PollingQRArgs(
    val uuid: String,
    var flag: Boolean?
): AbsHttpArgs()
