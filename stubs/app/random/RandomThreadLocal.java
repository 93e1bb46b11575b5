// Stand-in for the Kotlin runtime's per-thread Random holder (FallbackThreadLocalRandom's storage,
// internal to kotlin-stdlib) under the decompile's name: each thread gets its own java.util.Random
// on first use. Only kind 0 is built.
package app.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public RandomThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
