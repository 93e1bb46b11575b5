/*
 * Presents one ScheduledFuture built from two futures. Every question about completion goes to
 * delegate, and time questions go to scheduledDelegate. cancel asks delegate first, through d, and
 * cancels the scheduled side only on success, so the two are never out of step in the direction of
 * a cancelled timer with a live result. Callers must pass a scheduledDelegate that belongs to the
 * same work as delegate, because nothing here links them.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ForwardingObject;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Takes results, listeners and cancellation from delegate, and delay and ordering from the
 * ScheduledFuture scheduledDelegate.
 */
public final class ListenableScheduledTask extends ForwardingObject implements ScheduledFuture, ListenerFuture, Future {
    public final ListenerFuture delegate;
    public final ScheduledFuture scheduledDelegate;

    public ListenableScheduledTask(m_2 future, ScheduledFuture scheduledFuture) {
        this.delegate = future;
        this.scheduledDelegate = scheduledFuture;
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        // Listeners attach to delegate only, so they fire when delegate completes, whatever state
        // scheduledDelegate is in.
        this.delegate.b(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled side is cancelled only when delegate accepted the cancel, so a finished result is
        // never undone.
        boolean cancelled = d(z);
        if (cancelled) {
            this.scheduledDelegate.cancel(z);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering comes from the scheduled future alone, so it ignores the state of delegate.
        return this.scheduledDelegate.compareTo((Delayed) obj);
    }

    /**
     * cancel gets its answer from here: the boolean that delegate.cancel returns decides whether
     * scheduledDelegate is cancelled too.
     */
    public final boolean d(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object delegate() {
        // ForwardingObject builds toString from this value, so the wrapper prints as delegate
        // does.
        return this.delegate;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // The delay is read fresh from scheduledDelegate on each call and is never cached here.
        return this.scheduledDelegate.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Only delegate decides this: after cancel(z) has returned false, this reports false and
        // scheduledDelegate is left running.
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout bounds only the wait on delegate, and any TimeoutException comes from its
        // get.
        return this.delegate.get(j, timeUnit);
    }
}
