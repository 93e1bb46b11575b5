// Plain stand-in for a media3 session stub command (a lambda class there); no screen of the app reaches it.
package session;

public final class StubCommand {
    public final SessionStub stub;
    public final int kind;

    public StubCommand(SessionStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }
}
