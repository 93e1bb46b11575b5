/*
 * Being a fun interface, it can be written as a Kotlin lambda; onRetry takes no arguments.
 */
package clicks

/**
 * What an error page's retry view does when tapped.
 */
fun interface RetryAction {
    fun onRetry()
}
