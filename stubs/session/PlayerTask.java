// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a player task); no screen of the app reaches it.
package session;

public interface PlayerTask {
    void dispatchToListener(SessionPlayer player, ControllerInfo controller);

    default void apply(Object playerState, ControllerHandle controller) {
    }
}
