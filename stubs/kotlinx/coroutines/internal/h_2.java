// Plain stand-in for kotlinx.coroutines' LimitedDispatcher (internal there): c = the dispatcher it runs on, P = the next queued task; no screen of the app reaches it.
package kotlinx.coroutines.internal;

import java.util.ArrayDeque;

import kotlinx.coroutines.q_2;

public class h_2 {
    public q_2 c;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized Runnable P() {
        return queue.poll();
    }
}
