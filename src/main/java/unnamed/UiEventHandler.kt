/*
 * Routes callbacks from the disk cache and several screens through one Function1, where caseIndex
 * picks the branch, target holds the object the branch acts on and arg is the incoming value. Each
 * branch casts both values to fixed types, so every caseIndex must be created with the matching
 * target and argument. Screen branches turn events or states into toasts, dialogs, adapter
 * refreshes or back navigation. Another branch builds a new PlayState from MediaItem metadata, the
 * upgrade branch installs or downloads a package, and the last removes target as a key from the
 * table in KeyRegistry.entries.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.NavHostFragment
import clicks.RetryAction
import com.azhon.appupdate.manager.DownloadManager
import com.galveria.airadio.FMApplication
import com.galveria.airadio.R
import com.galveria.airadio.common.TypedDelegate
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.common.loadsir.ErrorCallBack
import com.galveria.airadio.dao.entity.DialogActionHandler
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.module.home.HomeAction
import com.galveria.airadio.module.home.HomeFragment
import com.galveria.airadio.module.home.PlayState
import com.galveria.airadio.module.home.ShowShort
import com.galveria.airadio.module.home.DismissDialog
import com.galveria.airadio.module.home.ShowToast
import com.galveria.airadio.module.nation.DialogConfirmListener
import com.galveria.airadio.module.nation.DismissSelector
import com.galveria.airadio.module.nation.LocaleFragment
import com.galveria.airadio.module.nation.NationState
import com.galveria.airadio.module.nation.ShowSelectDialog
import com.galveria.airadio.module.nation.ShowVipDialog
import com.galveria.airadio.module.radiostations.AllTypeFragment
import com.galveria.airadio.module.radiostations.NotifyItemChanged
import com.galveria.airadio.module.radiostations.RadioEvent
import com.galveria.airadio.module.search.NotifyItemChanged as NotifyItemChangedEvent
import com.galveria.airadio.module.search.SearchAction
import com.galveria.airadio.module.search.SearchFragment
import com.galveria.airadio.module.search.ShowToast as ShowToastEvent
import dialog.UpgradeDialog
import config.Constants
import dialog.LoginDialogData
import intent.LoginIntent
import java.io.IOException
import registry.KeyRegistry
import utils.ContextUtils
import util.Logger2
import utils.ToastUtils

/**
 * Any caseIndex other than 0 to 7 falls into the key-removal branch, so an unexpected index with a
 * non-String target fails with ClassCastException there rather than being ignored.
 */
