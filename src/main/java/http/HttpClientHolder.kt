package http

import com.galveria.airadio.module.account.TokenInterceptor
import net.ApiConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP clients, built on first use: [client] (token refresh and sign-out through
 * TokenInterceptor) behind [retrofit]; [plainRetrofit] has its own client without the interceptor,
 * for the token refresh itself.
 */
object HttpClientHolder {
    @JvmField
    val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor)
            .build()
    }

    @JvmStatic
    val client: OkHttpClient
        get() = clientLazy.value

    /** Shares [client]. */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** Builds its own client with 10-second call, connect and read limits. */
    val plainRetrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(
            OkHttpClient.Builder().apply {
                callTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }.build()
        ).addConverterFactory(GsonConverterFactory.create()).build()
    }
}
