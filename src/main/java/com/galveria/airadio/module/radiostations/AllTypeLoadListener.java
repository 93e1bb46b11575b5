package com.galveria.airadio.module.radiostations;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicInteger;

import loadmore.LoadMoreListener;
import logging.Logger;
import reflection.PropertyRef;

public final class AllTypeLoadListener implements LoadMoreListener {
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
        Log.d("AllTypeFragment", "isAllowLoading: " + allTypeFragment.P.d.isAtLeast(Lifecycle.State.RESUMED));
        allTypeFragment = fragment;
        Log.d("AllTypeFragment", "isAllowLoading: " + allTypeFragment.P.d);
        PropertyRef[] delegates = AllTypeFragment.propertyDelegates;
        AllTypeFragment current = fragment;
        return current.getViewModel().pageState.allowLoading;
    }

    public void onFailRetry() {
        Logger.log(3, "onLoad", "onFailRetry :\u91cd\u8bd5");
        PropertyRef[] delegates = AllTypeFragment.propertyDelegates;
        AllTypeFragment allTypeFragment = fragment;
        // Retry dispatches the same LoadData as onLoad. Only the tag string differs.
        allTypeFragment.getViewModel().dispatch(new LoadData("onFailRetry", false));
    }

    public void onLoad() {
        Logger.log(3, "onLoad", "onLoad: ");
        PropertyRef[] delegates = AllTypeFragment.propertyDelegates;
        AllTypeFragment allTypeFragment = fragment;
        // page is read before dispatch, so the log shows the page as it was before this load
        // request.
        int page = ((AtomicInteger) allTypeFragment.getViewModel().pageState.page).get();
        allTypeFragment = fragment;
        allTypeFragment.getViewModel().dispatch(new LoadData("onLoad", false));
        Logger.log(3, "onLoad", "onLoad page\u6570\u636e\uff1a" + page);
    }
}
