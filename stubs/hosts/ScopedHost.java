// Stand-in for lifecycle's coroutine scope holder (LifecycleCoroutineScopeImpl, internal to
// lifecycle-common) under the decompile's name: scope() = its coroutine context, dispose = cancel
// that context's job (kotlinx.coroutines).
package hosts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public interface ScopedHost {
    CoroutineContext scope();

    static void dispose(CoroutineContext context) {
        JobKt.cancel(context, null);
    }
}
