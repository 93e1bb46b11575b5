// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (Bouncy Castle ASN.1: an encodable, d = its primitive); no screen of the app reaches it.
package ub;

public interface g_2 {
    t_2 d();
}
