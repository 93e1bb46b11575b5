/*
 * Holds a single non-null orderId string as request arguments for order status polling.
 */
package com.galveria.airadio.http.httpargs.login

import com.galveria.airadio.http.httpargs.AbsHttpArgs

data class PollingOrderStatusArgs(
    val orderId: String
): AbsHttpArgs()
