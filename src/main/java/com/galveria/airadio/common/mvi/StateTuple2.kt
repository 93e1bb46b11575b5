/*
 * Holds two selected state properties, compared together by data-class equality in observeState.
 */
package com.galveria.airadio.common.mvi

data class StateTuple2<T1, T2>(
    val a: T1,
    val b: T2
)
