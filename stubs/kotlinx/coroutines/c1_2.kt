// Stand-in for a scrambled kotlinx.coroutines name: a Job as Java callers see it
// (a = isActive, b = cancel).
package kotlinx.coroutines

interface c1_2 {
    fun a(): Boolean
    fun b(cause: CancellationException?)
}
