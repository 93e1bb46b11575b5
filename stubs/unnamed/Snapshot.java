// Plain stand-in for Coil's DiskLruCache.Snapshot (internal to coil-base): a readable view of one
// CacheEntry; no screen of the app reaches it.
package unnamed;

public final class Snapshot {
    public final DiskLruCache cache;
    public final CacheEntry entry;

    public Snapshot(DiskLruCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
