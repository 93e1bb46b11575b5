/*
 * Carries out the main screen's UI reactions: page states, upgrade prompts, navigation to the
 * station list, and the quit flow on back press. Kinds chain into one another. The back-press
 * branch builds a quit dialog whose ok button is a kind 0 instance. The page-state branch gives
 * the error page a kind 1 instance as its listener. All work goes through the activity passed in.
 */
package com.galveria.airadio.module.main

import app.util.AppBase
import com.blankj.utilcode.util.StringUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.galveria.airadio.FMApplication
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.common.TypedDelegate
import com.galveria.airadio.common.loadsir.HomeErrorCallBack
import com.galveria.airadio.common.loadsir.HomeLoadingCallback
import com.galveria.airadio.dao.entity.DialogActionHandler
import com.galveria.airadio.module.setting.ForceUpdateDialog
import com.zy.multistatepage.state.SuccessState
import dialog.LoginDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galveria.airadio.R
import settings.AppSettings
import dialog.UpgradeDialog

/**
 * Dispatches on kind: 0 closes the quit dialog, 1 retries from the error page, 2 renders a
 * MainAction, and any other value handles back press. Each kind casts arg to a different type, so a
 * mismatched argument throws ClassCastException.
 */
class MainActivityAction(
    val activity: MainActivity,
    val kind: Int
) : (Any) -> Unit {
    // "Play in background": the screens close 300 ms after the prompt; the process and its player
    // service go on.
    private val remindQuitBlock: suspend CoroutineScope.() -> Unit = {
        delay(300)
        ActivityUtils.finishAllActivities()
    }

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as SelectNationDialog

                arg.dialog.dismiss()
                // lifecycleScope cancels the coroutine if the activity is destroyed, so a
                // destroyed activity never reaches the delayed finish.
                activity.lifecycleScope.launch(block = remindQuitBlock)
            }
            1 -> {
                arg as HomeErrorCallBack

                // Retry dispatches SwitchDoMainClick and then LoadInitData(false) through
                // MainRetryAction.
                arg.retry(MainRetryAction(activity))
            }
            2 -> {
                arg as MainAction

                val multiStateContainer = activity.multiStateContainer
                // Each page state passes its state class and a FunctionWrapper listener to the
                // container's a method. Loading and success get an empty lambda; error gets a kind
                // 1 action so its retry can reload. Any MainAction not matched here does nothing.
                when (arg) {
                    is Loading -> multiStateContainer.a(
                        HomeLoadingCallback::class.java,
                        FunctionWrapper(0) { }
                    )
                    is Error -> multiStateContainer.a(
                        HomeErrorCallBack::class.java,
                        FunctionWrapper(0, MainActivityAction(activity, 1))
                    )

                    is Success -> multiStateContainer.a(
                        SuccessState::class.java,
                        FunctionWrapper(0) { }
                    )
                    is ShowUpgradeDialog -> {
                        val force = arg.force
                        val upgrade = arg.upgrade
                        if (force) {
                            // A forced upgrade is wrapped in LoginDialogData and shown with the
                            // black_50_dialog_bg colour resolved from the activity. An optional
                            // one is shown directly as UpgradeDialog.
                            LoginDialogData.create(
                                ForceUpdateDialog(
                                    activity, upgrade
                                )
                            ).show(ContextCompat.getColor(activity, R.color.black_50_dialog_bg))

                        } else {
                            UpgradeDialog(activity, upgrade).show()
                        }
                    }
                    is NavigateAll -> activity.navController.navigate(
                        R.id.module_all_radio_stations,
                        bundleOf("key_first" to true)
                    )
                }
            }
            else -> {
                arg as OnBackPressedCallback

                // The prompt appears only when it is not skipped and playback is active. Otherwise
                // control reaches finishAllActivities() straight away.
                if (!AppSettings.skipQuitPrompt) {
                    val isPlaying = AppBase.playViewModel().playbackState.value.isPlaying
                    if (isPlaying) {
                        val msg = StringUtils.getString(R.string.prompt_close_app)
                        val tips = StringUtils.getString(R.string.prompt_close_or_background)
                        val okText = StringUtils.getString(R.string.play_in_background)
                        val cancelText = StringUtils.getString(R.string.action_completely_close)
                        // Cancel, labelled as closing completely, is passed to
                        // DialogActionHandler(3). Ok, labelled as playing in the background, goes
                        // to a kind 0 action, which dismisses the dialog and finishes the
                        // activities 300 ms later.
                        val btnAction = DialogActionHandler(3)
                        val btnActionHandler = MainActivityAction(activity, 0)

                        val data = LoginDialogData.create(
                            SelectNationDialog(
                                title = msg,
                                detail = tips,
                                cancelText = cancelText,
                                cancelListener = { btnAction(it) },
                                okText = okText,

                                okListener = btnActionHandler,
                                cancelable = true
                            )
                        )
                        data.setCallback(TypedDelegate(0))

                        // Here the backdrop colour is resolved from the application instance
                        // rather than the activity.
                        data.show(ContextCompat.getColor(FMApplication.instance, R.color.black_50_dialog_bg))
                        // Returning here skips finishAllActivities(), so nothing further happens until the user
                        // picks a button.
                        return
                    }
                }
                ActivityUtils.finishAllActivities()
            }
        }
    }
}
