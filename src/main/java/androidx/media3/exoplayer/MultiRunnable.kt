/*
 * Carries one deferred job, chosen by a, to be posted and run later; run casts b, c and d to that
 * job's types and does the work. Jobs include refreshing a player's media period queue, forwarding
 * DRM and load events, passing SQL and its arguments to static helpers of a
 * QueryInterceptorDatabase, handling a controller's key event or request in a media session,
 * creating one notification controller per session, syncing a SurfaceView with its root surface,
 * loading an emoji font, finishing fragment effects, and completing a future-backed output. The
 * object holds nothing else, so whatever a branch changes lives in the objects it was given.
 */
package androidx.media3.exoplayer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import androidx.media3.session.MediaSessionService
import roomutil.QueryInterceptorDatabase
import app.dispatch2.EventAction
import app.dispatch2.EventCollector
import app.dispatch2.SurfaceTransactions
import binding.ContextHolder
import binding.LoginViewBinding
import callbacks.LoadCallback
import com.galveria.airadio.module.app.HaltRunnable
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import drm.DrmEventListener
import drm.EventContext
import effects.AnimationInfo
import effects.EffectOperation
import effects.EffectsController
import emoji.FontLoader
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import listeners.ServiceListener
import metadata.LoaderCallback
import metadata.MetadataLoader
import metadata.MetadataSource
import render.EventWrapper
import session.ConnectRunnable
import session.ConnectedCallback
import session.Controller
import session.ControllerFuture
import session.ControllerHandle
import session.ControllerInfo
import session.ControllerListener
import session.NotificationHelper
import session.PeriodQueueTracker
import session.PeriodRef
import session.PlayerTask
import session.SessionImpl
import session.SessionRef
import session.StubCommand
import source.LoadInfo
import source.PeriodId
import source.SourceEventListener
import androidx.media3.common.util.Assertions
import util.Util
import video.SurfaceSyncHelper
import video.SyncGroupFactory

/**
 * Multi-purpose Runnable: a picks the branch, and b, c, d are that branch's arguments, cast per
 * branch. A mismatched a and argument set throws ClassCastException.
 */
