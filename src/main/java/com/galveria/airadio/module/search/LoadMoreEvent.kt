package com.galveria.airadio.module.search

import android.support.v4.media.session.h_2

/**
 * Asks for the next page of the current query.
 */
object LoadMoreEvent : h_2()
