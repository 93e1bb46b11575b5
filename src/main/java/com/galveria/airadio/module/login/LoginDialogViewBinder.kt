/*
 * Binds one of two inflated login layouts into a LoginView and starts the coroutine that drives
 * it. The order of the constructor arguments picks the mode: controller first gives the
 * email-entry panel, and dialog first gives the QR panel. In both modes bindView looks up each
 * required child by id and builds a holder from them. It then wires focus effects, adds the layout
 * to one of the dialog's panels and launches a job in dialog.scope. That job's handle is kept on
 * the controller, as vipJob for the QR panel and pollJob for the email panel. A missing child
 * stops binding with an exception that names the first absent id.
 */
package com.galveria.airadio.module.login

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import binding.LoginDialogHolder
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.galveria.airadio.R
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import holder.ContainerHolder
import inflater.ViewBinder
import kotlinx.coroutines.launch
import settings.AppSettings
import util.Logger2
import util.ViewEffectUtil

class LoginDialogViewBinder : ViewBinder {
    /**
     * 0 selects the QR branch of bindView, and any other value selects the email branch; the two
     * constructors set only 0 or 1.
     */
    val mode: Int
    val controller: LoginStateController
    val dialog: LoginView

    /**
     * This has the same parameter types as the other constructor in swapped order, so swapping the
     * arguments at a call site switches which panel gets bound.
     */
    constructor(controller: LoginStateController, dialog: LoginView) {
        mode = 1
        this.controller = controller
        this.dialog = dialog
    }

    constructor(dialog: LoginView, controller: LoginStateController) {
        mode = 0
        this.dialog = dialog
        this.controller = controller
    }

    override fun bindView(view: View) {
        when (mode) {
            0 -> {
                // missingId is moved on before each lookup, so when one fails the throw below
                // reports exactly that id. image_icon and tv_bottom are only checked for presence
                // and are not kept.
                var missingId = R.id.image_icon
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                    missingId = R.id.image_rqCode
                    val imageRqCode = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (imageRqCode != null) {
                        missingId = R.id.maskLayer
                        val maskLayer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                        if (maskLayer != null) {
                            missingId = R.id.tv_bottom
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                missingId = R.id.tv_top
                                val tvTop = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                if (tvTop != null) {
                                    val root = view as ConstraintLayout
                                    val qrPanel = ContainerHolder(root, imageRqCode, maskLayer, tvTop, 3)

                                    // These params are set on root itself because the addView call
                                    // below passes none, so leftLayout is offered WRAP_CONTENT
                                    // sizing centred horizontally from them.
                                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    params.gravity = Gravity.CENTER_HORIZONTAL
                                    root.layoutParams = params
                                    ViewEffectUtil.setFocusEffect(arrayOf(maskLayer), floatArrayOf(0.5f))
                                    // Set before the launch and the text update below. Effect
                                    // handlers reach the QR image and mask through
                                    // dialog.vipBinding and do nothing while it is null.
                                    dialog.vipBinding = qrPanel

                                    // leftOpenVipBind runs in dialog.scope, so it is cancelled
                                    // with that scope; the Job is kept in controller.vipJob as a
                                    // handle for cancelling it sooner.
                                    controller.vipJob = dialog.scope.launch {
                                        leftOpenVipBind(this, dialog)
                                    }

                                    (dialog.vipBinding?.tvTop as AppCompatTextView?)?.apply {
                                        // ANONYMOUS users are asked to activate. VIP users and
                                        // every other user type, including a null value, get the
                                        // renew prompt.
                                        text = when (LoginManager.userType.value) {
                                            UserType.ANONYMOUS -> {
                                                StringUtils.getString(R.string.scan_to_activate)
                                            }

                                            UserType.VIP -> {
                                                StringUtils.getString(R.string.scan_to_renew)
                                            }

                                            else -> {
                                                StringUtils.getString(R.string.scan_to_renew)
                                            }
                                        }
                                    }

                                    // The !! relies on the assignment to dialog.vipBinding above.
                                    // The panel is attached only after its job and text are set
                                    // up.
                                    dialog.leftLayout.addView(dialog.vipBinding!!.root as ConstraintLayout)
                                    return
                                }
                            }
                        }
                    }
                }
                // This line is reached only when a lookup failed; getResourceName turns the stored
                // id into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // This is the same fail-fast lookup chain as the QR branch; guideline_center and
                // tv_login are checked for presence only.
                var missingId = R.id.bt_next
                val btNext = ViewBindings.findChildViewById<ShapeButton>(view, missingId)
                if (btNext != null) {
                    missingId = R.id.bt_pre
                    val btPre = ViewBindings.findChildViewById<ShapeButton>(view, missingId)
                    if (btPre != null) {
                        missingId = R.id.et_input
                        val etInput = ViewBindings.findChildViewById<ShapeEditText>(view, missingId)
                        if (etInput != null) {
                            missingId = R.id.guideline_center
                            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                                missingId = R.id.image_loading
                                val imageLoading = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                if (imageLoading != null) {
                                    missingId = R.id.tv_detail
                                    val tvDetail = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                    if (tvDetail != null) {
                                        missingId = R.id.tv_login
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                            val layout = view as ConstraintLayout
                                            val holder = LoginDialogHolder(layout, btNext, btPre, etInput, imageLoading, tvDetail)
                                            // setCompoundDrawables uses the drawable's bounds as
                                            // given, so they are fixed here at 13 dp square. If
                                            // the drawable cannot be loaded, tvDetail gets no left
                                            // drawable.
                                            val errorDrawable =
                                                AppCompatResources.getDrawable(tvDetail.context, R.drawable.ic_warning)?.apply {
                                                    setBounds(0, 0, SizeUtils.dp2px(13f), SizeUtils.dp2px(13f))
                                                }
                                            tvDetail.setCompoundDrawables(errorDrawable, null, null, null)
                                            Logger2.log(Log.DEBUG, "BaseLoginDialog", "emailLogin: " + AppSettings.emailLogin)
                                            // A saved email is prefilled; a blank value leaves the
                                            // field as inflated.
                                            if (AppSettings.emailLogin.isNotBlank()) {
                                                etInput.setText(AppSettings.emailLogin)
                                            }
                                            // Only bt_pre gets a click listener in this method.
                                            btPre.setOnClickListener(LoginClickListener(holder, dialog, 1))
                                            ViewEffectUtil.setFocusEffect(arrayOf(btNext, btPre), floatArrayOf(0.5f, 0.5f))
                                            // Unlike the QR branch, this branch passes the layout
                                            // params directly to addView.
                                            dialog.centerLayout.addView(
                                                layout,
                                                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
                                            )
                                            // The email login coroutine's Job goes to
                                            // controller.pollJob, and LoginUiStateHandler cancels
                                            // it when the state becomes LoggingView.
                                            controller.pollJob = dialog.scope.launch {
                                                emailLoginBind(this, holder, dialog, controller)
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
