/*
 * Holds the text of one search request as a single value.
 */
package com.galveria.airadio.module.search

import app.util.AppBase

data class DoSearch(val str: String) : AppBase()
