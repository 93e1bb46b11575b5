/*
 * Builds the two post-login panels of a LoginView from inflated layouts, chosen by mode. Mode 0
 * fills the centre panel with a spinning loading image, a warning drawable and a button. Any other
 * mode fills the right panel with the signed-in account's masked email, a membership line coloured
 * by days left, and a logout button. Both modes hand clicks to BaseLoginClickListener with
 * different kinds. vipDaysLeft turns the expiry timestamp from LoginManager into the day count
 * behind the membership text and colour.
 */
package com.galveria.airadio.module.login

import app.util.AppBase
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import binding.FiveViewBinding
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.galveria.airadio.FMApplication
import com.galveria.airadio.R
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.hjq.shape.view.ShapeButton
import inflater.ViewBinder
import java.util.concurrent.TimeUnit
import util.ViewEffectUtil

class LoginStateViewBinder(val dialog: LoginView, val mode: Int) : ViewBinder {
    override fun bindView(view: View) {
        when (mode) {
            0 -> {
                val loading = FiveViewBinding.bindLoginCenter(view)
                // The dialog holds one spin animation. Cancelling the old one first stops an
                // earlier binding's spin before the reference is replaced.
                dialog.spinAnimation?.cancel()
                // Makes one full turn about the view's centre every 1000 ms, repeating until
                // cancelled.
                dialog.spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 1000
                }
                dialog.spinAnimation!!.repeatCount = Animation.INFINITE
                dialog.spinAnimation!!.repeatMode = Animation.RESTART
                with(loading.d as AppCompatImageView) {
                    setImageResource(R.mipmap.icon_loading)
                    startAnimation(dialog.spinAnimation)
                }
                // Bounds must be set by hand for setCompoundDrawables; a null drawable leaves no
                // left icon.
                val warningDrawable = AppCompatResources.getDrawable(FMApplication.instance, R.drawable.icon_warning_red)?.apply {
                    setBounds(0, 0, SizeUtils.dp2px(13f), SizeUtils.dp2px(13f))
                }
                (loading.e as AppCompatTextView).setCompoundDrawables(warningDrawable, null, null, null)

                val clickListener = BaseLoginClickListener(dialog, 2)
                (loading.c as ShapeButton).apply {
                    setOnClickListener(clickListener)
                    ViewEffectUtil.setFocusEffect(arrayOf(this), floatArrayOf(0.5f))
                }

                dialog.centerLayout.addView(
                    loading.root as ConstraintLayout,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
                )
            }

            else -> {
                // missingId tracks the lookup in progress, so the exception names the first absent
                // view; tv_login is checked for presence only.
                var missingId = R.id.bt_next
                val btNext = ViewBindings.findChildViewById<ShapeButton>(view, missingId)
                if (btNext != null) {
                    missingId = R.id.tv_email
                    val tvEmail = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (tvEmail != null) {
                        missingId = R.id.tv_login
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                            missingId = R.id.tv_vip_tip
                            val tvVipTip = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (tvVipTip != null) {
                                val layout = view as ConstraintLayout
                                val email = LoginManager.userInfo.value?.email
                                // With no email on record, the field is left empty rather than
                                // showing null.
                                tvEmail.text = email?.let { AppBase.maskEmail(it) } ?: ""

                                // 会员详情
                                val vipText = if (LoginManager.userType.value == UserType.ANONYMOUS) {
                                    // ANONYMOUS users see this text whatever their timestamp.
                                    StringUtils.getString(R.string.vip_expired_renew)
                                } else {
                                    // For other users, a positive day count is shown with its
                                    // number; for example, 36 hours left shows 1. Zero or negative
                                    // counts fall back to the string without a number.
                                    if (LoginManager.userInfo.value?.membershipTimeStamp.vipDaysLeft() > 0) {
                                        StringUtils.getString(
                                            R.string.vip_days_remaining,
                                            LoginManager.userInfo.value?.membershipTimeStamp.vipDaysLeft().toString()
                                        )
                                    } else {
                                        StringUtils.getString(R.string.membership_days_remaining)
                                    }
                                }
                                tvVipTip.text = vipText
                                // The colour ignores user type. More than 3 days left is green;
                                // anything else, including exactly 3 days, expiry or no timestamp,
                                // is red.
                                tvVipTip.setTextColor(
                                    if (LoginManager.userInfo.value?.membershipTimeStamp.vipDaysLeft() > 3) ContextCompat.getColor(FMApplication.instance, R.color.green_for_bg)
                                    else ContextCompat.getColor(FMApplication.instance, R.color.red)
                                )
                                btNext.text = StringUtils.getString(R.string.logout)

                                // The next button is relabelled as logout and given kind 4.
                                btNext.setOnClickListener(BaseLoginClickListener(dialog, 4))
                                ViewEffectUtil.setFocusEffect(arrayOf(btNext), floatArrayOf(0.5f))
                                // This panel goes into the right layout, whereas mode 0 uses the
                                // centre.
                                dialog.rightLayout.addView(
                                    layout,
                                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
                                )
                                return
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}

// Whole days of membership left; a remaining partial day counts as one.
private fun Long?.vipDaysLeft(): Long {
    // A null timestamp becomes 0, which yields 0 days. The value is compared with
    // System.currentTimeMillis, so it is read as epoch milliseconds.
    val expireAt = this ?: 0L
    // toDays truncates toward zero, so the round-up below applies only under one whole day. For
    // example, 50 hours left gives 2, 36 hours left gives 1, and 36 hours past expiry gives -1.
    var days = if (expireAt > 0L) TimeUnit.MILLISECONDS.toDays(expireAt - System.currentTimeMillis()) else 0L
    // 90 minutes left truncates to 0 and is raised to 1; 10 minutes past expiry also truncates to
    // 0 but stays 0.
    if (days == 0L && expireAt - System.currentTimeMillis() > 0L) {
        days = 1L
    }
    return days
}
