// Stand-in for scrambled names of the Kotlin standard library's text functions:
// s1 = StringsKt.isBlank, t1 = StringsKt.last.
package kotlin.text;

public final class i_2 {
    private i_2() {
    }

    public static boolean s1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char t1(CharSequence text) {
        return StringsKt.last(text);
    }
}
