/*
 * Declares one nullable data property, typed Any, for response beans.
 */
package com.galveria.airadio.entity.radiostations

interface HaveDataBean {
    val data: Any?
}
