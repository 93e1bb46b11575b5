// Plain stand-in for appcompat's ActivityRecreator (package-private there): the framework's performStopActivity methods, looked up once; null where absent.
package recreate;

import java.lang.reflect.Method;

public final class Recreator {
    /**
     * Both stay null here, unlike appcompat, which looks them up.
     */
    public static Method performStopWithReason;
    public static Method performStop;

    private Recreator() {
    }
}
