// Stand-in for Guava's AbstractFuture.Failure under its scrambled name: a = the exception.
package com.google.common.util.concurrent;

public final class b_2 {
    public final Throwable a;

    public b_2(Throwable a) {
        this.a = a;
    }
}
