/*
 * Forwards config, ads, upgrade-version and reporting calls to the shared config data source,
 * adding nothing of its own.
 */
package com.galveria.airadio.repo

import com.galveria.airadio.http.httpargs.ConfigArgs
import com.galveria.airadio.http.httpargs.ReportArgs

class CfgRepository {
    /**
     * The source is looked up on the first call, then reused for the life of this instance.
     */
    private val remoteApiLazy by lazy {
        RemoteDataSrcProvider.cfgDataSrc
    }

    suspend fun fetchAds() = remoteApiLazy.fetchAds()

    suspend fun fetchUpgradeVersion() = remoteApiLazy.fetchUpgradeVersion()

    suspend fun fetchAppCfg(args: ConfigArgs) = remoteApiLazy.fetchAppConfig(args)

    suspend fun report(args: ReportArgs) = remoteApiLazy.report(args)

    suspend fun reportPlayId(radioId: String) = remoteApiLazy.reportPlayId(radioId)

}
