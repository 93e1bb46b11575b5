/*
 * Answers the trailing-load adapter for AllTypeFragment: whether more loading is allowed comes
 * from the view model's page state, and both a load and a retry dispatch a FetchStationRequest to
 * that view model.
 */
package com.galveria.airadio.module.radiostations;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import util.Logger2;

public final class AllTypeLoadListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final AllTypeFragment fragment;

    public AllTypeLoadListener(final AllTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The three log lines only report the fragment's lifecycle state; the answer comes solely from
     * pageState.allowLoading.
     */
    public boolean isAllowLoading() {
        Log.d("AllTypeFragment", "isAllowLoading: ");
        Log.d("AllTypeFragment", "isAllowLoading: " + fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        Log.d("AllTypeFragment", "isAllowLoading: " + fragment.getLifecycle().getCurrentState());
        return fragment.getViewModel().pageState.allowLoading;
    }

    public void onFailRetry() {
        Logger2.log(Log.DEBUG, "onLoad", "onFailRetry :\u91cd\u8bd5");
        // Retry dispatches the same FetchStationRequest as onLoad. Only the tag string differs.
        fragment.getViewModel().dispatch(new FetchStationRequest("onFailRetry", false));
    }

    public void onLoad() {
        Logger2.log(Log.DEBUG, "onLoad", "onLoad: ");
        // The page is read before dispatching, so the later log shows the page that was current
        // when the request was sent.
        int page = fragment.getViewModel().pageState.currentPage.get();
        fragment.getViewModel().dispatch(new FetchStationRequest("onLoad", false));
        Logger2.log(Log.DEBUG, "onLoad", "onLoad page\u6570\u636e\uff1a" + page);
    }
}
