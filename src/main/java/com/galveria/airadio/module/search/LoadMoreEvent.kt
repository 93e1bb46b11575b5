package com.galveria.airadio.module.search

import app.util.AppBase

/**
 * Asks for the next page of the current query.
 */
object LoadMoreEvent : AppBase()
