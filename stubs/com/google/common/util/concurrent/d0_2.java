// Stand-in for Guava's TrustedListenableFutureTask under its scrambled name: runs the callable once and ends with its result or failure.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

@SuppressWarnings("rawtypes")
public class d0_2 extends g_2 implements RunnableFuture {
    private final Callable<?> callable;

    public d0_2(Callable<?> callable) {
        this.callable = callable;
    }

    /**
     * Unlike Guava's task, two concurrent run calls can both call the callable, and cancel(true)
     * never interrupts it.
     */
    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            l(callable.call());
        } catch (Throwable t) {
            m(t);
        }
    }
}
