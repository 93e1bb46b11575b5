/*
 * Serializable page wrapper: paging numbers plus a records payload of any type.
 */
package com.galveria.airadio.http.respwrap

import java.io.Serializable

data class PageInfo<T>(
    val current: Int,
    val size: Int,
    val total: Int,
    val records: T
): Serializable
