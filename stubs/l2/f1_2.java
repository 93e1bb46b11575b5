// Plain stand-in for a scrambled library function object ActionDispatcher maps with; returns its
// input. No caller of the app reaches it.
package l2;

import com.google.common.base.Function;

public final class f1_2 implements Function<Object, Object> {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
