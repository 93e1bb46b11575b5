// Stand-in for Guava's AbstractFuture.Cancellation under its scrambled name: a = whether it interrupted.
package com.google.common.util.concurrent;

public final class a_2 {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
