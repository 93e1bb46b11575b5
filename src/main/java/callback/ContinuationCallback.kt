/*
 * Bridges a Retrofit callback to a suspended coroutine, resuming it once per reply. A non-2xx
 * response is routed through onFailure as an HttpException, so kind 20 receives every failure as a
 * failed Result value. Other kinds have the failure thrown at the suspension point, and a null
 * body resumes as null.
 */
package callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Resumes a suspended request with its reply. Kind 20 (the station search) resumes with a
 * Result: the body, or a failure for an HTTP error status or a failed call.
 */
class ContinuationCallback<T>(continuation: Continuation<*>, val kind: Int) : Callback<T> {
    @Suppress("UNCHECKED_CAST")
    private val continuation = continuation as Continuation<Any?>

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            continuation.resume(if (kind == 20) Result.success(response.body()) else response.body())
        } else {
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (kind == 20) continuation.resume(Result.failure<T>(t)) else continuation.resumeWithException(t)
    }
}
