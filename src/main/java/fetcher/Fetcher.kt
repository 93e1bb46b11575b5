package fetcher

/**
 * A blocking request, run by the data sources' safe call (h_2.v2).
 */
interface Fetcher<T> : () -> T
