/*
 * Acts as a flow collector whose kind, fixed at construction, decides how each emitted value is
 * unpacked before the callback runs; the callback's own result is discarded.
 */
package com.galveria.airadio.common.mvi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

// Passes each item of an emitted list, or the payload of an emitted EventWrapper, to the callback.
public final class ActionCollector implements FlowCollector {
    public final Function1 action;
    public final int kind;

    public ActionCollector(int kind, Function1 action) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Kinds 0, 1 and 2 run the same loop and cast the value to List, so a non-list emission
        // throws ClassCastException and an empty list calls nothing; every other kind casts to
        // EventWrapper and calls the callback once.
        switch (kind) {
            case 0:
                for (Object item: (List) value) {
                    action.invoke(item);
                }
                // Returning Unit directly tells the coroutine machinery that emit finished without
                // suspending.
                return Unit.INSTANCE;
            case 1: {
                for (Object item: (List) value) {
                    action.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                for (Object item: (List) value) {
                    action.invoke(item);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object payload = ((EventWrapper) value).payload;
                action.invoke(payload);
                return Unit.INSTANCE;
            }
        }
    }
}
