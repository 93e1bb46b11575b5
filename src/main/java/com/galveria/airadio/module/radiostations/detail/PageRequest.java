/*
 * Paging state for the detail list: a flag that allows further loading, a thread-safe current page
 * counter that starts at 1, and a fixed preload size of 12.
 */
package com.galveria.airadio.module.radiostations.detail;

import app.util.Helpers;

import com.galveria.airadio.module.account.LoginManager;

import java.util.concurrent.atomic.AtomicInteger;

import screen.ScreenUtils;

public final class PageRequest {
    public boolean allowLoading = true;
    public final AtomicInteger currentPage = new AtomicInteger(1);
    public final int preloadSize = 12;

    /**
     * Non-members get 15, meaning those without hasMembershipPower1. For members, MaxLandscape
     * gives 5, Portrait gives 3 and any other screen type gives 4.
     */
    public static int getPageSize() {
        if (!LoginManager.INSTANCE.hasMembershipPower1()) {
            return 15;
        }
        switch (ScreenUtils.getScreenType()) {
            case MaxLandscape:
                return 5;
            case Portrait:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * The page size is computed again here, so the text shows the membership and screen type at
     * the moment it is built.
     */
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("PageRequest(current=").append(this.currentPage).append(", pageSize=").append(getPageSize())
                .append(", isAllowLoading = ").append(this.allowLoading).append(", preloadSize="), this.preloadSize, ')');
    }
}
