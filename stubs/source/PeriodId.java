// Plain stand-in for media3's MediaSource.MediaPeriodId; no screen of the app reaches it.
package source;

public class PeriodId {
}
