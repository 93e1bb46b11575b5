/*
 * A SearchAction that carries a list index, which may be null.
 */
package com.galveria.airadio.module.search

data class NotifyItemChanged(val index: Int?) : SearchAction()
