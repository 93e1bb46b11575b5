// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (player information); no screen of the app reaches it.
package session;

public class PlayerInfo {
    public PositionInfo positionInfo;

    public PlayerInfo copyWithPositionInfo(Object positionInfo) {
        return this;
    }
}
