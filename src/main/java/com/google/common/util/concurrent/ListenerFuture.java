/*
 * Adds one registration hook to Future, and ListenableScheduledTask implements it by forwarding to
 * its delegate.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future with b, which registers a Runnable together with the Executor to run it on.
 */
public interface ListenerFuture extends Future {
    void b(Runnable runnable, Executor executor);
}
