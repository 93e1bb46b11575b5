// Stand-in for zxing's ECIEncoderSet under the decompile's name, with the encoder array that zxing
// keeps private: the charsets unnamed.ModalHandler's QR planner may encode bytes in (ISO-8859-1,
// UTF-8, and the priority charset when one is given).
package zxingcommon;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CharsetEncoderSet {
    public final CharsetEncoder[] encoders;
    public final int priorityEncoderIndex;

    /**
     * The content is never read here; zxing's ECIEncoderSet picks its encoders by which of the
     * content's characters each charset can encode.
     */
    public CharsetEncoderSet(String content, Charset priorityCharset) {
        List<CharsetEncoder> list = new ArrayList<>();
        list.add(StandardCharsets.ISO_8859_1.newEncoder());
        list.add(StandardCharsets.UTF_8.newEncoder());
        int priority = -1;
        if (priorityCharset != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).charset().equals(priorityCharset)) {
                    priority = i;
                }
            }
            if (priority < 0) {
                list.add(priorityCharset.newEncoder());
                priority = list.size() - 1;
            }
        }
        encoders = list.toArray(new CharsetEncoder[0]);
        priorityEncoderIndex = priority;
    }

    public byte[] encode(String s, int encoderIndex) {
        return s.getBytes(encoders[encoderIndex].charset());
    }
}
