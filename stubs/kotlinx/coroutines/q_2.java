// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its scrambled name (handed on: a subclass): N = isDispatchNeeded, M = dispatch.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class q_2 extends CoroutineDispatcher {
    public boolean N() {
        return isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    public void M(Object worker, Runnable block) {
        dispatch(worker instanceof CoroutineContext ? (CoroutineContext) worker : EmptyCoroutineContext.INSTANCE, block);
    }
}
