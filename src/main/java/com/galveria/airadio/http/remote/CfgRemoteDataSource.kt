/*
 * Each request switches to Dispatchers.IO and hands safeCall an invoker built from this data
 * source, its inputs and a small integer, so every method returns a Result. fetchUpgradeVersion
 * builds its signed headers inline, fetchAds, report and reportPlayId get theirs from
 * signedHeaders, and fetchAppConfig sends its args without headers.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.CfgApi
import binding.LoginViewBinding
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.http.httpargs.ConfigArgs
import com.galveria.airadio.http.httpargs.ReportArgs
import com.galveria.airadio.http.httpargs.ReportPlayIdArgs
import com.galveria.airadio.module.nation.GenericComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.RandomUtils

/*
*
* 配置仓库
*/
class CfgRemoteDataSource : BaseRemoteDataSource() {
    val api = CfgApi

    /**
     * 请求升级信息
     */
    suspend fun fetchUpgradeVersion(): Result<UpgradeVersionData> = withContext(Dispatchers.IO) {
        // Both keys are always present, so the "-" and "" fallbacks below are never used for this
        // request.
        val param: MutableMap<String, String> = mutableMapOf(
            "versionCode" to DeviceUtils.appVerCode.toString(),
            "channelId" to DeviceUtils.channelCode
        )

        // Signed request headers: sorted parameter keys, and a hash over secret + sorted key/value pairs + timestamp
        val builder = LoginViewBinding(27)
        val headers = builder.headers
        headers["U-A"] = LoginViewBinding.userAgent()
        // The keys are sorted with the comparator and joined with commas, so two keys give "k1,k2"
        // in comparator order.
        val keys = param.takeIf { it.isNotEmpty() }
            ?.map { it.key }
            ?.sortedWith(GenericComparator(3))
            ?.reduce { acc, key -> "$acc,$key" } ?: "-"
        headers["U-K"] = LoginViewBinding.encode(keys)
        // Each key is glued directly to its value and the results are concatenated with no
        // separator.
        val pairs = param.takeIf { it.isNotEmpty() }
            ?.map { Pair(it.key, it.value) }
            ?.sortedWith(GenericComparator(5))
            ?.map { it.first + it.second }
            ?.reduce { acc, item -> acc + item } ?: ""
        val sign = LoginViewBinding.md5("SIGN_SECRET_PLACEHOLDER" + pairs + builder.timestamp)
        // The sign is wrapped in 6 and 4 random characters before encoding, so this header changes
        // on every call even when the sign does not.
        headers["U-S"] = LoginViewBinding.encode(RandomUtils.randomString(6) + sign + RandomUtils.randomString(4))
        headers["U-T1"] = builder.timeHeader()
        // This runs only after every header has been set.
        builder.finish(null)

        safeCall(ApiPostInvoker(this@CfgRemoteDataSource, headers, param, 1))
    }

    /**
     * 更新配置
     */
    suspend fun fetchAppConfig(args: ConfigArgs): Result<Config> = withContext(Dispatchers.IO) {
        // Unlike the other requests, this one attaches no signed headers.
        safeCall(RemoteCallInvoker(this@CfgRemoteDataSource, args, 5))
    }

    /**
     * 请求广告位信息
     */
    suspend fun fetchAds(): Result<Ads> = withContext(Dispatchers.IO) {
        val headers = signedHeaders()
        safeCall(RemoteCallInvoker(this@CfgRemoteDataSource, headers, 4))
    }

    /**
     * 上报打点信息
     */
    suspend fun report(
        args: ReportArgs): Result<Unit> = withContext(Dispatchers.IO) {
        // The headers are signed over the same args that are posted.
        val headers = signedHeaders(args)
        safeCall(ApiPostInvoker(this@CfgRemoteDataSource, headers, args, 2))
    }

    /**
     * 上报电台播放ID
     */
    suspend fun reportPlayId(
        radioId: String): Result<PlayIdData> = withContext(Dispatchers.IO) {

        val cid = DeviceUtils.cid
        val reportPlayIdArgs = ReportPlayIdArgs(cid, radioId)
        val headers = signedHeaders(reportPlayIdArgs)

        safeCall(ApiPostInvoker(this@CfgRemoteDataSource, headers, reportPlayIdArgs, 3))
    }
}
