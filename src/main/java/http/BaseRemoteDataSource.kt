package http

import binding.LoginViewBinding
import com.galveria.airadio.http.httpargs.AbsHttpArgs
import com.galveria.airadio.module.account.LoginManager
import retrofit2.HttpException
import retrofit2.Response
import util.RandomUtils

/**
 * Base of the radio API's data sources: the safe call that turns a request into a Result, and the
 * signed request headers (U-A, U-K, U-S, U-T1 and, when signed in, U-T2).
 */
open class BaseRemoteDataSource(val kind: Int = 0) {

    /**
     * Runs the request; a reply with an HTTP error status or a thrown exception gives a failure,
     * any other reply its body.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> safeCall(block: () -> Any?): Result<T> {
        return try {
            when (val reply = block()) {
                is Response<*> ->
                    if (reply.isSuccessful) Result.success(reply.body() as T)
                    else Result.failure(HttpException(reply))
                else -> Result.success(reply as T)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Signed headers for these request parameters, with the signed-in user's token. */
    fun signedHeaders(
        args: AbsHttpArgs? = null,
        token: String? = LoginManager.userInfo.value?.token,
    ): HashMap<String, String> = signHeaders(args, token)

    /**
     * Signed headers: U-K = encode(sorted keys joined by ","; "-" when there are none), U-S =
     * encode(6 random chars + md5(secret + k1v1k2v2... + time) + 4 random chars), U-T1 = time,
     * U-T2 = token.
     */
    fun signHeaders(args: AbsHttpArgs?, token: String?): HashMap<String, String> {
        val param = args?.convertToMap() ?: emptyMap()
        val builder = LoginViewBinding(27)
        val headers = builder.headers
        headers["U-A"] = LoginViewBinding.userAgent()
        val keys = param.keys.sorted().joinToString(",").ifEmpty { "-" }
        headers["U-K"] = LoginViewBinding.encode(keys)
        val pairs = param.toSortedMap().entries.joinToString("") { it.key + it.value }
        val sign = LoginViewBinding.md5("SIGN_SECRET_PLACEHOLDER" + pairs + builder.timestamp)
        headers["U-S"] = LoginViewBinding.encode(RandomUtils.randomString(6) + sign + RandomUtils.randomString(4))
        headers["U-T1"] = builder.timeHeader()
        builder.finish(token)
        return headers
    }

    /** Signed headers of a request without parameters. */
    fun getHeadersString(): HashMap<String, String> = signedHeaders()

    companion object {
        /** signedHeaders on [instance] with the signed-in user's token. */
        @JvmStatic
        fun signedHeaders(instance: BaseRemoteDataSource, args: AbsHttpArgs?, mask: Int): HashMap<String, String> = instance.signedHeaders(args)
    }
}
