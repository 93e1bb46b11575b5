/*
 * Records at shutdown whether playback should resume on the next start. On the shutdown action
 * broadcast, if resume is enabled in AppSettings and the PlayViewModel reports playing, it sets
 * playingBeforeShutdown to true.
 */
package com.galveria.airadio.module.power

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galveria.airadio.media.play.DependencyProvider
import com.galveria.airadio.media.play.PlayViewModel
import util.Logger2
import settings.AppSettings

class PowerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // Logs before any filtering, so every received action is logged with the current playing
        // flag and resume setting.
        Logger2.e(3, "PowerReceiver", action + "  " + stateHolder.playbackState.value.isPlaying + " " + AppSettings.isResumeEnabled())
        if (action != "com.unisound.intent.action.DO_SHUTDOWN") {
            return
        }
        val settings = AppSettings
        // If either condition fails, the flag is left unchanged rather than cleared, so an earlier
        // true value stays.
        if (!settings.isResumeEnabled() || !stateHolder.playbackState.value.isPlaying) {
            return
        }
        // Remember that playback was running when the device shut down
        settings.playingBeforeShutdown = true
    }

    /**
     * Resolved on first use inside onReceive and reused afterwards.
     */
    private val stateHolder: PlayViewModel by lazy { DependencyProvider(23)() as PlayViewModel }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
