/*
 * Result callback that logs the id and outcome, then calls the home view model's collection-list
 * fetch and favourite-state refresh whether or not the update succeeded.
 */
package com.galveria.airadio.module.home

import android.util.Log
import com.galveria.airadio.module.app.ResultCallback
import util.Logger2

class HomeViewModelUpdateListener(val viewModel: HomeViewModel) : ResultCallback {

   override fun onResult(id: String, success: Boolean) {
      Logger2.log(Log.DEBUG, "HomeViewModel", "update: " + id + " " + success)

      viewModel.fetchUserCollectionList()
      viewModel.getFavoriteState()
   }
}
