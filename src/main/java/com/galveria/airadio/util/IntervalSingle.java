package com.galveria.airadio.util;

import com.galveria.airadio.media.play.PlaybackPositionUpdater;

import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.internal.e_2;
import kotlinx.coroutines.w_2;
import kotlinx.coroutines.z_2;

import util.Logger2;

/**
 * Coroutine helper. The start job and the listener job each keep at most one running launch from
 * this helper.
 */
public final class IntervalSingle {
    public z_2 startJob;
    public z_2 addListenerJob;
    public String tag;
    public volatile boolean isStarted = false;
    public volatile long lastRunTime = 0;
    public final e_2 scope = w_2.b();

    public final void addListener(PlaybackPositionUpdater playbackPositionUpdater) {
        // The previous job gets b(null) only when a() is true. The new launch then replaces it.
        c1_2 job = this.addListenerJob;
        if (job != null) {
            if (!job.a()) {
                job = null;
            }
            if (job != null) {
                job.b(null);
            }
        }
        this.addListenerJob = w_2.q(this.scope, null, null, new IntervalSingle$addListener$2(playbackPositionUpdater, this, null), 3);
    }

    public final void start() {
        // Start is guarded so that repeated calls return early while isStarted is set.
        if (this.isStarted) {
            return;
        }
        this.isStarted = true;
        Logger2.log(3, "IntervalSingle", "start");
        // Any previous start job with a() true gets b(null) before the new one is launched.
        c1_2 job = this.startJob;
        if (job != null) {
            if (!job.a()) {
                job = null;
            }
            if (job != null) {
                job.b(null);
            }
        }
        this.startJob = w_2.q(this.scope, null, null, new IntervalSingle$start$2(this, null), 3);
    }
}
