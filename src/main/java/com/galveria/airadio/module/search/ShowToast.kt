/*
 * A SearchAction that carries one message string.
 */
package com.galveria.airadio.module.search

data class ShowToast(val message: String) : SearchAction()
