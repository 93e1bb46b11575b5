// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session token implementation); no screen of the app reaches it.
package session;

public class TokenImpl {
    public int getUid() {
        return 0;
    }

    public String getPackageName() {
        return "";
    }
}
