/*
 * Handles taps on settings rows by reading the SettingState at the clicked position and branching
 * on its type. Autorun and background-play rows flip their select flag, write it to AppSettings
 * and refresh only that row. Login, contact and feedback rows open dialogs. Version check runs the
 * fragment's checkVersion, and all other types are ignored.
 */
package com.galveria.airadio.module.setting

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galveria.airadio.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.galveria.airadio.FMApplication
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.common.TypedDelegate
import com.galveria.airadio.dao.entity.DialogActionHandler
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.login.DialogLifecycleListener
import telrania.DialogLoginHolder
import dialog.LoginDialogData
import java.util.Locale
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import settings.AppSettings
import util.Logger2

class SettingItemClickListener(private val fragment: SettingFragment) : BaseQuickAdapter.OnItemClickListener<Any> { //item点击事件
        override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
            // Every adapter item must be a non-null SettingState, or the assertion or cast throws.
            val item = adapter.getItem(position)!! as SettingState

            when (item.type) {
                SettingType.LOGIN -> {
                    fragment.showLoginDialog()
                    Logger2.e(Log.DEBUG, "SettingFragment", "actionLogin: " + LoginManager.userType.value)
                }
                SettingType.AUTORUN -> {
                    Logger2.e(Log.DEBUG, "SettingFragment", "setOnItemClick: AUTORUN")
                    // The row's state is flipped in place first, so the stored setting and the
                    // displayed switch get the same value. notifyItemChanged then rebinds just
                    // this row.
                    item.select = !item.select
                    AppSettings.autorun = item.select
                    adapter.notifyItemChanged(position)
                }
                SettingType.CONTACT_ONLINE -> {
                    val context = fragment.requireContext()
                    val holder = DialogLoginHolder(context)
                    LoginDialogData.build(holder).apply {
                        setDialogLifecycleCallback(DialogLifecycleListener(holder, 1))
                        setMaskColor(ContextCompat.getColor(context, R.color.black_50_dialog_bg))
                    }.show()
                }
                SettingType.PLAY_IN_BACKGROUND -> {
                    Logger2.e(Log.DEBUG, "SettingFragment", "setOnItemClick: BACKGROUND")
                    item.select = !item.select
                    AppSettings.playInBackground = item.select
                    adapter.notifyItemChanged(position)
                }
                SettingType.VERSION_CHECK -> {
                    Logger2.e(Log.DEBUG, "SettingFragment", "actionVersionCheck: ")
                    // The check runs in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment's lifecycle ends.
                    fragment.lifecycleScope.launch {
                        fragment.checkVersion()
                    }
                }
                SettingType.FEEDBACK -> {
                    Logger2.e(Log.DEBUG, "SettingFragment", "actionFeedback: ")
                    // This becomes null if the config value, its base or its email is missing.
                    val email: String? = fragment.appViewModel.cfgData.value?.base?.email
                    // 未配置邮箱时使用默认联系方式
                    val detail: String = if (email.isNullOrEmpty()) {
                        // With no email configured, the detail is the localized feedback text
                        // followed by one space and the fallback address.
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            fragment.getString(R.string.setting_detail_problem_feedback),
                            "feedback@mail.example"
                        )
                    } else email
                    // Each action lambda builds a new DialogActionHandler every time it runs,
                    // passing the clicked argument straight through.
                    SelectNationDialog(
                        fragment.getString(R.string.feedback),
                        detail,
                        "",
                        { DialogActionHandler(5)(it) },
                        fragment.getString(R.string.setting_ok),
                        { DialogActionHandler(6)(it) },
                        true
                    ).also {
                        LoginDialogData.build(it).apply {
                            setDialogLifecycleCallback(TypedDelegate(0))
                            // The mask color is resolved from the application context here, while
                            // the contact branch uses the fragment's own context.
                            setMaskColor(ContextCompat.getColor(FMApplication.appProperties.getContext(), R.color.black_50_dialog_bg))
                        }.show()
                    }
                }
                else -> {
                }
            }
        }
    }
