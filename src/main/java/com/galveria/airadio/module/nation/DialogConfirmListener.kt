/*
 * Confirm callback for the nation dialog: it closes the dialog first, then sends SelectNation for
 * its row to the fragment's view model.
 */
package com.galveria.airadio.module.nation

import com.galveria.airadio.common.SelectNationDialog

class DialogConfirmListener(private val fragment: LocaleFragment, private val item: NationItem):
    (SelectNationDialog) -> kotlin.Unit {

    override fun invoke(dialog: SelectNationDialog) {
        dialog.dialog.dismiss()
        fragment.viewModel.handleAction(SelectNation(item))
    }
}
