/*
 * Routes a click on a child view inside a list row to a handler picked by the integer type given
 * at construction, and casts the host fragment to the class that type expects. Type 0 (home) opens
 * a modal dialog, and the row is un-favourited only after the user confirms. Types 1 (all-types)
 * and 2 (detail) send a collect click, with the row's play record and position, to their view
 * models. Any other value (search) needs a non-anonymous user, and otherwise shows the login
 * dialog. If the type does not match the fragment's class, the cast throws ClassCastException.
 */
package com.galveria.airadio.module.home

import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.StringUtils
import android.view.View
import com.galveria.airadio.FMApplication
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.common.TypedDelegate
import com.galveria.airadio.dao.entity.DialogActionHandler
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.module.radiostations.AllTypeFragment
import com.galveria.airadio.module.radiostations.CollectItemClick as ItemClick
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelBean
import com.galveria.airadio.module.radiostations.detail.CollectItemClick
import com.galveria.airadio.module.radiostations.detail.RadioDetailFragment
import com.galveria.airadio.module.search.CollectRS as CollectRadioStationEvent
import com.galveria.airadio.module.search.SearchFragment
import com.galveria.airadio.sharelib.BaseFragment
import dialog.LoginDialogData as ModalDialog
import androidx.core.content.ContextCompat
import com.galveria.airadio.R
import util.NetworkChecker
import utils.ToastUtils

class ItemClickListener(private val fragment: BaseFragment<*>, private val type: Int) : BaseQuickAdapter.OnItemChildClickListener<Any> {

   override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
      when (type) {
         0 -> {
            val fragment = fragment as HomeFragment
            // The network check runs before the row is read, so an offline click only shows the
            // error toast and opens no dialog.
            if (!NetworkChecker.isConnected()) {
               ToastUtils.show(R.string.net_error)
               return
            }
            val item = adapter.getItem(position) as RadioStationGenreSearchBean.Data.CollectionBean
            val titleString = StringUtils.getString(R.string.cancle_collect)
            val detailString = StringUtils.getString(R.string.collect_detail)
            val okString = StringUtils.getString(R.string.home_ok)
            val cancelString = StringUtils.getString(R.string.cancel)
            // The cancel button goes through DialogActionHandler(1). The confirm button runs
            // CancelCollectCallback, which launches in the fragment's lifecycle scope, dismisses
            // the dialog and dispatches FavoriteActionByRadioId for this row.
            val onCancel = DialogActionHandler(1)
            val onConfirm = CancelCollectCallback(fragment, item)
            // Argument order is title, detail, cancel label, cancel action, confirm label, then
            // confirm action.
            val modalDialog = SelectNationDialog(
               titleString,
               detailString,
               cancelString,
               { onCancel(it) },
               okString,
               onConfirm,
               true
            )
            val dialog = ModalDialog.build(modalDialog)
            dialog.setCallback(
               TypedDelegate(0)
            )
            // The mask colour is resolved through the application-wide context, not the fragment's
            // own context.
            dialog.setMaskColor(
               ContextCompat.getColor(
                  FMApplication.appProperties.getContext(),
                  R.color.black_50_dialog_bg,
               )
            )
            dialog.show()
         }

         1 -> {
            val allTypeFragment: AllTypeFragment = fragment as AllTypeFragment

            // Nullable cast, so a missing row is ignored, as is any row that isn't a
            // RadioModelBean.
            val model = adapter.getItem(position) as RadioModel?
            if (model is RadioModelBean) {
               allTypeFragment.viewModel.dispatch(ItemClick(model.playRecord, position))
            }
         }

         2 -> {
            val fragment = fragment as RadioDetailFragment
            val model = adapter.getItem(position) as RadioModel?
            if (model is RadioModelBean) {
               // Unlike type 1, this goes through handleIntent, and no login or network check
               // happens here first.
               fragment.viewModel.handleIntent(CollectItemClick(model.playRecord, position))
            }
         }

         else -> {
            val fragment = fragment as SearchFragment
            // Anonymous users get a toast plus the login dialog, and the row is never read. Other
            // users dispatch CollectRS with the record and its position.
            if (LoginManager.userType.value == UserType.ANONYMOUS) {
               ToastUtils.show(R.string.please_login_first)
               fragment.showLoginDialog()
            } else {
               // This is a non-null cast, so a row of any other type throws here.
               val item = adapter.getItem(position) as RadioStationGenreSearchBean.Data.Record
               fragment.viewModel.handleEvent(CollectRadioStationEvent(item, position))
            }
         }
      }
   }
}
