// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (Bouncy Castle ASN.1: a DER output stream); no screen of the app reaches it.
package ub;

import java.io.OutputStream;

public class z0_2 extends n1_2 {
    public z0_2(OutputStream out, int kind) {
        super(out, kind);
    }
}
