package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okio.blackholeSink
import okio.buffer

/** A background job to prevent the cache from growing without bounds. */
class CleanupTask(private val cache: DiskLruCache) : (CoroutineScope) -> Unit {
    /**
     * Runs under the cache's lock and does nothing once the cache is closed or not yet
     * initialized, so it can be scheduled freely.
     */
    override fun invoke(scope: CoroutineScope) {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) return

            // A failed trim only sets a flag and does not stop the journal rebuild below.
            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.trimFailed = true
            }

            try {
                // Rebuild the journal once enough redundant operations have piled up
                if (cache.redundantOpCount >= 2000) {
                    cache.rebuildJournal()
                }
            } catch (e: IOException) {
                // Errors are recorded in flags instead of being thrown out of the background job.
                cache.rebuildFailed = true
                cache.cleanupError = blackholeSink().buffer()
            }
        }
    }
}
