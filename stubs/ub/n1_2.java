// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (Bouncy Castle ASN.1: an output stream); no screen of the app reaches it.
package ub;

import java.io.OutputStream;

public class n1_2 {
    public final OutputStream out;
    public final int kind;

    public n1_2(OutputStream out, int kind) {
        this.out = out;
        this.kind = kind;
    }
}
