// Plain stand-in for the relocated disk cache (an image / HTTP DiskLruCache) that
// unnamed.UiEventHandler's case 0 marks as failed; no screen of the app reaches it.
package unnamed;

public class DiskLruCache {
    public boolean writeFailed;
}
