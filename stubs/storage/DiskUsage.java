// Plain stand-in for a disk cache size tracker (file times, total size, file count) as app.dispatch.KindRunnable kind 13 fills it; no screen of the app reaches it.
package storage;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskUsage {
    public Object lastModified = new HashMap<>();
    public Object totalSize = new AtomicLong();
    public Object fileCount = new AtomicInteger();
}
