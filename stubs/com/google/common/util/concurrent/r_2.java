// Stand-in for a scrambled name of Guava's futures: r_2.b = an immediately done void future.
package com.google.common.util.concurrent;

public final class r_2 {
    public static final ListenableFuture<Void> b = Futures.immediateVoidFuture();

    private r_2() {
    }
}
