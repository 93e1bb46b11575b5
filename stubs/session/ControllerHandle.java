// Plain stand-in for a media3 session controller handle; no screen of the app reaches it.
package session;

public class ControllerHandle {
}
