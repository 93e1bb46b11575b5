/*
 * Persists lists of Ad, Nation and String values in Prefs as Gson JSON strings and reads them
 * back, with every read and write running on the IO dispatcher. Ads use the fixed key key_ads and
 * nations use key_local, while tags use a key the caller supplies. Each getter therefore pairs
 * with the saver that wrote the same key. Getters return null when nothing is stored or parsing
 * throws.
 */
package com.galveria.airadio.common.cache

import android.text.TextUtils
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.entity.Ad
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.GsonUtils
import util.Prefs

object CacheUtil {

    suspend fun saveAdList(adList: List<Ad>) {
        withContext(Dispatchers.IO) {
            val json = GsonUtils.toJson(adList)
            Prefs.getInstance().putString("key_ads", json)
        }
    }

    suspend fun putCountriesList(countries: List<Nation>) {
        withContext(Dispatchers.IO) {
            val json = GsonUtils.toJson(countries)
            Prefs.getInstance().putString("key_local", json)

        }
    }

    suspend fun saveTags(tags: List<String>, key: String) {
        withContext(Dispatchers.IO) {
            val json = GsonUtils.toJson(tags)
            Prefs.getInstance().putString(key, json)
        }
    }

    /**
     * Returns null both for an empty stored string and for JSON that fails to parse, because
     * result is assigned only on success and the exception is printed, not rethrown.
     */
    suspend fun getAdList(): List<Ad>? {
        var result: List<Ad>? = null
        withContext(Dispatchers.IO) {
            val jsonValue = Prefs.getInstance().getString("key_ads")

            if (!TextUtils.isEmpty(jsonValue)) {
                try {
                    // getParameterized builds a List<Ad> type at runtime. With a bare List class,
                    // Gson would lose the element type and yield generic maps instead of Ad
                    // objects.
                    val listType =
                        TypeToken.getParameterized(MutableList::class.java, Ad::class.java).type
                    result = GsonUtils.getGson().fromJson<List<Ad>>(jsonValue, listType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    suspend fun fetchTags(key: String): List<String>? {
        var result: List<String>? = null
        withContext(Dispatchers.IO) {
            val jsonValue = Prefs.getInstance().getString(key)
            // Unlike the other getters, the emptiness check sits inside the try, but the outcome
            // is the same: null on an empty value or a parse failure.
            try {
                if (!TextUtils.isEmpty(jsonValue)) {
                    val listType =
                        TypeToken.getParameterized(MutableList::class.java, String::class.java).type
                    result = GsonUtils.getGson().fromJson<List<String>>(jsonValue, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    suspend fun getCountriesList(): List<Nation>? {


        var result: List<Nation>? = null

        withContext(Dispatchers.IO) {
            val jsonValue = Prefs.getInstance().getString("key_local")
            if (!TextUtils.isEmpty(jsonValue)) {
                try {
                    val listType =
                        TypeToken.getParameterized(MutableList::class.java, Nation::class.java).type
                    result = GsonUtils.getGson().fromJson<List<Nation>>(jsonValue, listType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }
}
