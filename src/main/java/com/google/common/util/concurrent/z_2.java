package com.google.common.util.concurrent;

public final class z_2 extends h_2 implements Runnable {
    public final Runnable h;

    /**
     * getClass() rejects a null runnable up front with NullPointerException.
     */
    public z_2(Runnable runnable) {
        runnable.getClass();
        this.h = runnable;
    }

    @Override
    public final String j() {
        return "task=[" + this.h + "]";
    }

    @Override
    public final void run() {
        try {
            this.h.run();
        } catch (Throwable th) {
            m(th);
            // The failure is passed to m before being rethrown, so the calling thread still sees
            // it.
            throw th;
        }
    }
}
