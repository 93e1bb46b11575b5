/*
 * Stateless play action used through its single INSTANCE; any two BtnCollectClick objects are
 * equal and share one fixed hash.
 */
package com.galveria.airadio.module.radiostations.play;

public final class BtnCollectClick extends PlayAction {
    public static final BtnCollectClick INSTANCE = new BtnCollectClick();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof BtnCollectClick;
        }
        return true;
    }

    public final int hashCode() {
        return 2013949492;
    }

    public final String toString() {
        return "BtnCollectClick";
    }
}
