/*
 * Holds the country id sent when requesting search hot words.
 */
package com.galveria.airadio.http.httpargs.search

import com.galveria.airadio.http.httpargs.AbsHttpArgs

/**
 * @desc 获取搜索热词信息
 */
data class SearchHotWordsArgs(
    val countryId: String

): AbsHttpArgs() {
    /**
     * Prints only countryId, not any AbsHttpArgs state.
     */
    override fun toString(): String {
        return "SearchHotWordsArgs(countryId=$countryId)"
    }
}
