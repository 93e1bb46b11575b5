package com.galveria.airadio.module.search

import android.support.v4.media.session.h_2

/**
 * Search request carrying the query string as typed.
 */
data class DoSearch(val str: String) : h_2()
