/*
 * Launches coroutines in a main-dispatcher scope for two separate jobs: a start job and a listener
 * job tied to a PlaybackPositionUpdater. Before each launch, the previous job of the same kind is
 * cancelled if it is still active. Through these methods at most one of each kind runs from this
 * object. start also checks isStarted and sets it to true, so later calls do nothing.
 */
package com.galveria.airadio.util;

import com.galveria.airadio.media.play.PlaybackPositionUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import util.Logger2;

public final class IntervalSingle {
    public Job startJob;
    public Job addListenerJob;
    public String tag;
    /**
     * Volatile, so a start call on any thread sees the value most recently written.
     */
    public volatile boolean isStarted = false;
    public volatile long lastRunTime = 0;
    /**
     * MainScope runs coroutines on the main dispatcher under a supervisor job, so one failing
     * child does not cancel the other.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final void addListener(PlaybackPositionUpdater playbackPositionUpdater) {
        // The previous job is cancelled only while it is active. The new launch then replaces it.
        Job job = this.addListenerJob;
        if (job != null) {
            if (!job.isActive()) {
                job = null;
            }
            if (job != null) {
                job.cancel(null);
            }
        }
        // The block gets both the updater and this instance. It is launched with default start, so
        // it is scheduled right away in the scope.
        this.addListenerJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntervalListenerBlock(playbackPositionUpdater, this, null));
    }

    public final void start() {
        // Once started, further calls return here without logging or launching again. For example,
        // calling start twice in a row launches one job.
        if (this.isStarted) {
            return;
        }
        this.isStarted = true;
        Logger2.log(3, "IntervalSingle", "start");
        // Any previous start job that is still active is cancelled before the new one is launched.
        Job job = this.startJob;
        if (job != null) {
            if (!job.isActive()) {
                job = null;
            }
            if (job != null) {
                job.cancel(null);
            }
        }
        this.startJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntervalStartBlock(this, null));
    }
}
