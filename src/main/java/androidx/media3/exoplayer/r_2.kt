package androidx.media3.exoplayer

import accessibility.ViewCommand
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.Drawables
import app.resources2.Strings
import com.galveria.airadio.module.login.BaseLoginClickListener
import com.galveria.airadio.module.login.LoginView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.collect.ImmutableList
import com.hjq.shape.view.ShapeButton
import java.util.Objects
import layout.ViewCallback
import session.ControllerState
import session.ControllerTask
import session.LayoutResolver
import ui.ContextUtils
import util.Assertions
import util.ListenerEvent

/**
 * One callback object serving several interfaces. c is the target and is cast per interface, b is
 * the int argument each path passes on, and a picks the branch in invoke.
 */
class r_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : ListenerEvent, ControllerTask, ViewCallback, ViewCommand {

    /**
     * Takes the target first and reorders the arguments into the primary (b, c, a) order.
     */
    constructor(c: Any?, b: Int, a: Int) : this(b, c, a)

    override fun onViewReady(view: View) {
        val loginView = c as LoginView
        val viewBinding = androidx.lifecycle.a1_2.k(view)

        val formatArgs = arrayOf<Any>()
        // b is used as a resource to format with an empty argument list.
        val message = android.support.v4.media.session.h_2.b0(b, *formatArgs)
        (viewBinding.f as AppCompatTextView).text = message

        (viewBinding.d as AppCompatImageView).setImageResource(Drawables.icon_success)
        (viewBinding.e as AppCompatTextView).visibility = 8

        val closeText = android.support.v4.media.session.h_2.b0(Strings.close)
        val closeButton = viewBinding.c as ShapeButton
        closeButton.text = closeText
        closeButton.setOnClickListener(BaseLoginClickListener(loginView, 1))

        ContextUtils.setPressedAlpha(arrayOf(closeButton), floatArrayOf(0.5f))

        val group = loginView.centerLayout
        // WRAP_CONTENT in both dimensions, centered horizontally within centerLayout.
        val params = FrameLayout.LayoutParams(-2, -2, 1)
        group.addView(viewBinding.b as ConstraintLayout, params)
    }

    override fun perform(view: View): Boolean {
        SideSheetBehavior.x
        (c as SideSheetBehavior).w(b)
        // Always reports the command as handled.
        return true
    }

    override fun execute(request: ControllerState) {
        // Requests arriving while disconnected are dropped without any callback.
        if (request.isConnected()) {
            val previous = request.resolvedLayout
            val items = c as List<*>
            request.customLayout = ImmutableList.copyOf(items)
            request.resolvedLayout = LayoutResolver.resolve(items, request.sessionCommands, request.playerCommands)

            // previous is read before resolvedLayout is overwritten, so this compares the old
            // layout with the new one.
            val changed = !Objects.equals(request.resolvedLayout, previous)

            val controller = request.controller
            // Callbacks must run on the controller's handler thread; any other thread fails the
            // state check.
            Assertions.checkState(Looper.myLooper() == controller.handler.looper)
            val latest = request.resolvedLayout
            val dispatcher = controller.callback
            val future = dispatcher.onSetCustomLayout(controller, latest)
            // onSetCustomLayout fires on every call, but onCustomLayoutChanged fires only when the
            // resolved layout actually differs.
            if (changed) {
                dispatcher.onCustomLayoutChanged()
            }
            future.b(
                g1_2(request, future, b, 1),
                com.google.common.util.concurrent.b0_2.d()
            )
        }
    }

    override fun invoke(value: Any?) {
        val listener = value as androidx.media3.common.x0_2
        // a == 0 passes field a of c together with b. Any other a treats c as an l0_2.
        when (a) {
            0 -> listener.K((c as l1_2).a, b)
            else -> {
                val info = c as androidx.media3.common.l0_2
                listener.J(b, info)
            }
        }
    }
}
