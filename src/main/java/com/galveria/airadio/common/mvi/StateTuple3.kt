/*
 * Holds three selected state properties, compared together by data-class equality in observeState.
 */
package com.galveria.airadio.common.mvi

data class StateTuple3<T1, T2, T3>(
    val a: T1,
    val b: T2,
    val c: T3
)
