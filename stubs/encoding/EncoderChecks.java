// Stand-in for two checks of zxing's qrcode Encoder that zxing keeps package-private
// (isOnlyDoubleByteKanji, getAlphanumericCode), as unnamed.ModalHandler's QR planner mode uses them.
package encoding;

import java.nio.charset.Charset;

public final class EncoderChecks {
    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private EncoderChecks() {
    }

    /** True when every character is a two-byte Shift_JIS Kanji. */
    public static boolean isOnlyDoubleByteKanji(String content) {
        byte[] bytes = content.getBytes(Charset.forName("Shift_JIS"));
        if (bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            int b = bytes[i] & 0xFF;
            if ((b < 0x81 || b > 0x9F) && (b < 0xE0 || b > 0xEB)) {
                return false;
            }
        }
        return true;
    }

    /** The QR alphanumeric code of a character, or -1 when it has none. */
    public static int getAlphanumericCode(int code) {
        return ALPHANUMERIC.indexOf(code);
    }
}
