/*
 * An immutable UI snapshot pairing a UIState with a list, paging values and an optional tag.
 */
package com.galveria.airadio.module.radiostations

import com.galveria.airadio.common.UIState

data class TagState(val uiState: UIState, val newTag: Boolean = false, val list: List<Any> = mutableListOf(), val maxSize: String = "0", val more: Boolean = false, val tag: String? = null)
