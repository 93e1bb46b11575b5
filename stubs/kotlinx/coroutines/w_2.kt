// Stand-in for scrambled kotlinx.coroutines builders, handing on to the real ones:
// b = MainScope(), q = launch (Java's form, with the default-argument mask), n = handleCoroutineException.
package kotlinx.coroutines

import kotlinx.coroutines.internal.e_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object w_2 {
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun n(exception: Throwable, context: CoroutineContext) = handleCoroutineException(context, exception)

    @JvmStatic
    fun b(): e_2 = e_2(MainScope().coroutineContext)

    @JvmStatic
    fun q(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): z_2 = z_2(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))
}
