// Stand-in for a scrambled Kotlin runtime check: w = requireNonNull with a message.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.Objects;

public final class w_2 {
    private w_2() {
    }

    public static void w(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
