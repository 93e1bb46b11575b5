/*
 * Applies each LoginState emitted during email login. It enables or disables the next button and
 * starts or stops the loading spin. On LoggingView it tears down the login panels and switches the
 * dialog to the centre loading panel. That branch reaches the dialog through dialog.controller and
 * the controller's dialog rather than through the constructor fields.
 */
package com.galveria.airadio.module.login

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import anim.AnimUtil
import binding.LoginDialogHolder
import com.galveria.airadio.R
import kotlinx.coroutines.launch

class LoginUiStateHandler(
    val binding: LoginDialogHolder,
    val controller: LoginStateController,
    val dialog: LoginView
) : (LoginState) -> Unit {
    override fun invoke(value: LoginState) {
        when (value) {
            is LoginButtonEnabled -> {
                binding.btNext.isEnabled = value.enabled
            }

            is StartAnimation -> {
                if (value.animate) {
                    // Clearing first keeps repeated StartAnimation(true) states from stacking
                    // animations on the image.
                    AnimUtil.clearAnimation(binding.imageLoading)
                    RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 1000
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.RESTART
                        binding.imageLoading.startAnimation(this)
                    }
                    binding.imageLoading.visibility = View.VISIBLE
                } else {
                    AnimUtil.clearAnimation(binding.imageLoading)
                    binding.imageLoading.visibility = View.GONE
                }
            }

            is LoggingView -> {
                val loginController = dialog.controller
                val uuid = value.uuid
                // The email login poll and any active pending job are cancelled before pendingJob
                // is reassigned below, so a running job is not left without a handle.
                loginController.pollJob?.takeIf { it.isActive }?.cancel(null)
                val loginView = loginController.dialog
                loginView.pendingJob?.takeIf { it.isActive }?.cancel(null)
                loginView.mBinding.ivBg.visibility = View.GONE
                loginView.centerLine.visibility = View.GONE
                loginView.leftLayout.removeAllViews()
                loginView.rightLayout.removeAllViews()
                loginView.centerLayout.removeAllViews()
                // Mode 0 of LoginStateViewBinder builds the spinning centre panel in the now-empty
                // centre layout.
                loginView.panelInflater.value.inflate(R.layout.dialog_login_center, LoginStateViewBinder(loginView, 0))
                // loggingInit gets the uuid carried by the LoggingView state, and its Job becomes
                // the new pendingJob.
                loginView.pendingJob = loginView.scope.launch {
                    loggingInit(this, loginView, uuid, loginController)
                }
            }
        }
    }
}
