/*
 * Holds one process-wide instance each of the configuration data source and two DAOs, each created
 * the first time it is read and reused afterwards.
 */
package com.galveria.airadio.repo

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.CollectionDao
import com.galveria.airadio.dao.NationDao
import com.galveria.airadio.http.remote.CfgRemoteDataSource

/**
 * What the repositories read, built on first use: the configuration data source and the
 * favourites and countries DAOs.
 */
object RemoteDataSrcProvider {
    val cfgDataSrc: CfgRemoteDataSource by lazy { CfgRemoteDataSource() }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one DAO.
     */
    val collectionDao: CollectionDao by lazy { AppDatabase.getDatabase(Utils.getApp()).collectionDAO() }

    val nationDao: NationDao by lazy { AppDatabase.getDatabase(Utils.getApp()).nationDao() }
}
