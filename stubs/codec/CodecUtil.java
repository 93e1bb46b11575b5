// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (codec helpers); no screen of the app reaches it.
package codec;

import androidx.media3.common.u_2;

public final class CodecUtil {
    private CodecUtil() {
    }

    public static String getAlternativeMimeType(u_2 format) {
        return null;
    }
}
