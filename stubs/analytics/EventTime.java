// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (an analytics event time); no screen of the app reaches it.
package analytics;

public class EventTime {
}
