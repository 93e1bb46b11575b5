/*
 * Runnable that, for exit code 0, sleeps one second and then exits the process with status 0; any
 * other code makes run return at once.
 */
package com.galveria.airadio.module.app;

public final class HaltRunnable implements Runnable {
    public final int exitCode;

    public HaltRunnable(int exitCode) {
        this.exitCode = exitCode;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        try {
            switch (this.exitCode) {
                case 0:
                    Thread.sleep(1000L);
                    System.exit(0);
                    // Only reached if System.exit returns.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only ends the method; an
            // InterruptedException from the sleep leaves run unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
