// Stand-in for a scrambled name of served library calls (Guava): b0_2.d = MoreExecutors.directExecutor,
// b0_2.g = Futures.getDone.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class b0_2 {
    private b0_2() {
    }

    public static Executor d() {
        return MoreExecutors.directExecutor();
    }

    public static <V> V g(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
