// Stand-in for a scrambled Coil utility name: h_2.a = closeQuietly.
package coil.util;

import java.io.Closeable;

public final class h_2 {
    private h_2() {
    }

    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
