package http

import okhttp3.OkHttpClient

/** The app's one OkHttp client, built on first use. */
object HttpClientHolder {
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().build() }

    @JvmStatic
    val client: OkHttpClient
        get() = clientLazy.value
}
