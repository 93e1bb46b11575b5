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
