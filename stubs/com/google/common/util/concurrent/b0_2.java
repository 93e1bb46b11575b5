// Stand-in for a scrambled name of a served library call (Guava): b0_2.d = MoreExecutors.directExecutor.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class b0_2 {
    private b0_2() {
    }

    public static Executor d() {
        return MoreExecutors.directExecutor();
    }
}
