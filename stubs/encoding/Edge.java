// Stand-in for zxing's MinimalEncoder.Edge (private in zxing core) under the decompile's name: one
// step of unnamed.ModalHandler's QR input planner (mode 4), with the running bit cost of the path
// ending in it. Nothing in the app starts that mode.
package encoding;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import unnamed.ModalHandler;
import zxingcommon.CharsetEncoderSet;

/**
 * Keeps the running bit cost of the path as zxing's Edge does, but takes the byte-mode text and
 * charset encoders from the planner argument, not from an enclosing MinimalEncoder.
 */
public final class Edge {
    public final Mode mode;
    public final int fromPosition;
    public final int charsetEncoderIndex;
    public final int characterLength;
    public final Edge previous;
    public final int cachedTotalSize;

    public Edge(ModalHandler planner, Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength,
                Edge previous, Version version) {
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetEncoderIndex = mode == Mode.BYTE || previous == null ? charsetEncoderIndex : previous.charsetEncoderIndex;
        this.characterLength = characterLength;
        this.previous = previous;
        int size = previous != null ? previous.cachedTotalSize : 0;
        boolean needEci = mode == Mode.BYTE
                && (previous == null ? this.charsetEncoderIndex != 0 : this.charsetEncoderIndex != previous.charsetEncoderIndex);
        if (previous == null || mode != previous.mode || needEci) {
            size += 4 + mode.getCharacterCountBits(version);
        }
        if (mode == Mode.KANJI) {
            size += 13;
        } else if (mode == Mode.ALPHANUMERIC) {
            size += characterLength == 1 ? 6 : 11;
        } else if (mode == Mode.NUMERIC) {
            size += characterLength == 1 ? 4 : characterLength == 2 ? 7 : 10;
        } else if (mode == Mode.BYTE) {
            String part = ((String) planner.getPayload()).substring(fromPosition, fromPosition + characterLength);
            size += 8 * ((CharsetEncoderSet) planner.getState()).encode(part, this.charsetEncoderIndex).length;
            if (needEci) {
                size += 12;
            }
        }
        this.cachedTotalSize = size;
    }
}
