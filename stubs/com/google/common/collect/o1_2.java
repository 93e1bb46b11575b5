// Stand-in for Guava's ImmutableList.Builder under its scrambled name: Z() = build().
package com.google.common.collect;

import java.util.List;

public final class o1_2 {
    public final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public List<Object> Z() {
        return builder.build();
    }
}
