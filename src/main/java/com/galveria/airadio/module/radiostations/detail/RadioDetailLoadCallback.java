/*
 * Links the list's trailing load-state adapter to the detail fragment's view model. The adapter
 * asks whether loading is allowed. A normal load and a retry after a failure both send a
 * FetchDetailRequest built from the view model's shared PageRequest.
 */
package com.galveria.airadio.module.radiostations.detail;

import android.util.Log;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import util.Logger2;

public final class RadioDetailLoadCallback implements TrailingLoadStateAdapter.OnTrailingListener {
    public final RadioDetailFragment fragment;

    public RadioDetailLoadCallback(RadioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isAllowLoading() {
        Logger2.log(Log.DEBUG, "RadioDetailFragment", "isAllowLoading: ");
        // The flag is read fresh on every call, so any change to pageRequest.allowLoading takes
        // effect on the next check.
        return this.fragment.getViewModel().pageRequest.allowLoading;
    }

    @Override
    public final void onFailRetry() {
        Logger2.log(Log.DEBUG, "onLoad", "onFailRetry :重试");
        // The retry sends the same request as onLoad, and the request carries only the shared
        // PageRequest.
        this.fragment.getViewModel().handleIntent(new FetchDetailRequest(this.fragment.getViewModel().pageRequest));
    }

    @Override
    public final void onLoad() {
        Logger2.log(Log.DEBUG, "onLoad", "onLoad: ");
        this.fragment.getViewModel().handleIntent(new FetchDetailRequest(this.fragment.getViewModel().pageRequest));
    }
}
