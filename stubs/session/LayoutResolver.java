// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a layout resolver); no screen of the app reaches it.
package session;

public final class LayoutResolver {
    private LayoutResolver() {
    }

    public static Object resolve(Object customLayout, Object sessionCommands, Object playerCommands) {
        return customLayout;
    }
}
