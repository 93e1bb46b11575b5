// Stand-in for a scrambled kotlinx.coroutines name: a CoroutineScope as Java callers name it.
package kotlinx.coroutines

interface u_2 : CoroutineScope
