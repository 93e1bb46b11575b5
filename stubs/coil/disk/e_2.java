// Plain stand-in for Coil's disk cache (DiskLruCache, internal to coil-base) under its scrambled
// name, as unnamed.ModalHandler's second editor mode uses it; no screen of the app reaches it.
package coil.disk;

import okio.FileSystem;

public class e_2 {
    public FileSystem p = FileSystem.SYSTEM;

    public static void a(e_2 cache, Object editor, boolean success) {
    }
}
