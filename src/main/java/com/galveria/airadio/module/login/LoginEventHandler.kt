/*
 * Dispatches a callback value by kind, casting owner and value to the types that kind expects; a
 * mismatched pair fails with a ClassCastException. Kind 0 starts logoutDialog for a
 * SelectNationDialog. Kind 1 applies a LoginEffect to the LoginView's QR panel or reports success
 * to its controller. Any other kind passes an OnSuccessResult's res to a LoginStateController.
 */
package com.galveria.airadio.module.login

import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.galveria.airadio.common.SelectNationDialog
import kotlinx.coroutines.launch
import util.Logger2

class LoginEventHandler(val owner: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val confirmDialog = value as SelectNationDialog
                val loginView = owner as LoginView
                Logger2.log(Log.DEBUG, "BaseLoginDialog", "actionLogin: cancelAction")
                // logoutDialog is launched in the view's scope rather than run inline, so invoke
                // returns at once.
                loginView.scope.launch {
                    logoutDialog(confirmDialog, loginView)
                }
            }

            // Effects on the QR image or mask are dropped while vipBinding is null.
            1 -> when (val effect = value as LoginEffect) {
                is LoadImage -> {
                    ((owner as LoginView).vipBinding?.imageQrCode as AppCompatImageView?)?.apply {
                        val res = effect.res
                        // Coil loads effect.res asynchronously and sets the result on this QR
                        // image view.
                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(res).target(this).build())
                    }
                }

                is MaskLayerVisibility -> {
                    ((owner as LoginView).vipBinding?.maskLayer as FrameLayout?)?.visibility = effect.visibility
                }

                is SetImageBitmap -> {
                    ((owner as LoginView).vipBinding?.imageQrCode as AppCompatImageView?)?.setImageBitmap(effect.bitmap)
                }

                is OnSuccess -> {
                    (owner as LoginView).controller.onLoginSuccess(effect.res)
                }
            }

            else -> {
                (owner as LoginStateController).onLoginSuccess((value as OnSuccessResult).res)
            }
        }
    }
}
