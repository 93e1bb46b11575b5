/*
 * Pairs a page state with its rows, which are kept untyped and may be null.
 */
package com.galveria.airadio.module.nation

import com.galveria.airadio.common.UIState

data class NationListState(val state: UIState, val list: List<*>?) {

    /**
     * The printed name is "NationState", not the class name, so logs show it under that name.
     */
    override fun toString(): String = "NationState(state=$state, list=$list)"
}
