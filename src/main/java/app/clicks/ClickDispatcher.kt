/*
 * Routes clicks from many views through one View.OnClickListener. The constructor stores a target
 * object and an integer kind, and onClick uses kind to pick a branch that casts target to the
 * matching type and calls into it. The branches cover error-page retries, input clearing, password
 * visibility, chip selection with a login dialog and station refetch, home tabs, date-picker and
 * dialog dismissal, and player control menus. A target that does not match its kind fails the cast
 * only when a click arrives.
 */
package app.clicks

import androidx.core.content.ContextCompat
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import radio.adapter.RadioStationHeaderAdapter
import app.chips.ChipTags
import com.galveria.airadio.R
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.common.loadsir.HomeErrorCallBack
import com.galveria.airadio.common.views.MyChipGroup
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.home.HomeLayout
import com.galveria.airadio.module.login.DialogLifecycleListener
import com.galveria.airadio.module.login.LoginView
import com.galveria.airadio.module.nation.ErrorClick
import com.galveria.airadio.module.nation.LocaleFragment
import com.galveria.airadio.module.radiostations.FetchStationRequest
import com.galveria.airadio.module.radiostations.AllTypeFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.zy.multistatepage.state.ErrorState
import telrania.DialogLoginHolder
import listeners.ChipClickReceiver
import playerui.ControlViewAdapter
import playerui.ControlsLayoutManager
import playerui.PlayerIds
import playerui.PlayerStrings
import playerui.SettingsRowHolder
import dialog.LoginDialogData
import textfield.InputController
import textfield.PanelController
import textfield.PasswordToggle
import util.Logger2
import util.NetworkChecker
import utils.ToastUtils

