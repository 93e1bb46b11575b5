// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (Bouncy Castle ASN.1: a primitive, o = encode to an output); no screen of the app reaches it.
package ub;

public abstract class t_2 {
    public abstract void o(Object out, boolean withTag);
}
