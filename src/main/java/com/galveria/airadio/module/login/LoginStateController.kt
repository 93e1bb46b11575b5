package com.galveria.airadio.module.login

import android.util.Log
import android.view.View
import androidx.media3.exoplayer.MultiCallback
import com.galveria.airadio.R
import com.galveria.airadio.common.MultiTypeAdapter
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import util.Logger2

/**
 * Switches the panels of a [LoginView] between its states.
 */
class LoginStateController(val dialog: LoginView) {
    /**
     * Both jobs are only cancelled in this class, and only while still active; a null or finished
     * job is skipped.
     */
    var vipJob: Job? = null
    var pollJob: Job? = null
    /**
     * Hides the background image, stops both jobs, clears all panels and loads the right panel.
     */
    fun resetViews() {
        val view = dialog
        view.mBinding.ivBg.visibility = View.GONE
        pollJob?.takeIf { it.isActive }?.cancel()
        vipJob?.takeIf { it.isActive }?.cancel()
        view.centerLine.visibility = View.GONE
        view.leftLayout.removeAllViews()
        view.rightLayout.removeAllViews()
        view.centerLayout.removeAllViews()
        // The PanelInflater is created on first access to panelInflater and reused after that.
        view.panelInflater.value.inflate(R.layout.dialog_login_right, LoginDialogViewBinder(this, view))
    }
    /**
     * Restarts the dialog scope, clears all panels and loads the left panel together with
     * the panel that fits the current user type.
     */
    fun showPanels() {
        val view = dialog
        // The old scope is cancelled and replaced first, so coroutines launched in it stop before
        // new panels are bound.
        view.scope?.takeIf { it.isActive }?.cancel()
        view.scope = MainScope()
        view.leftLayout.removeAllViews()
        view.rightLayout.removeAllViews()
        view.centerLayout.removeAllViews()
        // When LoginView builds this controller, view.controller is this same instance, so this is
        // the same vipJob.
        val controller = view.controller
        controller.vipJob?.takeIf { it.isActive }?.cancel()
        val view1 = controller.dialog
        view1.mBinding.ivBg.visibility = View.VISIBLE
        view1.panelInflater.value.inflate(R.layout.dialog_left, LoginDialogViewBinder(view1, controller))
       // Anonymous users get the not-logged-in panel. Every other user type gets the logged-in
       // panel.
       if (LoginManager.userType.value == UserType.ANONYMOUS) {
            view1.rightLayout.removeAllViews()
            val benefits = view1.context.resources.getStringArray(R.array.vipDialog_array)
            val multiTypeAdapter = MultiTypeAdapter(1)
            view1.panelInflater.value.inflate(
                R.layout.dialog_not_login,
                DialogContentInitializer(multiTypeAdapter, benefits, view1)
            )
        } else {
            view1.panelInflater.value.inflate(R.layout.dialog_logined, LoginStateViewBinder(view1, 1))
        }
    }
    /**
     * Stops pending work, clears the whole UI and loads the center panel for the given code.
     */
    fun onLoginSuccess(statusCode: Int) {
        // Unlike the other resets, this also stops pendingJob and the spin animation before
        // clearing the panels.
        Logger2.log(Log.DEBUG, "BaseLoginDialog", "loginSuccess: ")
        val view = dialog
        view.pendingJob?.takeIf { it.isActive }?.cancel()
        pollJob?.takeIf { it.isActive }?.cancel()
        vipJob?.takeIf { it.isActive }?.cancel()
        view.spinAnimation?.cancel()
        view.centerLine.visibility = View.GONE
        view.mBinding.ivBg.visibility = View.GONE
        view.leftLayout.removeAllViews()
        view.rightLayout.removeAllViews()
        view.centerLayout.removeAllViews()
        // statusCode is passed unchanged to the center panel's binder.
        view.panelInflater.value.inflate(R.layout.dialog_login_center, MultiCallback(statusCode, view, 3))
    }
}