class UiEventHandler(val target: Any?,
                     val caseIndex: Int) : Function1<Any?, Any> {
    /**
     * The result is the value of the chosen run block, which is Unit in every branch except case
     * 2, where it is the copied PlayState.
     */
    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                return run {
                    val e = arg as IOException
                    val cache = target as DiskLruCache
                    // Marks the cache as having failed a write; arg must be an IOException or the
                    // cast above throws.
                    cache.writeFailed = true
                }
            }
            1 -> {
                return run {
                    val action = arg as HomeAction
                    val fragment = target as HomeFragment
                    when (action) {
                        is ShowToast -> {
                            ToastUtils.show(action.message)
                        }

                        is ShowShort -> {
                            Logger2.log(Log.DEBUG, "HomeFragment", "initViewEvents ShowShort")
                            // Logs a debug line first, then shows the toast from the resource id
                            // carried by the action rather than from a message string.
                            ToastUtils.show(action.id)
                        }

                        is DismissDialog -> {
                            fragment.showLoginDialog()
                        }

                    }
                }
            }
            2 -> {
                return run {
                    val state = arg as PlayState
                    val mediaItem = target as MediaItem
                    // Reads mediaMetadata once; the extras bundle may be null, which is why each
                    // read below is null-safe.
                    val metadata = mediaItem.mediaMetadata

                    // Returns a new PlayState rather than changing arg; a missing favourite or play
                    // count becomes "0" and a missing title becomes "".
                    state.copy(
                        subCount = metadata.extras?.getInt("media.metadata.FAVOURITE_NUMBER")?.toString() ?: "0",
                        playbackCount = metadata.extras?.getInt("media.metadata.PLAY_NUMBER")?.toString() ?: "0",
                        radioTitle = metadata.title?.toString() ?: "",
                        url = metadata.artworkUri
                    )
                }
            }
            3 -> {
                return run {
                    val state = arg as NationState
                    val fragment = target as LocaleFragment
                    when (state) {
                        is ShowSelectDialog -> {
                            Logger2.log(Log.DEBUG, "LocaleFragment", "showSelectDialog")
                            // All four texts come from string resources, so they follow the
                            // current app locale.
                            val title = StringUtils.getString(R.string.is_select_nation)
                            val detail = StringUtils.getString(R.string.select_nation_detail)
                            val confirmText = StringUtils.getString(R.string.nation_change)
                            val cancelText = StringUtils.getString(R.string.cancel)
                            val cancelAction = DialogActionHandler(4)
                            // The confirm handler receives the fragment and the selected item, so
                            // the confirm action can refer to the nation picked in this state.
                            val confirmAction = DialogConfirmListener(fragment, state.item)
                            val dialog = LoginDialogData.create(
                                SelectNationDialog(
                                    title,
                                    detail,
                                    cancelText,
                                    { cancelAction(it) },
                                    confirmText,
                                    confirmAction,
                                    true,
                                )
                            )
                            dialog.setListener(TypedDelegate(0))
                            // Shows the dialog over a half-dark background colour resolved from
                            // the application context, not the fragment's, so it does not depend
                            // on the fragment being attached.
                            dialog.showWithBackground(ContextCompat.getColor(FMApplication.getAppContext(), R.color.black_50_dialog_bg))
                        }

                        is ShowVipDialog -> {
                            Logger2.log(Log.DEBUG, "LocaleFragment", "showLoginDialog")
                            fragment.showLoginDialog()
                        }

                        is DismissSelector -> {
                            Logger2.log(Log.DEBUG, "LocaleFragment", "PopBackStack")
                            // Leaves the locale screen by popping the navigation back stack of the
                            // fragment's host.
                            NavHostFragment.findNavController(fragment).popBackStack()
                        }
                    }
                }
            }
            4 -> {
                return run {
                    val event = arg as RadioEvent
                    val fragment = target as AllTypeFragment
                    when (event) {
                        is NotifyItemChanged -> {
                            // Refreshes only the row at event.index; the index must be within the
                            // adapter's current range.
                            fragment.stationAdapter.notifyItemChanged(event.index)
                        }

                        is com.galveria.airadio.module.radiostations.ShowShort -> {
                            ToastUtils.show(event.res)
                        }

                        is com.galveria.airadio.module.radiostations.ShowLoginDialog -> {
                            fragment.showLoginDialog()
                        }

                    }
                }
            }
            5 -> {
                return run {
                    val action = arg as SearchAction
                    val fragment = target as SearchFragment
                    when (action) {
                        is ShowToastEvent -> {
                            ToastUtils.show(action.message)
                        }

                        is NotifyItemChangedEvent -> {
                            val index = action.index
                            // A null index means the changed position is unknown, so the whole
                            // list is rebound; otherwise only that row is redrawn.
                            if (index == null) fragment.mAdapter.notifyDataSetChanged() else fragment.mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            6 -> {
                return run {
                    val dia = arg as SelectNationDialog
                    val state = target as UpgradeDialog
                    // The OK button's tag selects the action: equal to 69 installs the existing
                    // file, any other value starts a download.
                    val isDownload = dia.btOk.tag == 69
                    val activity = state.activity as Activity

                    if (isDownload) {
                        // Both Constants.authority and state.apkFile must be non-null here, or the
                        // non-null assertions throw.
                        LoginIntent.installApk(activity, Constants.authority!!, state.apkFile!!)
                    } else {
                        Logger2.log(Log.DEBUG, "VersionDialog", "upgrade: click ")

                        // With no upgrade or no appAddress, the click only writes the log line
                        // above and does nothing else.
                        val upgrade = state.upgrade as Upgrade?
                        if (upgrade != null) {
                            val appAddress = upgrade.appAddress
                            if (appAddress != null) {
                                val builder = DownloadManager.Builder(activity)
                                builder.apkUrl(appAddress)
                                val md5 = upgrade.md5
                                if (md5 != null) {
                                    // The checksum is set only when the upgrade provides one.
                                    builder.apkMD5(md5)
                                }
                                // The file is named after the app, for example an app name of
                                // Radio gives Radio.apk.
                                builder.apkName(ContextUtils.appName() + ".apk")
                                builder.smallIcon(R.mipmap.ic_launcher)
                                builder.p = true
                                builder.l.add(state.downloadListener)
                                // Throws if getInstance returns null; otherwise the download
                                // begins with the settings built above.
                                val manager: DownloadManager = DownloadManager.getInstance(builder)!!
                                manager.download()

                                Logger2.log(Log.DEBUG, "VersionDialog", "actionLogin: okAction")
                            }
                        }
                    }
                }
            }
            7 -> {
                return run {
                    val back = arg as ErrorCallBack
                    // Hands the retry to the error callback, with target cast to the RetryAction
                    // it should run.
                    back.retry(target as RetryAction)
                }
            }
            else -> {
                // The label lets the inner loops end the whole branch with return@c, which yields
                // Unit.
                return run c@{
                    val e = arg as Throwable?
                    val prevKey = target as String
                    // Open-addressing lookup of prevKey in the registry table; a hit is marked deleted
                    val table = KeyRegistry.entries
                    // The scrambled hash is split: its low 7 bits become the tag stored in the
                    // control bytes, and the remaining bits choose the starting probe position.
                    val hash = prevKey.hashCode() * -862048943
                    val mixed = hash xor (hash shl 16)
                    val tag = mixed and 0x7f
                    val capacity = table.capacity
                    var probe = mixed ushr 7
                    var step = 0
                    while (true) {
                        // ANDing with capacity keeps the index between 0 and capacity, so capacity
                        // acts as the bit mask of the table size.
                        val index = probe and capacity
                        val metadata = table.metadata
                        val wordIndex = index shr 3
                        val shift = (index and 7) shl 3
                        // Reads eight control bytes starting at any byte index by joining two
                        // longs; for index 10, wordIndex is 1 and shift is 16. When shift is 0 the
                        // left shift by 64 would wrap to a shift by 0, so the sign mask clears
                        // that half instead.
                        val word = (metadata[wordIndex + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
                                (metadata[wordIndex] ushr shift)
                        // Bytes of the word that equal the tag become zero in tagBits.
                        val tagBits = (tag * 72340172838076673L) xor word
                        // Sets the top bit of each byte that became zero; a candidate that is not
                        // a real match is still filtered out by the key comparison below.
                        var mask = (tagBits - 72340172838076673L) and tagBits.inv() and -0x7f7f7f7f7f7f7f80L
                        var bitIndex: Int
                        while (true) {
                            if (mask != 0L) {
                                // The lowest set bit gives the byte offset inside the group; for
                                // example bit 23 means byte 2, so the slot is index plus 2,
                                // wrapped by capacity.
                                bitIndex = ((mask.countTrailingZeroBits() shr 3) + index) and capacity
                                if (table.keys[bitIndex] != prevKey) {
                                    // Clears the lowest set bit so the next candidate byte in the
                                    // same group is tried.
                                    mask = mask and (mask - 1L)
                                    continue
                                }
                            } else {
                                // no empty slot in this group: probe the next one
                                if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                                    // Step grows by 8 on each miss, so probes start at index, then
                                    // index plus 8, then plus 24, then plus 48.
                                    step += 8
                                    probe = index + step
                                    break
                                }
                                // An empty control byte in this group means prevKey is not in the
                                // table, so nothing is removed.
                                bitIndex = -1
                            }
                            if (bitIndex >= 0) {
                                // Size is reduced before the slot is cleared; keys and values
                                // arrays keep their length.
                                table.size--
                                val controls = table.metadata
                                val cap = table.capacity
                                val slotWord = bitIndex shr 3
                                val slotShift = (bitIndex and 7) shl 3
                                // Replaces only this slot's control byte and keeps the other seven
                                // bytes of the word unchanged.
                                controls[slotWord] =
                                    controls[slotWord] and (0xFFL shl slotShift).inv() or
                                            (0xFEL shl slotShift) // DELETED control
                                // Writes the updated word again at a second word index derived
                                // from bitIndex and cap, so both copies of this control byte
                                // agree.
                                controls[(((bitIndex - 7) and cap) + (cap and 7)) shr 3] = controls[slotWord]
                                // Clearing key and value drops the table's references to the
                                // removed entry.
                                table.keys[bitIndex] = null
                                table.values[bitIndex] = null
                            }
                            // Reached after a removal or a confirmed miss; the branch ends without
                            // touching any other slot.
                            return@c
                        }
                    }
                }
            }
        }
    }

}
