package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.CfgApi
import com.galveria.airadio.http.httpargs.ConfigArgs
import com.galveria.airadio.http.httpargs.ReportArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CfgRemoteDataSource : h_2(3)  {
    /**
     * This is the CfgApi object itself, shared by all instances.
     */
    val api = CfgApi

    /**
     * Each method moves its blocking request onto Dispatchers.IO and returns the block's Result
     * unchanged.
     */
    suspend fun reportPlayId(cid: String): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext reportPlayIdBlock(cid)
        }
    }

    suspend fun report(args: ReportArgs): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext reportBlock(args)
        }
    }

    suspend fun fetchUpgradeVersion(): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchUpgradeVersionBlock()
        }
    }

    suspend fun fetchAppConfig(args: ConfigArgs): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchAppConfigBlock(args)
        }
    }

    suspend fun fetchAds(): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchAdsBlock()
        }
    }
}
