// Plain stand-in for media3's load event information; no screen of the app reaches it.
package source;

public class LoadInfo {
}
