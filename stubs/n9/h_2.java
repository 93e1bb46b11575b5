// Stand-in for the scrambled name n9.h_2: the field a = kotlin.Unit.INSTANCE.
package n9;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
