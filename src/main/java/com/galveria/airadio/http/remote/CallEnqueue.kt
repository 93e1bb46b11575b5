/*
 * Lets a Retrofit call be enqueued with a builder block instead of an anonymous Callback. The
 * block fills a CallHandlers, whose default handlers do nothing, and the Callback forwards each
 * reply to its handler, so an outcome left unset is dropped.
 */
package com.galveria.airadio.http.remote

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two handlers of an enqueued call, set by name: `call.enqueue { onResponse = ...; onFailure = ... }`.
 */
class CallHandlers<T> {
    var onResponse: (Call<T>, Response<T>) -> Unit = { _, _ -> }
    var onFailure: (Call<T>, Throwable) -> Unit = { _, _ -> }
}

fun <T> Call<T>.enqueue(block: CallHandlers<T>.() -> Unit) {
    val handlers = CallHandlers<T>().apply(block)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = handlers.onResponse(call, response)
        override fun onFailure(call: Call<T>, t: Throwable) = handlers.onFailure(call, t)
    })
}
