package com.galveria.airadio.module.radiostations;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicInteger;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import util.Logger2;

public final class AllTypeLoadListener implements TrailingLoadStateAdapter.OnTrailingListener {
    public final AllTypeFragment fragment;

    public AllTypeLoadListener(final AllTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The result depends only on pageState.allowLoading. The lifecycle RESUMED check is only
     * logged and does not gate loading.
     */
    public boolean isAllowLoading() {
        Log.d("AllTypeFragment", "isAllowLoading: ");
        AllTypeFragment allTypeFragment = fragment;
        Log.d("AllTypeFragment", "isAllowLoading: " + allTypeFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        allTypeFragment = fragment;
        Log.d("AllTypeFragment", "isAllowLoading: " + allTypeFragment.getLifecycle().getCurrentState());
        AllTypeFragment current = fragment;
        return current.getViewModel().pageState.allowLoading;
    }

    public void onFailRetry() {
        Logger2.log(3, "onLoad", "onFailRetry :\u91cd\u8bd5");
        AllTypeFragment allTypeFragment = fragment;
        // Retry dispatches the same FetchStationRequest as onLoad. Only the tag string differs.
        allTypeFragment.getViewModel().dispatch(new FetchStationRequest("onFailRetry", false));
    }

    public void onLoad() {
        Logger2.log(3, "onLoad", "onLoad: ");
        AllTypeFragment allTypeFragment = fragment;
        // page is read before dispatch, so the log shows the page as it was before this load
        // request.
        int page = ((AtomicInteger) allTypeFragment.getViewModel().pageState.currentPage).get();
        allTypeFragment = fragment;
        allTypeFragment.getViewModel().dispatch(new FetchStationRequest("onLoad", false));
        Logger2.log(3, "onLoad", "onLoad page\u6570\u636e\uff1a" + page);
    }
}
