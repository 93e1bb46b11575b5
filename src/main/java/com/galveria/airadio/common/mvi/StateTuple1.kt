/*
 * Holds one selected state property so that data-class equality can drive observeState's change
 * check.
 */
package com.galveria.airadio.common.mvi

data class StateTuple1<T1>(
    val a: T1
)
