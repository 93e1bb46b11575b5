// Stand-in for the Kotlin runtime's null check (Intrinsics.checkNotNull) under the decompile's name.
package checks;

public final class Guard {
    private Guard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
