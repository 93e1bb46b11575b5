package com.galveria.airadio.repo

import com.galveria.airadio.dao.CollectionDao
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.app.FmAppViewModel
import com.galveria.airadio.module.app.ResultCallback
import util.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CollectionRepository {
    /**
     * The DAO is resolved on first access.
     */
    private val daoLazy = lazy {
        RemoteDataSrcProvider.collectionDao
    }

    private val collectionDao: CollectionDao
        get() {
            return daoLazy.value
        }

    suspend fun insert(collectionBean: RadioStationGenreSearchBean.Data.CollectionBean) {
        withContext(Dispatchers.IO) {
            collectionDao.insert(collectionBean)
        }
    }

    suspend fun insertList(list: List<RadioStationGenreSearchBean.Data.CollectionBean>?) {
        // A null or empty list is only logged; the DAO is never called.
        if (list.isNullOrEmpty()) {
            Logger2.log("CollectionRepository","insertList: list is null or empty")
            return
        }
        withContext(Dispatchers.IO) {
            // One log line per bean, holding its name and collect flag.
            val listInfo = buildString {
                list.forEach {
                    append("name：${it.radioName},")
                    append("isCollect：${it.collectionStatus}")
                    appendLine()
                }
            }
            Logger2.log("CollectionRepository", "insertList:$listInfo")

            collectionDao.insertList(list)
        }
    }

    suspend fun queryAll(): List<RadioStationGenreSearchBean.Data.CollectionBean> {
        return withContext(Dispatchers.IO) {
            collectionDao.queryAll()
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            collectionDao.deleteAll()
        }
    }

    suspend fun deleteById(id: String) {
        withContext(Dispatchers.IO) {
            collectionDao.deleteById(id)
        }
    }

    suspend fun queryById(id: String?): RadioStationGenreSearchBean.Data.CollectionBean? {
        // A null id returns at once, so no listener is notified.
        if (id == null) return null
        return withContext(Dispatchers.IO) {
            // Listeners hear about every lookup, including misses, which report false.
            collectionDao.queryById(id).also {
                notifyListeners(id, it != null)
            }
        }
    }

    fun notifyListeners(id: String, isCollected: Boolean) {
        FmAppViewModel.collectionObservable.entries.orEmpty().forEach { listener ->
            (listener as ResultCallback).onResult(id, isCollected)
        }
    }
}
