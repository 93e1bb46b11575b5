/*
 * Makes a plain ExecutorService hand back ListenerFuture results. AbstractExecutorService's submit
 * and invoke methods call newTaskFor to build each task, here always a d0_2, and then pass it to
 * execute, which forwards it to delegate. The submit overrides and a() add nothing but a cast that
 * narrows the return type. Lifecycle calls act on delegate directly, so shutting down this wrapper
 * shuts down the wrapped service as well, and awaitTermination waits on that service's own queue.
 */
package com.google.common.util.concurrent;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps an ExecutorService. Lifecycle calls go straight to the wrapped service; submitted work is
 * built by newTaskFor and run through execute.
 */
public class ListeningDecorator extends AbstractExecutorService implements w_2 {
    /**
     * The service is taken as given, never copied, so other holders of it share its queue and
     * lifecycle.
     */
    public final ExecutorService delegate;

    public ListeningDecorator(ExecutorService executorService) {
        // getClass() throws NullPointerException here if executorService is null.
        executorService.getClass();
        this.delegate = executorService;
    }

    /**
     * Works the same as submit(Callable) but is typed as ListenerFuture, so callers need no cast.
     */
    public final ListenerFuture a(Callable callable) {
        return (ListenerFuture) super.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every task built by newTaskFor runs through here, so a RejectedExecutionException from
        // delegate reaches the caller of submit.
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        // The submit overloads cast their result to ListenerFuture, so that cast depends on the d0_2 built
        // here and below.
        return new d0_2(callable);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenerFuture) super.submit(runnable);
    }

    @Override
    public final String toString() {
        // For example, the wrapper's default text followed by the wrapped service's text in square
        // brackets.
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable turns runnable into a Callable that returns obj, so both newTaskFor
        // overloads build the same kind of task; submit(Runnable) arrives here with obj null.
        return new d0_2(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenerFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenerFuture) super.submit(callable);
    }
}
