// Stand-in for a scrambled kotlinx.coroutines name: the Job that w_2.q (launch) returns,
// handing on to the real Job.
package kotlinx.coroutines

class z_2(val job: Job) : c1_2 {
    override fun a(): Boolean = job.isActive
    override fun b(cause: CancellationException?) = job.cancel(cause)
}
