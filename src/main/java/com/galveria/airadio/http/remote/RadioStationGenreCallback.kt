/*
 * Turns an asynchronous Retrofit genre-search call into a result for a suspended coroutine. The
 * coroutine resumes with null on failure or an empty body, otherwise with a pair of the record
 * list and the full response bean.
 */
package com.galveria.airadio.http.remote

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RadioStationGenreCallback(val continuation: Continuation<Any?>) : Callback<RadioStationGenreSearchBean> {
    override fun onFailure(call: Call<RadioStationGenreSearchBean>, t: Throwable) {
        // Errors are not rethrown, so the suspended caller gets null instead of an exception.
        continuation.resume(null)
    }

    override fun onResponse(
        call: Call<RadioStationGenreSearchBean>,
        response: Response<RadioStationGenreSearchBean>
    ) {
        val bean = response.body() ?: return continuation.resume(null)
        // If data or records is null, the list is empty, so the first element of the pair is never
        // null.
        val list = response.body()?.data?.records ?: emptyList()
        //等待request结束后加载数据，Resume 表示我的协程已经完成了，继续执行后续在协程中的代码
        continuation.resume(Pair(list, bean))
    }
}
