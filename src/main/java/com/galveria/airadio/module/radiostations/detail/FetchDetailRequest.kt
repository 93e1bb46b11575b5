/*
 * An intent to fetch a detail page described by the given PageRequest.
 */
package com.galveria.airadio.module.radiostations.detail

import mvi.LoginIntent

data class FetchDetailRequest(
    val pageRequest: PageRequest
): LoginIntent()