class MultiRunnable(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    override fun run() {
        when (a) {
            // The builder is built when the job runs, not when it was created, so items added
            // until then are included; d must be a PeriodId whenever the list is not empty.
            0 -> {
                val owner = b as z0_2
                val list = (c as ImmutableList.Builder<*>).build()
                val collector = owner.c
                val player = collector.player
                val tracker = collector.queueTracker
                // The queue is always replaced. current and reading change only for a non-empty
                // list, so an empty list keeps the previous values.
                tracker.queue = ImmutableList.copyOf(list)
                if (list.isNotEmpty()) {
                    // With list [p1, p2] and d = p2, current becomes p1 and reading p2; nothing
                    // checks that d is in the list.
                    tracker.current = list[0] as PeriodId
                    val selected = d as PeriodId
                    tracker.reading = selected
                }
                // playing is resolved only if still unset; an existing value is kept.
                if (tracker.playing == null) {
                    // The lookup uses the queue, current and period as they stand after the update
                    // above.
                    val items = tracker.queue as ImmutableList<PeriodId>?
                    val current = tracker.current as PeriodId?
                    val period = tracker.period as androidx.media3.common.f1_2?
                    tracker.playing = PeriodQueueTracker.find(player, items, current, period)
                }
                // update runs on every call, including after an empty list.
                tracker.update(player.D0())
            }
            // c is a Pair of window index and period id; either may be null, and both go on
            // unchanged together with exception d.
            1 -> {
                val dispatch = ((b as LoginViewBinding).owner as k1_2).i as EventCollector
                val pair = c as android.util.Pair<*, *>
                dispatch.onDrmError(pair.first as Int?, pair.second as PeriodId?, d as Exception?)
            }
            // Array form of the arguments; case 3 passes a List to a different static helper of
            // the same database.
            2 -> {
                val sql = c as String
                val args = d as Array<Any?>
                QueryInterceptorDatabase.M(b as QueryInterceptorDatabase, sql, args)
            }
            3 -> {
                val sql = c as String
                val args = d as List<*>
                QueryInterceptorDatabase.w(b as QueryInterceptorDatabase, sql, args)
            }
            // c runs first, on this thread; if it throws, handleRequest is never reached, and d
            // may be null.
            4 -> {
                val session = b as SessionImpl
                (c as Runnable).run()
                session.instance.callback.handleRequest(d as ControllerInfo?)
            }
            5 -> {
                val holder = b as android.support.v4.media.a_2
                val session = holder.c as SessionImpl
                val request = c as ControllerInfo
                // The key event is dispatched only when the session can handle this controller.
                // Otherwise a StubCommand is sent to the controller's callback instead.
                if (session.canHandle(request)) {
                    session.dispatchKey(d as KeyEvent?, false)
                } else {
                    val callback = request.callback
                    val stub = session.stub
                    val command = StubCommand(stub, 1)
                    stub.dispatch(1, command, callback, true)
                }
                // Cleared on both paths.
                holder.b = null
            }
            // The session reference d is the map key, so the check below is per session.
            6 -> {
                val h = MediaSessionService.SERVICE_INTERFACE
                val service = b as MediaSessionService
                val manager = c as NotificationHelper
                val map = manager.controllers
                val key = d as SessionRef
                // A controller is created once per key. Repeat runs reuse the stored future but
                // still replace the listener below.
                if (!map.containsKey(key)) {
                    val context = manager.service
                    val listener = ControllerListener(context, key)
                    val bundle = Bundle()
                    // Marker extra placed in the connection hints so the session can tell these
                    // controllers apart.
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val token = key.impl.token
                    val emptyBundle = Bundle.EMPTY
                    Util.prepare()
                    // The controller gets its own copy of the hints bundle rather than the bundle
                    // built above.
                    val bundleCopy = Bundle(bundle)
                    val mainLooper = Looper.getMainLooper()
                    // The future and the controller are both tied to the main looper, and the
                    // connect step goes to a handler on that looper.
                    val future = ControllerFuture(mainLooper)
                    // Only a legacy session token gets the extra binding; any other token passes
                    // null.
                    val legacyBinding = if (token.info.isLegacy()) LoginViewBinding(ContextHolder(context), 8) else null
                    val controller = Controller(context, token, bundleCopy, listener, mainLooper, future, legacyBinding)
                    Util.postOrRun(Handler(mainLooper), ConnectRunnable(future, controller, 0))
                    // The future is stored before its listener is added, so a second run for the
                    // same key sees the entry.
                    map[key] = future
                    // ConnectedCallback runs on the manager's executor once the future completes,
                    // carrying the manager, listener and key it needs.
                    future.addListener(
                        ConnectedCallback(manager, future, listener, key, 1),
                        manager.executor
                    )
                }
                // This runs on every call, so the session's listener is always replaced by a fresh
                // ServiceListener made with 14, even when the controller already existed.
                val serviceListener = ServiceListener(service, 14)
                key.impl.listener = serviceListener
            }
            // The task gets the player state as read now, and d may be null.
            7 -> {
                val session = b as SessionImpl
                // Tasks are skipped once the session is released.
                if (!session.isReleased()) {
                    val state = session.playerState
                    (c as PlayerTask).apply(state, d as ControllerHandle?)
                }
            }
            // The event time is read once and used both for send and inside the action, so they
            // match; this sends 1009 with action kind 14, and case 15 differs only in 1017 and 12.
            8 -> {
                val wrapper = b as EventWrapper
                val value = Util.sdkInt
                val player = wrapper.owner.player
                val dispatch = player.s
                val event = dispatch.currentEventTime()
                dispatch.send(event, 1009, EventAction(event, c as androidx.media3.common.u_2?, d as h_2?, 14))
            }
            9 -> {
                val helper = b as SurfaceSyncHelper
                val rootSurfaceControl = (c as SurfaceView).getRootSurfaceControl()
                // Without a root surface control nothing happens, and d is not run.
                if (rootSurfaceControl != null) {
                    // A new sync group replaces any group left from an earlier run.
                    helper.syncGroup = SyncGroupFactory.create()
                    // The add must succeed. d then runs while the surface is in the sync group,
                    // and the transaction is applied afterwards.
                    Assertions.checkState(helper.syncGroup.add(rootSurfaceControl, HaltRunnable(1)))
                    (d as Runnable).run()
                    // Once d has returned, an empty new transaction is applied to the root surface
                    // control.
                    SurfaceTransactions.apply(rootSurfaceControl, SurfaceControl.Transaction())
                }
            }
            // Window index and period id are read from b when the job runs and passed on with
            // exception d.
            10 -> {
                val operation = b as EventContext
                val index = operation.windowIndex
                val item = operation.periodId
                (c as DrmEventListener).onDrmError(index, item, d as Exception?)
            }
            11 -> {
                val loader = b as FontLoader
                val callback = c as LoadCallback
                val executor = d as ThreadPoolExecutor
                try {
                    // The provider is looked up from the loader's context when the job runs, so a
                    // device without one ends in the catch below.
                    val provider = app.util.AppBase.emojiFontProvider(loader.context)
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = provider.loader as MetadataSource as MetadataLoader
                    // Guarded by the loader's lock so the executor is published under the same
                    // lock the loader uses.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (provider.loader as MetadataSource).load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing provider, reports onFailed and shuts the
                    // executor down. On success the executor is left running.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            // Same pattern as case 10 but for load events, with d as the load info, which may be
            // null.
            12 -> {
                val ref = b as PeriodRef
                val index = ref.windowIndex
                val item = ref.periodId as PeriodId?
                (c as SourceEventListener).onLoadEvent(index, item, d as LoadInfo?)
            }
            13 -> {
                val awaitingContainerChanges = b as MutableList<Any?>
                val operation = c as EffectOperation
                // Removal makes this idempotent: a second run for the same operation finds nothing
                // and skips applyState.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.fragment.view
                    val state = operation.state
                    // The state is applied to the fragment's view as it is at run time.
                    state.applyState(view)
                }
            }
            14 -> {
                // The view transition ended is the one the controller's container keeps for c.
                val controller = b as EffectsController
                val animationInfo = d as AnimationInfo
                // The view transition ends before the animation is marked complete.
                controller.container.endViewTransition(c as View?)
                animationInfo.complete()
            }
            15 -> {
                val wrapper = b as EventWrapper
                val value = Util.sdkInt
                val player = wrapper.owner.player
                val dispatch = player.s
                val event = dispatch.currentEventTime()
                dispatch.send(event, 1017, EventAction(event, c as androidx.media3.common.u_2?, d as h_2?, 12))
            }
            16 -> {
                // Guava's getDone throws IllegalStateException if the future is not yet finished,
                // and the RuntimeException branch hands that to m.
                val future = b as com.google.common.util.concurrent.ListenerFuture
                val output = c as com.google.common.util.concurrent.c0_2
                val function = d as com.google.common.base.Function<Any?, Any?>
                // Reads the finished future's result. Cancellation becomes cancel(false), which
                // does not interrupt. An ExecutionException is unwrapped to its cause, or kept as
                // is when the cause is null.
                val o = try {
                    Futures.getDone(future)
                } catch (e1: CancellationException) {
                    output.cancel(false)
                    return
                } catch (e1: ExecutionException) {
                    // A future failed with an ExecutionException wrapping an IOException gives m
                    // the IOException itself.
                    val cause = e1.cause
                    output.m(cause ?: e1)
                    return
                } catch (e1: RuntimeException) {
                    output.m(e1)
                    return
                } catch (e1: Error) {
                    output.m(e1)
                    return
                }
                try {
                    // Exceptions from the function fail output instead of escaping run.
                    output.n(function.apply(o))
                } catch (e: Throwable) {
                    output.m(e)
                }
            }
            else -> {
                // Every a not matched above, including negative values, lands here, so b must then
                // be such an output and c a Runnable.
                val output = b as com.google.common.util.concurrent.c0_2
                val task = c as Runnable
                val value = d
                try {
                    // The task runs only while output.a is not an a_2. value is set only after the
                    // task returns, and any throw fails output instead.
                    if (output.a !is com.google.common.util.concurrent.a_2) {
                        task.run()
                        output.l(value)
                    }
                } catch (e: Throwable) {
                    output.m(e)
                }
            }
        }
    }
}
