// Stand-in for Guava's Function (as Futures.transform takes it) under its scrambled name.
package com.google.common.util.concurrent;

public interface n_2 extends com.google.common.base.Function<Object, Object> {
}
