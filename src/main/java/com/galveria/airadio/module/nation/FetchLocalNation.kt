package com.galveria.airadio.module.nation

import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.repo.CountryRepository
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.withContext

suspend fun LocaleViewModel.fetchLocalNation(nationId: String): Nation? {
    // Falls back to the "Unknown" entry when the given nation is not stored
    return withContext(d0_2.c) {
        // Returns null only when neither the given id nor "Unknown" is stored.
        CountryRepository.nationDao.queryNationById(nationId) ?: CountryRepository.nationDao.queryNationById("Unknown")
    }
}
