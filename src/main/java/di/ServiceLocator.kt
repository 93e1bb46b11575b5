/*
 * Exposes the Lazy itself, so callers read value to build, on first use, and then share the single
 * RSRemoteDataSource.
 */
package di

import com.galveria.airadio.http.remote.RSRemoteDataSource

/**
 * The stations data source (genres, posters, stations of a poster), built on first use.
 */
object ServiceLocator {
    val remoteDataSource: Lazy<RSRemoteDataSource> = lazy { RSRemoteDataSource() }
}
