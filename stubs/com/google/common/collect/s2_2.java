// Stand-in for a scrambled name of Guava's collection helpers: s2_2.Q = Lists.transform.
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.List;

public final class s2_2 {
    private s2_2() {
    }

    public static <F, T> List<T> Q(List<F> fromList, Function<? super F, ? extends T> function) {
        return Lists.transform(fromList, function);
    }
}
