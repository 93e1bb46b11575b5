/*
 * Bundles many unrelated callbacks into one class that stores one captured object, target, and an
 * integer kind. Each interface method casts target, and often its argument, to the type it needs.
 * Where a method serves several uses, it branches on kind. Callers must pair kind with a target of
 * the matching type, because every cast is unchecked and a mismatch throws ClassCastException on
 * the first callback. The secondary constructors take analytics event details but keep only one
 * value as target and fix kind at 13, 14 or 15, which the invoke branches then read. No state is
 * kept between calls beyond these two fields.
 */
package app.dispatch

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.media3.common.a1_2
import androidx.media3.common.j1_2
import androidx.media3.common.u_2
import androidx.media3.common.x0_2
import androidx.media3.exoplayer.g0_2

import accessibility.TouchExplorationListener
import com.chad.library.adapter4.BaseQuickAdapter
import analytics.EventTime
import analytics.StatsAccumulator
import callbacks.Callback
import codec.CodecInfo
import codec.CodecScorer
import codec.CodecUtil
import content.ContentHolder
import cues.CueList
import databinding.RadioStationsBinding
import mediautil.Consumer
import mediautil.ListenerEvent
import mediautil.MediaLog
import metadata.MetadataDecoder
import metadata.MetadataEntry
import androidx.navigation.fragment.NavHostFragment
import com.galveria.airadio.R

import session.ConnectionState
import session.ConnectionToken
import session.ControllerImpl
import session.ControllerInfo
import session.ControllerUpdate
import session.LayoutResolver
import session.PlayerTask
import session.PositionInfo
import session.PositionUtils
import session.SessionImpl
import session.SessionPlayer
import session.SessionResult
import session.SessionStub
import session.SessionTask

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.module.home.HomeFragment
import com.galveria.airadio.module.home.PlayItemClick
import com.galveria.airadio.module.nation.LocaleFragment
import com.galveria.airadio.module.nation.ItemClick
import com.galveria.airadio.module.nation.NationAction
import com.galveria.airadio.module.nation.NationViewModel
import com.galveria.airadio.module.radiostations.AllTypeFragment
import com.galveria.airadio.module.radiostations.PlayItemClick as RadioItemClick
import com.galveria.airadio.module.radiostations.RadioModel
import com.galveria.airadio.module.radiostations.RadioModelVipLabel
import com.galveria.airadio.module.radiostations.RadioModelBean
import com.galveria.airadio.module.radiostations.RadioStationsFragment
import com.galveria.airadio.module.radiostations.OnTabClickListener
import com.galveria.airadio.module.search.SearchFragment
import com.galveria.airadio.module.search.ItemClick as ItemClickEvent
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures

import java.io.IOException

import util.Logger2
import utils.ToastUtils
import util.NetworkChecker

import source.LoadEventInfo
import source.MediaLoadData

import subtitle.CueSample
import subtitle.CueSampleQueue
import subtitle.CueSerializer
import subtitle.TimedCues

import tasks.PendingTask

import textfield.IconFieldDelegate

import trackselection.SelectionParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory

/**
 * Kind selects the branch only in accept, computeResult, onClick, onConnectionResult and invoke;
 * every other override ignores it and relies on target alone.
 */
