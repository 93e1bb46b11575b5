package com.galveria.airadio.module.radiostations.detail;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import util.Logger2;

/**
 * Paging listener that bridges load events to the fragment's view model.
 */
public final class RadioDetailLoadCallback implements TrailingLoadStateAdapter.OnTrailingListener {
    public final RadioDetailFragment fragment;

    public RadioDetailLoadCallback(RadioDetailFragment radioDetailFragment) {
        this.fragment = radioDetailFragment;
    }

    @Override
    public final boolean isAllowLoading() {
        Logger2.log(3, "RadioDetailFragment", "isAllowLoading: ");
        return this.fragment.getViewModel().pageRequest.allowLoading;
    }

    @Override
    public final void onFailRetry() {
        Logger2.log(3, "onLoad", "onFailRetry :重试");
        RadioDetailFragment radioDetailFragment = this.fragment;
        radioDetailFragment.getViewModel().handleIntent(new FetchDetailRequest(radioDetailFragment.getViewModel().pageRequest));
    }

    @Override
    public final void onLoad() {
        Logger2.log(3, "onLoad", "onLoad: ");
        RadioDetailFragment radioDetailFragment = this.fragment;
        radioDetailFragment.getViewModel().handleIntent(new FetchDetailRequest(radioDetailFragment.getViewModel().pageRequest));
    }
}
