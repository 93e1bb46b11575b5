/*
 * Stateless search message that extends app.util.AppBase and is used through INSTANCE; all
 * instances are equal and share one hash constant.
 */
package com.galveria.airadio.module.search;

public final class FetchHotWords extends app.util.AppBase {
    public static final FetchHotWords INSTANCE = new FetchHotWords();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FetchHotWords;
        }
        return true;
    }

    public final int hashCode() {
        return -1712765523;
    }

    public final String toString() {
        return "FetchHotWords";
    }
}
