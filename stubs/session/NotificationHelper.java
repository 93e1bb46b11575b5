// Plain stand-in for media3's MediaNotificationManager (its controllers, service context and executor); no screen of the app reaches it.
package session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class NotificationHelper {
    public final Map<Object, Object> controllers = new HashMap<>();
    public Context service;
    public Executor executor;
}
