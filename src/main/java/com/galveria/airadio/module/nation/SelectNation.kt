/*
 * Action carrying the confirmed row, sent by DialogConfirmListener to handleAction.
 */
package com.galveria.airadio.module.nation

data class SelectNation(val item: NationItem) : app.util.AppBase()