class MultiHandler(
    val target: Any?,
    val kind: Int
) : ListenerEvent, ControllerUpdate, SessionTask, Consumer, PlayerTask, TouchExplorationListener, BaseQuickAdapter.OnItemClickListener<Any>,
    OnTabClickListener, CodecScorer, Function<Any?, Any?>,
    Callback, TrackInfoFactory {

    /**
     * Only counters is stored; under kind 13, invoke adds its g and e values into a
     * StatsAccumulator.
     */
    constructor(eventTime: EventTime, counters: androidx.media3.exoplayer.g_2) : this(counters, 13)

    /**
     * Of the three arguments only target is stored, with kind fixed at 14.
     */
    constructor(eventTime: EventTime, target: Any?, time: Long) : this(target, 14)

    /**
     * Only loadData is stored; under kind 15, invoke takes its else branch and copies
     * loadData.dataType into lastDataType, while the load info, error and cancel flag are
     * discarded.
     */
    constructor(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        loadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData, 15)

    /**
     * Scores a codec as 1 when its mimeType equals the target's n value or CodecUtil's alternative
     * mime type for the target, and isFormatSupported(key, false) also holds; otherwise it scores
     * 0. Because && short-circuits, a codec whose mimeType matches neither value scores 0 without
     * isFormatSupported being called.
     */
    override fun matches(arg: Any?): Int {
        val mediaItem = arg as CodecInfo
        mediaItem.javaClass
        val key = target as u_2
        val midia = key.n
        val fps  = mediaItem.mimeType
        return if ((fps == midia || fps == CodecUtil.getAlternativeMimeType(key)) &&
            mediaItem.isFormatSupported(key, false)) 1 else 0
    }

    /**
     * Kind 8 hands the target Surface to the player, and kind 27 queues a serialized cue sample.
     * Any other kind appends the argument, cast to TimedCues, to the target list builder.
     */
    override fun accept(arg: Any?) {
        when (kind) {
            8 -> (arg as SessionPlayer).setVideoSurface(target as Surface)
            27 -> {
                val caption  = arg as TimedCues
                val holder   = target as CueSampleQueue
                holder.javaClass
                val startUs  = caption.startTimeUs
                holder.outputFormat.javaClass
                val rendered = CueSerializer.serialize(caption.cues, caption.durationUs)
                val ev = CueSample(startUs, rendered)
                // The sample is added to samples before the output check, so it is kept even when
                // it is not output now.
                holder.samples.add(ev)
                val cap = holder.outputStartTimeUs
                // Output happens at once when outputStartTimeUs holds the sentinel
                // -9223372036854775807L or the cue starts at or after it. For example, with
                // outputStartTimeUs 5000000, a cue at 4000000 is only stored and a cue at 5000000
                // is output.
                if (cap == -9223372036854775807L || caption.startTimeUs >= cap) {
                    holder.output(ev)
                }
            }
            else -> (target as ImmutableList.Builder<Any>).add(arg as TimedCues)
        }
    }

    /**
     * Returns the argument itself; the cast throws ClassCastException for anything that is not a
     * MetadataEntry.
     */
    override fun apply(arg: Any?): Any? {
        arg as MetadataEntry
        (target as MetadataDecoder).javaClass
        return arg
    }

    /**
     * Builds one TrackInfo for each index from 0 up to arg2.a. Each shares arg, arg2 and the
     * target SelectionParameters and takes its level from arg3 at the same index. arg3 must hold
     * at least arg2.a entries or the loop throws ArrayIndexOutOfBoundsException, and an arg2.a of
     * 0 or less yields an empty list.
     */
    override fun createTrackGroups(
        arg: Int,
        arg2: j1_2,
        arg3: IntArray
    ): ImmutableList<*> {
        val builder = ImmutableList.builder<Any>()
        for (i in 0 until arg2.a) {
            val level = arg3[i]
            builder.add(
                TrackInfo(arg, arg2, i,
                    target as SelectionParameters, level)
            )
        }
        return builder.build()
    }

    /**
     * Kind 7 applies the target layout list for the controller, and kind 9 runs a player task and
     * reports success. Other kinds forward the target to the session callback's onCommand and
     * return its result.
     */
    override fun computeResult(
        arg: SessionImpl,
        arg2: ControllerInfo,
        arg3: Int
    ): Any? {
        return when (kind) {
            7 -> arg.setCustomLayout(arg2, this.target as ImmutableList<*>)
            9 -> {
                // The returned future is already complete, so kind 9 reports completion at once
                // whether or not the session was released.
                val done = Futures.immediateVoidFuture()
                // On a released session nothing is dispatched and no result is sent, yet the same
                // finished future is returned. Otherwise the task runs first and a SessionResult
                // with code 0 then goes to the controller under arg3.
                if (!arg.isReleased()) {
                    val slot = arg.player
                    (target as PlayerTask).dispatchToListener(slot, arg2)
                    SessionStub.sendSessionResult(arg2, arg3, SessionResult(0))
                }
                return done
            }
            else -> {
                val window  = arg.sessionHandle
                val period = arg.resolveControllerInfo(arg2)
                return arg.callback.onCommand(window, period, target as a1_2)
            }
        }
    }

    /**
     * Kind picks the fragment that owns the list: 16 home, 17 locale, 18 all-type, and anything
     * else search. In each case the tapped item at position arg2 is cast to that list's row type
     * and turned into a view-model action.
     */
    override fun onClick(arg: BaseQuickAdapter<Any, *>, _view: View, arg2: Int) {
        when (kind) {
            16 -> {
                val hf = target as HomeFragment
                Logger2.log(Log.DEBUG, "HomeFragment", "onViewClick: $arg2")
                // Without a connection the tap only shows a toast and logs, so no play action
                // reaches the view model.
                if (!NetworkChecker.isConnected()) {
                    ToastUtils.show(R.string.net_error)
                    Logger2.log(Log.DEBUG, "HomeFragment", "onViewClick: 没网")
                } else {
                    val play = arg.getItem(arg2) as RadioStationGenreSearchBean.Data.CollectionBean
                    hf.viewModel.handleAction(PlayItemClick(play))
                }
            }
            17 -> {
                val nf = target as LocaleFragment
                val vm  = nf.viewModel
                val nat = (arg.getItem(arg2) as NationAction)
                (vm as NationViewModel).handleAction(ItemClick(nat, arg2))
            }
            18 -> {
                val tf = target as AllTypeFragment
                val item = (arg.getItem(arg2)) as RadioModel?
                if (item is RadioModelBean) {
                    tf.viewModel.dispatch(RadioItemClick(item.playRecord))
                } else if (item is RadioModelVipLabel) {
                    tf.showLoginDialog()
                }
            }
            else -> {
                val sf = target as SearchFragment
                val entry = arg.getItem(arg2) as RadioStationGenreSearchBean.Data.Record
                sf.viewModel.handleEvent(ItemClickEvent(entry))
            }
        }
    }

    /**
     * Calls run on the target PendingTask synchronously, on whatever thread invokes runAction.
     */
    override fun runAction() {
        val q = target as PendingTask
        q.run()
    }

    /**
     * Kind 5 applies a fresh connection state to the controller; other kinds merge a newer
     * playback position into its player info.
     */
    override fun onConnectionResult(arg: ControllerImpl) {
        when (kind) {
            5 -> {
                val old = arg.sessionBinder
                val callback = arg.connectionCallback
                // A binder that is already set means a result arrived earlier, so the callback
                // fails and the first connection's fields stay untouched.
                if (old != null) {
                    MediaLog.warn(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. " +
                                "Probably a bug or malicious app."
                    )
                    callback.onFailure()
                    return
                }
                val liveTok = target as ConnectionState
                arg.sessionBinder = liveTok.sessionBinder
                arg.sessionCommands = liveTok.sessionCommands
                arg.sessionPlayerCommands = liveTok.sessionPlayerCommands
                arg.playerCommands = liveTok.playerCommands
                // The resolved layout below depends on this intersection of session and player
                // commands, so it must be computed before resolvedLayout.
                arg.intersectedPlayerCommands = ControllerImpl.intersect(arg.sessionPlayerCommands, arg.playerCommands)
                arg.customLayout = liveTok.customLayout
                arg.resolvedLayout = LayoutResolver.resolve(arg.customLayout, arg.sessionCommands, arg.intersectedPlayerCommands)
                arg.playerInfo = liveTok.playerInfo
                // If linkToDeath throws RemoteException, the method ends with onFailure before
                // connectedToken is built and before onSuccess.
                try {
                    liveTok.sessionBinder.asBinder().linkToDeath(arg.deathRecipient, 0)
                } catch (e: RemoteException) {
                    callback.onFailure()
                    return
                }
                val handler = arg.token
                val connector = handler.impl.getUid()
                val flags  = handler.impl.getPackageName()
                val c = liveTok.sessionBinder
                val h = liveTok.tokenExtras
                val seqs  = liveTok.version
                val state = liveTok.interfaceVersion
                // The token combines the uid and package name from the controller's own token with
                // the session's binder, extras, version and interface version.
                arg.connectedToken = ConnectionToken(
                    connector, seqs, state, flags, c, h
                )
                callback.onSuccess()
            }
            else -> {
                // Nothing changes while disconnected or while pendingUpdates is non-empty.
                if (!arg.isConnected()) return
                if (!arg.pendingUpdates.isEmpty()) return
                val tl = arg.playerInfo.positionInfo
                // Only a strictly newer position for the same item replaces the current one. For
                // example, a current eventTimeMs of 1000 and a target of 1200 for the same item
                // updates the info, while 1200 against 1200 keeps the old info.
                if (tl.eventTimeMs < (target as PositionInfo).eventTimeMs &&
                    PositionUtils.isSameItem(target, tl)) {
                    arg.playerInfo = arg.playerInfo.copyWithPositionInfo(target)
                }
            }
        }
    }

    /**
     * Ignores the controller info and passes the player to the target Consumer's accept.
     */
    override fun dispatchToListener(arg: SessionPlayer, _state: ControllerInfo) {
        (target as Consumer).accept(arg)
    }

    /**
     * Returns false when requestPermission throws. Otherwise it returns true only when
     * androidx.core.view.a1_2.o returns null for the payload built for the target view.
     */
    fun commitContent(
        arg: ContentHolder,
        arg2: Int,
        arg3: Bundle?
    ): Boolean {
        var meta = arg3
        // Request permission on the content when the lowest flag bit is set
        if (Build.VERSION.SDK_INT >= 25 && (arg2 and 1) != 0) {
            try {
                (arg.source as ContentInfoSource).requestPermission()
            } catch (t: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", t)
                return false
            }
            val perm = (arg.source as ContentInfoSource).unwrap() as Parcelable
            // The caller's bundle is copied rather than modified before the content info is added,
            // and a null bundle becomes a new empty one.
            meta = if (meta == null) Bundle() else Bundle(meta)
            meta.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", perm
            )
        }
        // Build the ClipData
        val d = arg.source as ContentInfoSource
        val clip = ClipData(d.getDescription(), ClipData.Item(d.getContentUri()))
        // Both branches start from the same clip with the value 2; only the builder class differs
        // by API level.
        val builder: androidx.core.view.e_2 = if (Build.VERSION.SDK_INT >= 31) {
            ContentHolder(clip, 2)
        } else {
            androidx.core.view.f_2().apply {
                b = clip
                c = 2
            }
        }
        // The link URI and the extras, which may be null, are set on either builder before b() is
        // called on it.
        builder.e(d.getLinkUri())
        builder.setExtras(meta)
        return androidx.core.view.a1_2.o(
            target as View,
            builder.b()
        ) == null
    }

    /**
     * Tab 2 navigates to R.id.module_setting instead of paging. Any other index moves the view
     * pager to that page, and the false argument skips the smooth scroll.
     */
    fun onTabChanged(arg: Int) {
        val bt = target as RadioStationsFragment
        if (arg == 2) {
            NavHostFragment.findNavController(bt)
                .navigate(R.id.module_setting, null)
        } else {
            val vp = (bt.getBinding() as RadioStationsBinding).viewPager
            vp.setCurrentItem(arg, false)
        }
    }

    /**
     * Kinds 1 to 3 call a method on the argument with the target. Kind 13 adds the target's g and
     * e into frameTotal and bufferTotal, so a frameTotal of 10 with g at 3 becomes 13. Every kind
     * other than those and 14 records the target's dataType as lastDataType.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> (p1 as x0_2).B(target as CueList)
            2 -> (p1 as x0_2)
                .g((target as g0_2)
                    .a.N)
            3 -> (p1 as x0_2)
                .m(target as androidx.media3.common.q0_2)
            13 -> {
                val c = p1 as StatsAccumulator
                val e = target as androidx.media3.exoplayer.g_2
                c.frameTotal += e.g
                c.bufferTotal += e.e
            }
            14 -> {
                val c = p1 as StatsAccumulator
                c.javaClass
            }
            else -> {
                val c = p1 as StatsAccumulator
                val e = target as MediaLoadData
                c.lastDataType = e.dataType
            }
        }
    }

    /**
     * The icon's accessibility importance changes only when the edit text's inputType is 0. It
     * becomes 2 (View.IMPORTANT_FOR_ACCESSIBILITY_NO) while touch exploration is on and 1
     * (IMPORTANT_FOR_ACCESSIBILITY_YES) when it is off. A null edit text or any non-zero input
     * type leaves it unchanged.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val fm = target as IconFieldDelegate
        if (fm.editText?.inputType == 0) {
            val mode = if (enabled) 2 else 1
            androidx.core.view.a1_2.a
            val iconView = fm.iconView
            iconView.setImportantForAccessibility(mode)
        }
    }
}
