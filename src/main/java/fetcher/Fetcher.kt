package fetcher

/**
 * A blocking request, run by the data sources' safe call (BaseRemoteDataSource.safeCall).
 */
interface Fetcher<T> : () -> T
