/*
 * Turns a one-argument lambda into a PageState listener, forwarding each dispatched state to the
 * lambda. It also exposes the lambda as its function delegate, so equality and hashing follow the
 * lambda rather than the wrapper instance.
 */
package com.galveria.airadio.module.main

import com.zy.multistatepage.OnNotifyListener
import multistate.PageState

class FunctionWrapper(
    val kind: Int,
    val callback: (Any) -> Any
) : OnNotifyListener<PageState>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun dispatch(state: PageState) {
        when (kind) {
            0 -> callback(state)
            else -> callback.invoke(state)
        }
    }

    /**
     * Two wrappers are equal exactly when their callbacks are equal; kind plays no part, since
     * both branches compare the same way.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                var b = false
                if (other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter) b =
                    (callback == other.getFunctionDelegate())
                b
            }
            else -> {
                var b = false
                if (other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter) b =
                    (callback == other.getFunctionDelegate())
                b
            }
        }
    }

    /**
     * Hashes the callback alone, consistent with equals.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> callback.hashCode()
            else -> callback.hashCode()
        }
    }
}
