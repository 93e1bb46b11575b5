// Stand-in for Guava's AbstractFuture under its scrambled name, handed on to the real class: a = the value it ended with (a b_2 on failure, an a_2 on cancel), b = addListener, l = set, m = setException, j = pendingToString.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends AbstractFuture implements ListenerFuture, failure.FailureAccess {
    public volatile Object a;

    @Override
    public void b(Runnable runnable, Executor executor) {
        addListener(runnable, executor);
    }

    public boolean l(Object value) {
        boolean done = set(value);
        if (done) {
            a = value;
        }
        return done;
    }

    public boolean m(Throwable throwable) {
        boolean done = setException(throwable);
        if (done) {
            a = new b_2(throwable);
        }
        return done;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean done = super.cancel(mayInterruptIfRunning);
        if (done) {
            a = new a_2(mayInterruptIfRunning);
        }
        return done;
    }

    public String j() {
        return null;
    }

    @Override
    protected String pendingToString() {
        return j();
    }
}
