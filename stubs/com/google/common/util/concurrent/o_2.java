// Stand-in for Guava's FutureCallback under its scrambled name: c = onFailure, e = onSuccess.
package com.google.common.util.concurrent;

public interface o_2 {
    void c(Throwable throwable);

    void e(Object value);
}
