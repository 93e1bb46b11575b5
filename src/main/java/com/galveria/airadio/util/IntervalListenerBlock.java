/*
 * Wraps runListenerLoop as a (CoroutineScope, Continuation) -> Object body that a coroutine
 * builder can run, holding the PlaybackPositionUpdater and IntervalSingle the loop needs for that
 * one call.
 */
package com.galveria.airadio.util;

import com.galveria.airadio.media.play.PlaybackPositionUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body IntervalSingle.addListener launches: runListenerLoop with the listener.
 */
final class IntervalListenerBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlaybackPositionUpdater listener;
    private final IntervalSingle single;

    /**
     * Only listener and single are kept for invoke.
     */
    IntervalListenerBlock(PlaybackPositionUpdater listener, IntervalSingle single, Continuation<?> completion) {
        this.listener = listener;
        this.single = single;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The loop's result is returned unchanged, so when runListenerLoop suspends, its
        // suspension marker passes straight back to the coroutine machinery.
        return IntervalSingleAddListenerKt.runListenerLoop(single, listener, continuation);
    }
}
