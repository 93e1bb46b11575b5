/*
 * Wraps startLoop as a (CoroutineScope, Continuation) -> Object body for a coroutine builder,
 * keeping the IntervalSingle that the loop runs on.
 */
package com.galveria.airadio.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body IntervalSingle.start launches: startLoop.
 */
final class IntervalStartBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final IntervalSingle single;

    IntervalStartBlock(IntervalSingle single, Continuation<?> completion) {
        this.single = single;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passes startLoop's return value through unchanged, so a suspended loop resumes through
        // continuation.
        return IntervalSingleStartKt.startLoop(single, continuation);
    }
}
