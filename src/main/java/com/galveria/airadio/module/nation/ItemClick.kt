/*
 * Action pairing a clicked list entry with its adapter position.
 */
package com.galveria.airadio.module.nation

data class ItemClick(val item: NationAction, val position: Int) : app.util.AppBase()
