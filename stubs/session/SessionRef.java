// Plain stand-in for media3's MediaSession as MediaNotificationManager keys it (impl: token, listener); no screen of the app reaches it.
package session;

public class SessionRef {
    public Impl impl;

    public static class Impl {
        public Token token;
        public Object listener;
    }

    public static class Token {
        public Info info;
    }

    public static class Info {
        public boolean isLegacy() {
            return false;
        }
    }
}
