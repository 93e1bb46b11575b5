// Stand-in for a scrambled kotlinx.coroutines name: a CoroutineScope over a context
// (what MainScope() returns).
package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class e_2(override val coroutineContext: CoroutineContext) : CoroutineScope
