/*
 * Home action carrying the message text that the view shows as a toast.
 */
package com.galveria.airadio.module.home

data class ShowToast(
   val message: String,
) : HomeAction()
