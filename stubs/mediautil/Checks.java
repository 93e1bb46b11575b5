// Stand-in for the media3 checks and log calls that unnamed.ModalHandler uses under this name,
// each handed on to androidx.media3.common.util.Assertions / Log.
package mediautil;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T checkStateNotNull(T reference, String message) {
        return Assertions.checkStateNotNull(reference, message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
