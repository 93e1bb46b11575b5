// Plain stand-in for a media3 renderer event dispatcher (its owner's collector); no screen of the app reaches it.
package render;

import app.dispatch2.EventCollector;

public class EventWrapper {
    public EventCollector owner;
}
