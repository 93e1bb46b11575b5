/*
 * Wraps one blocking remote call as a Function0, where the integer case picks the data source API,
 * path and argument type. The caller supplies the data source, prepared headers and an untyped
 * argument. invoke casts these to the types its branch expects and returns whatever execute()
 * gives back. If the case does not match the runtime types, a cast throws ClassCastException.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import com.galveria.airadio.http.httpargs.ReportArgs
import com.galveria.airadio.http.httpargs.ReportPlayIdArgs
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import com.galveria.airadio.http.httpargs.search.SearchHotWordsArgs

class ApiPostInvoker(
    val instance: BaseRemoteDataSource,
    val headers: Map<String, String>,
    val args: Any,
    val case: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Case 4 and every value outside 0..3 go to the search branch.
        return when (case) {
            0 -> {
                // The bare cast checks the type and smart-casts instance for the rest of this
                // branch, which is what makes api reachable.
                instance as AcctRemoteDataSource
                val args = args as UserLoginArgs
                instance.api.login(
                    app.util.AppBase.apiPath("/feiyan/user/login"), headers, args
                ).execute()
            }

            1 -> {
                instance as CfgRemoteDataSource
                // Only the Map type is checked at runtime; the String key and value types are
                // unchecked.
                instance.api.fetchUpgradeVersion(
                    app.util.AppBase.apiPath("/feiyan/app/upgradeVersion"),
                    headers,
                    args as Map<String, String>
                ).execute()
            }

            2 -> {
                instance as CfgRemoteDataSource
                instance.api.report(
                    app.util.AppBase.apiPath("/feiyan/software/report"), headers, args as ReportArgs
                ).execute()
            }

            3 -> {
                instance as CfgRemoteDataSource
                instance.api.reportPlayId(
                    app.util.AppBase.apiPath("/feiyan/playLog/add"), headers, args as ReportPlayIdArgs
                ).execute()
            }

            else -> {
                instance as SearchRemoteDataSource
                val args = args as SearchHotWordsArgs
                instance.service.searchContext(
                    app.util.AppBase.apiPath("/feiyan/search/context"), headers, args.convertToMap()
                ).execute()
            }
        }
    }
}
