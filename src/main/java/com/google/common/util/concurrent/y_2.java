package com.google.common.util.concurrent;

import com.google.common.collect.j1_2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Takes results, listeners and cancellation from a, and delay and ordering from the
 * ScheduledFuture b.
 */
public final class y_2 extends j1_2 implements ScheduledFuture, v_2, Future {
    public final v_2 a;
    public final ScheduledFuture b;

    public y_2(m_2 future, ScheduledFuture scheduledFuture) {
        this.a = future;
        this.b = scheduledFuture;
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        this.a.b(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled side is cancelled only when a accepted the cancel, so a finished result is
        // never undone.
        boolean cancelled = d(z);
        if (cancelled) {
            this.b.cancel(z);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering comes from the scheduled future alone, so it ignores the state of a.
        return this.b.compareTo((Delayed) obj);
    }

    public final boolean d(boolean z) {
        return this.a.cancel(z);
    }

    @Override
    public final Object delegate() {
        return this.a;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.a.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.b.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.a.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.a.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.a.get(j, timeUnit);
    }
}
