// Plain stand-in for the relocated disk cache (Coil's DiskLruCache, internal to coil-base) that
// unnamed.UiEventHandler's case 0, CacheEntry, CleanupTask and ModalHandler's editor use; no screen
// of the app reaches it.
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Path;

public class DiskLruCache {
    public boolean writeFailed;
    public FileSystem fileSystem = FileSystem.SYSTEM;
    public Path directory = Path.get(System.getProperty("java.io.tmpdir"));
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSink cleanupError;

    public void trimToSize() throws IOException {
    }

    /**
     * This stub only resets the count; Coil's rebuildJournal also writes a fresh journal of the
     * current entries.
     */
    public void rebuildJournal() throws IOException {
        redundantOpCount = 0;
    }

    public boolean removeEntry(CacheEntry entry) throws IOException {
        return true;
    }

    public static void completeEdit(DiskLruCache cache, ModalHandler editor, boolean success) {
    }
}
