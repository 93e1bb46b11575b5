// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (codec information); no screen of the app reaches it.
package codec;

import androidx.media3.common.u_2;

public class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(u_2 format, boolean tunneling) {
        return false;
    }
}
