package com.galveria.airadio.module.nation

import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.repo.RemoteDataSrcProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NationViewModel.fetchLocalNation(nationId: String): Nation? {
    // Falls back to the "Unknown" entry when the given nation is not stored
    return withContext(Dispatchers.IO) {
        // Returns null only when neither the given id nor "Unknown" is stored.
        RemoteDataSrcProvider.nationDao.queryNationById(nationId) ?: RemoteDataSrcProvider.nationDao.queryNationById("Unknown")
    }
}
