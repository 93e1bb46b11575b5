package unnamed

import java.io.IOException
import java.util.ArrayList

import okio.Path

/** A cache entry with its clean and dirty files.  */
class CacheEntry(cache: DiskLruCache, val key: String) {
    /**
     * One length per file, two files per entry.
     */
    val lengths: LongArray

    val cleanFiles: ArrayList<Path>
    val dirtyFiles: ArrayList<Path>

    /** No snapshot is handed out while this is false. */
    var readable: Boolean = false

    /** No snapshot is handed out while this is true. */
    var removalPending: Boolean = false

    /** The ongoing edit or null if this entry is not being edited.  */
    var currentEditor: ModalHandler? = null

    /** Counts the snapshots handed out for this entry. */
    var snapshotCount: Int = 0
    val cache: DiskLruCache

    init {
        this.cache = cache
        lengths = LongArray(2)
        cleanFiles = ArrayList(2)
        dirtyFiles = ArrayList(2)

        val fileBuilder = StringBuilder(key).append('.')
        val truncateTo = fileBuilder.length

        // Each file is "<key>.<index>"; its dirty copy adds ".tmp".
        for (fileIndex in 0 until 2) {
            fileBuilder.append(fileIndex)
            cleanFiles.add(this.cache.directory.resolve(fileBuilder.toString()))
            fileBuilder.append(".tmp")
            dirtyFiles.add(this.cache.directory.resolve(fileBuilder.toString()))
            // Cut back to "<key>." for the next index. Example key "abc" gives abc.0, abc.0.tmp,
            // abc.1 and abc.1.tmp.
            fileBuilder.setLength(truncateTo)
        }
    }

    /**
     * Null when unreadable, being edited, pending removal, or missing a clean file.
     */
    fun snapshot(): Snapshot? {
        if (!readable) return null

        if (currentEditor != null || removalPending) return null

        val ins = cleanFiles
        val size = ins.size
        for (index in 0 until size) {
            if (!cache.fileSystem.exists(ins[index])) {
                // A clean file is missing: the entry is dropped.
                try {
                    // A failed removal is ignored, and null is returned either way.
                    cache.removeEntry(this)
                } catch (e: IOException) {
                }
                return null
            }
        }

        // Counted only when a snapshot is actually returned.
        snapshotCount++
        return Snapshot(cache, this)
    }
}
