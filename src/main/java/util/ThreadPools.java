package util;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executors whose threads run at a given android.os.Process thread priority.
 */
public final class ThreadPools {
    private ThreadPools() {
    }

    public static Executor newExecutor(int threadPriority) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(() -> {
                try {
                    Process.setThreadPriority(threadPriority);
                } catch (SecurityException ignored) {
                    // a priority the app may not take: the thread keeps the default one
                }
                runnable.run();
            }, "ThreadPools-" + threadPriority);
            thread.setDaemon(true);
            return thread;
        });
    }
}