/**
 * Holds no state beyond the two constructor values, so one instance can be set on any number of
 * views.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                ErrorCallBack.handleClick(target as ErrorCallBack, v)
            }

            1 -> {
                HomeErrorCallBack.handleClick(target as HomeErrorCallBack, v)
            }

            2 -> {
                // Nothing happens when input is null. Otherwise the text is cleared first and
                // resetInput runs after the field is empty.
                val controller = target as InputController
                controller.input?.apply {
                    text?.clear()
                    controller.resetInput()
                }
            }

            3 -> {
                (target as PanelController).dismissPanel()
            }

            4 -> {
                val toggle = target as PasswordToggle
                toggle.inputView?.apply {
                    // selectionEnd is read before the transformation swap and restored after it,
                    // so the cursor stays where it was. It is -1 when the view has no selection,
                    // and the pos >= 0 check skips that case.
                    val pos = selectionEnd
                    // Each click flips the state: a PasswordTransformationMethod is removed, and
                    // anything else, including none, is replaced by the shared instance.
                    if (transformationMethod is PasswordTransformationMethod) {
                        toggle.inputView!!.transformationMethod = null
                    } else {
                        toggle.inputView!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0) {
                        toggle.inputView!!.setSelection(pos)
                    }
                    toggle.refresh()
                }
            }

            5 -> {
                val group = target as MyChipGroup
                // v must be a TextView; any other view throws ClassCastException here.
                var textChip: TextView = v as TextView
                Log.d("MyChipGroup", "onClick:onClick ")
                // Two different tags are read. The keyed tag under ChipTags.tagKey is the value
                // compared with selectedTag and defaults to -1 when it is absent or not an Int.
                // The plain view tag is what the -12 and -13 checks below compare.
                val tag : Int = textChip.getTag(ChipTags.tagKey) as? Int ?: -1
                // -12 / -13：展开 / 收起按钮
                if (textChip.tag == -12) {
                    group.showMore(true)
                    val listener = group.itemClickListener
                    (listener as ChipClickReceiver?)?.onShowMoreChanged(true)
                } else if (textChip.tag == -13) {
                    group.showMore(false)
                    val listener = group.itemClickListener
                    (listener as ChipClickReceiver?)?.onShowMoreChanged(false)
                } else if (group.selectedTag == tag) {
                    // A click on the chip whose keyed tag already equals selectedTag only logs, so
                    // no selection or fetch is redone.
                    Logger2.log(Log.DEBUG, "MyChipGroup", "${group.selectedTag}" + " 重复点击")
                } else {
                    // When this holds, a login dialog is shown instead, and selectedTag and the
                    // chip selection stay unchanged.
                    if (LoginManager.hasMembershipPower2()) {
                        val context = group.context

                        // 检查网络
                        if (!NetworkChecker.isConnected()) {
                            // With no network, a toast is shown and onClick returns before any
                            // dialog is built.
                            ToastUtils.show(R.string.net_error)
                            return
                        }

                        val view = LoginView(context)
                        val dialog = LoginDialogData.create(view)

                        dialog.setListener(DialogLifecycleListener(view, 0))
                        dialog.showWithBackground(
                            ContextCompat.getColor(
                                context,
                                R.color.black_50_dialog_bg
                            )
                        )
                    } else {
                        // selectedTag is set before the loop. A repeat click then hits the
                        // duplicate branch even if the steps below throw.
                        group.selectedTag = tag
                        try {
                            // For example, in a group of four chips where the second is clicked,
                            // child 1 ends selected and children 0, 2 and 3 end deselected. A null
                            // child throws, and the catch below ends the step.
                            for (i in 0 until group.childCount) {
                                val child = group.getChildAt(i) ?: throw IndexOutOfBoundsException()
                                if (child.equals(textChip)) {
                                    child.isSelected = true
                                    continue
                                }
                                child.isSelected = false
                            }

                            // This runs only when a listener is set. The keyword is the chip text,
                            // or null for keyed tag 0. For example, a chip tagged 4 reading Jazz
                            // sets the filter keyword to Jazz and then dispatches the
                            // FetchStationRequest.
                            group.itemClickListener?.let { l ->
                                val keywords = if (tag != 0) textChip.text.toString() else null
                                val owner = ((l as ChipClickReceiver).adapter as RadioStationHeaderAdapter).owner
                                // No fetch happens when the adapter has no owner, but the chip
                                // selection made above still stands.
                                if (owner != null) {
                                    val fragment = owner.fragment
                                    fragment.viewModel.filter.keyword = keywords
                                    fragment.viewModel.dispatch(FetchStationRequest("onItemClick", true))
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // Any exception above, including a failed listener or adapter cast, ends
                        // the step silently. selectedTag keeps its new value.
                        Log.d("MyChipGroup", "onClick: " + group.selectedTag)
                    }
                }
            }

            6 -> {
                HomeLayout.onTabButtonClick(
                    target as HomeLayout,
                    v
                )
            }

            7 -> {
                val fragment = target as LocaleFragment
                Logger2.log(Log.DEBUG, "LocaleFragment", ":errorView.tvRefresh ")
                fragment.viewModel.handleAction(ErrorClick.INSTANCE)
                Logger2.log(Log.DEBUG, "LocaleFragment", "onErrorClick: ")
            }

            8 -> {
                val fragment = target as AllTypeFragment
                Logger2.log(Log.DEBUG, "AllTypeFragment", ":errorView.tvRefresh ")
                // Issues the same request type as a chip change, labelled errorView instead of
                // onItemClick.
                fragment.viewModel.dispatch(FetchStationRequest("errorView", true))
            }

            9 -> {
                (target as MaterialDatePicker<*>).dismiss()
            }

            10 -> {
                PlayerControlView.a(target as PlayerControlView)
            }

            11 -> {
                val controlView = (target as ControlViewAdapter).controlView
                // Nothing happens unless I2 is non-null and E1(29) returns true.
                val player = controlView.I2
                if (player != null && player.E1(29)) {
                    val params = controlView.I2.K0()
                    // After q0 is called, slot 1 of f.summaries receives the
                    // exo_track_selection_auto string, and then k is dismissed.
                    controlView.I2.q0(params.a().d(1).i(1).b())
                    val string = controlView.resources.getString(PlayerStrings.exo_track_selection_auto)
                    controlView.f.summaries[1] = string
                    controlView.k.dismiss()
                }
            }

            12 -> {
                val holder = target as SettingsRowHolder
                // Row 0 calls e with g and row 1 calls e with i, both with the same anchor z. Any
                // other row only dismisses k.
                val position = holder.rowIndex()
                val controlView = holder.controlView
                val anchor = controlView.z
                if (position == 0) {
                    controlView.e(controlView.g, anchor)
                } else if (position == 1) {
                    controlView.e(controlView.i, anchor)
                } else {
                    controlView.k.dismiss()
                }
            }

            13 -> {
                val controlView = (target as ControlViewAdapter).controlView
                val player = controlView.I2
                // Same guard as kind 11, but this branch builds with d(3).g() and leaves the
                // summaries untouched before dismissing k.
                if (player != null && player.E1(29)) {
                    val params = controlView.I2.K0()
                    controlView.I2.q0(params.a().d(3).g().b())
                    controlView.k.dismiss()
                }
            }

            14 -> {
                val layoutManager = target as ControlsLayoutManager
                // The hide timer is reset on every click here, even for ids that match neither
                // overflow button.
                layoutManager.resetHideTimer()
                if (v.id == PlayerIds.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start()
                } else if (v.id == PlayerIds.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start()
                }
            }

            // When dialog is null, the click does nothing.
            15 -> {
                (target as DialogLoginHolder).dialog?.dismiss()
            }

            else -> {
                // Reached for every kind not listed above, including negative ones.
                ErrorState.a(target as ErrorState, v)
            }
        }
    }
}
