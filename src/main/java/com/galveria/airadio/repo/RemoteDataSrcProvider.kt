package com.galveria.airadio.repo

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.dao.CollectionDao

/**
 * The repositories' lazily made data sources (DependencyProvider's indices 12 and on).
 */
object RemoteDataSrcProvider {
    /** The favourites table of the app's database (DependencyProvider(12)). */
    val collectionDao: CollectionDao by lazy {
        AppDatabase.getDatabase(Utils.getApp()).collectionDAO()
    }
}
