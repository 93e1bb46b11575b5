/*
 * Loads the user's favourites, preferring the locally stored list and falling back to the server,
 * whose non-empty answer is then stored locally.
 */
package com.galveria.airadio.module.app

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.repo.CollectionRepository
import provider.RepositoryProvider
import util.Logger2

class CollectionLoader {
    suspend fun fetchById(id: String): Pair<Boolean, String> {
        return RepositoryProvider.collectRepository.value.collectRS(id)
    }

    suspend fun fetchUserCollection(): List<CollectionBean> {
        // A non-empty local list is returned as is and the server is not asked.
        val listCollect = CollectionRepository.queryAll().orEmpty()
        if (listCollect.isNotEmpty()) {
            return listCollect
        }
        val response = RepositoryProvider.collectRepository.value.fetchUserCollection(1L, Int.MAX_VALUE.toLong())
        return if (response.isNullOrEmpty()) {
            Logger2.debug("MainViewModel", "fetchUserCollection: 服务器返回空列表")
            emptyList()
        } else {
            // Only a non-empty server result is stored, so while the server returns nothing every
            // call goes back to the server.
            CollectionRepository.insertList(response)
            response
        }
    }
}
