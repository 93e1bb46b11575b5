package http

/** Builds the app's HTTP client at start, so the first request does not pay for it. */
object HttpInitializer {
    @JvmStatic
    fun init() {
        HttpClientHolder.client
    }
}
