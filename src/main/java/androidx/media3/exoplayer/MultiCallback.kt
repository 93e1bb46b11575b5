/*
 * Acts as a small callback bound to one target c and one int b, under four interfaces whose
 * methods each cast c to what they need. bindView fills a login view's centre with a success
 * panel, perform moves a side sheet to state b, execute replaces a connected session's custom
 * layout and tells the controller's callback, and invoke hands a timeline or a media item
 * transition to a player listener with b as the reason. Only invoke reads a, and a path given the
 * wrong kind of c ends in ClassCastException.
 */
package androidx.media3.exoplayer

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ListenerSet.Event as ListenerEvent
import com.galveria.airadio.R.drawable as Drawables
import com.galveria.airadio.R.string as Strings
import com.galveria.airadio.module.login.BaseLoginClickListener
import com.galveria.airadio.module.login.LoginView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import com.hjq.shape.view.ShapeButton
import java.util.Objects
import inflater.ViewBinder
import session.ControllerState
import session.ControllerTask
import session.LayoutResolver
import util.ViewEffectUtil

/**
 * One callback object serving several interfaces. c is the target and is cast per interface, b is
 * the int argument each path passes on, and a picks the branch in invoke.
 */
class MultiCallback(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : ListenerEvent<Any?>, ControllerTask, ViewBinder, AccessibilityViewCommand {

    /**
     * Takes the target first and reorders the arguments into the primary (b, c, a) order.
     */
    constructor(c: Any?, b: Int, a: Int) : this(b, c, a)

    /**
     * The panel shows b's text, the success icon and a close button with the e text hidden; it is
     * bound from view, then attached to the login view's centre layout.
     */
    override fun bindView(view: View) {
        val loginView = c as LoginView
        val viewBinding = binding.FiveViewBinding.bindLoginCenter(view)

        val formatArgs = arrayOf<Any>()
        // b is used as a resource to format with an empty argument list.
        val message = StringUtils.getString(b, *formatArgs)
        (viewBinding.f as AppCompatTextView).text = message

        (viewBinding.d as AppCompatImageView).setImageResource(Drawables.icon_success)
        (viewBinding.e as AppCompatTextView).visibility = View.GONE

        val closeText = StringUtils.getString(Strings.close)
        val closeButton = viewBinding.c as ShapeButton
        closeButton.text = closeText
        // The close button's listener is built from the login view and 1, so closing is handled
        // through that view.
        closeButton.setOnClickListener(BaseLoginClickListener(loginView, 1))

        // The two arrays are parallel: the one button gets the one value 0.5f.
        ViewEffectUtil.setFocusEffect(arrayOf(closeButton), floatArrayOf(0.5f))

        val group = loginView.centerLayout
        // Wrap-content with centre-horizontal gravity keeps the panel at its own size, centred
        // across the layout's width.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
        group.addView(viewBinding.root as ConstraintLayout, params)
    }

    /**
     * b is passed straight through as the sheet state.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (c as SideSheetBehavior<*>).setState(b)
        // Always reports the command as handled.
        return true
    }

    override fun execute(request: ControllerState) {
        // Requests arriving while disconnected are dropped without any callback.
        if (request.isConnected()) {
            val previous = request.resolvedLayout
            val items = c as List<*>
            // Guava's copyOf rejects null elements with NullPointerException, so c must be a list
            // without nulls.
            request.customLayout = ImmutableList.copyOf(items)
            // The stored layout is resolved against the request's session and player commands, so
            // what is shown depends on which commands are available.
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
            // The listener gets the request, the future and b, and runs on whatever thread
            // completes the future, since directExecutor adds no thread hop.
            future.addListener(
                g1_2(request, future, b, 1),
                MoreExecutors.directExecutor()
            )
        }
    }

    /**
     * ListenerSet calls this once per registered listener, so every listener receives the same
     * timeline or item and the same reason b.
     */
    override fun invoke(value: Any) {
        val listener = value as Player.Listener
        // a == 0 passes the timeline of c together with b. Any other a treats c as a MediaItem.
        when (a) {
            // c must be a PlaybackInfo here; its timeline is read when the event is delivered, not
            // when this object was made.
            0 -> listener.onTimelineChanged((c as PlaybackInfo).timeline, b)
            else -> {
                val info = c as MediaItem
                listener.onMediaItemTransition(info, b)
            }
        }
    }
}
