package com.galveria.airadio.module.home

import androidx.lifecycle.lifecycleScope
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import kotlinx.coroutines.launch

class CancelCollectCallback(
   val fragment: HomeFragment,
   val item: RadioStationGenreSearchBean.Data.CollectionBean
) : (SelectNationDialog) -> Unit {

   /**
    * Launched in the fragment's lifecycleScope, so the cancel work stops once that lifecycle is
    * destroyed.
    */
   override fun invoke(dialog: SelectNationDialog) {
      fragment.lifecycleScope.launch {
         cancelCollectDialog(dialog, fragment, item)
      }
   }
}

/**
 * The confirm of a row's heart: closes the dialog, then removes the favourite (server toggle, then
 * the local table) through the home view model.
 */
fun cancelCollectDialog(
   dialog: SelectNationDialog,
   fragment: HomeFragment,
   item: RadioStationGenreSearchBean.Data.CollectionBean
) {
   dialog.dialog.dismiss()
   fragment.viewModel.handleAction(FavoriteActionByRadioId(item))
}
