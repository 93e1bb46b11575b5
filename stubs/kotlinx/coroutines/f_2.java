// Plain stand-in for kotlinx.coroutines' CancellableContinuation as a Handler dispatcher resumes it (f = resumeUndispatched with Unit); no screen of the app reaches it.
package kotlinx.coroutines;

public interface f_2 {
    void f(q_2 dispatcher);
}
