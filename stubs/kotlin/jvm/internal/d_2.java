// Stand-in for a scrambled name of the Kotlin library's kotlin.jvm.internal.FunctionAdapter (what a
// SAM-converted lambda implements): a() hands its function on as getFunctionDelegate().
package kotlin.jvm.internal;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public interface d_2 extends FunctionAdapter {
    Function1<?, ?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
