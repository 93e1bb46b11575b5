// Stand-in for a scrambled media3 name: the task run when the controller listener's future for a
// custom layout completes; it keeps the result under the sequence number seq.
package androidx.media3.exoplayer

import com.google.common.util.concurrent.ListenableFuture
import session.ControllerState

class g1_2(val request: ControllerState, val future: ListenableFuture<*>, val seq: Int, val kind: Int) : Runnable {
    override fun run() {
        request.results[seq] = future.get()
    }
}
