/*
 * Serves the nation list from the cache when it is non-empty. Otherwise it fetches the list and
 * stores it in both the cache and Room.
 */
package com.galveria.airadio.repo

import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.http.remote.CountryRemoteDataSource
import com.galveria.airadio.common.cache.CacheUtil

object CountryRepository {
    private val countryApi = CountryRemoteDataSource()


    private val nationDaoLazy by lazy {
        RemoteDataSrcProvider.nationDao
    }

    /**
     * 缓存已有： 不发起请求 直接返回缓存数据
     * 缓存无：  发起请求 缓存请求数据
     */
    suspend fun fetchCountries(): List<Nation>? {
        //到业务层缓存中获取
        val countriesList = CacheUtil.getCountriesList()
        if(!countriesList.isNullOrEmpty()){
            return countriesList
        }
        // The return inside apply exits the function. So the elvis fallback, which is the null or
        // empty cache value, is reached only when the request fails or returns no data.
        return countryApi.fetchCountries().getOrNull()?.data?.apply {
            //缓存数据到本地
            CacheUtil.putCountriesList(this)
            //同时缓存至 Room
            nationDaoLazy.insertNations(this)
            return this
        } ?: countriesList
    }
}
