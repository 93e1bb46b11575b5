/*
 * Event from onItemClick asking the view to open the confirm dialog.
 */
package com.galveria.airadio.module.nation

data class ShowSelectDialog(val item: NationItem) : NationState()
