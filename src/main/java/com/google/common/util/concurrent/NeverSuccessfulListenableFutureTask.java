/*
 * Runs a wrapped Runnable as a task. run calls delegate, hands any failure to m and then rethrows
 * it, and on normal return makes no further call. j describes the task in terms of delegate.
 */
package com.google.common.util.concurrent;

public final class NeverSuccessfulListenableFutureTask extends h_2 implements Runnable {
    public final Runnable delegate;

    /**
     * getClass() rejects a null runnable up front with NullPointerException.
     */
    public NeverSuccessfulListenableFutureTask(Runnable runnable) {
        runnable.getClass();
        this.delegate = runnable;
    }

    @Override
    public final String j() {
        // For example, a delegate whose toString gives job produces task=[job].
        return "task=[" + this.delegate + "]";
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            m(th);
            // The failure is passed to m before being rethrown, so the calling thread still sees
            // it.
            throw th;
        }
    }
}
