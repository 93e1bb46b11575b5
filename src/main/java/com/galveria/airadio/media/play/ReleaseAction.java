/*
 * Play action with one shared instance; every ReleaseAction equals INSTANCE and all share one
 * fixed hash code, so it compares by type, while toString prints just "Release".
 */
package com.galveria.airadio.media.play;

import com.galveria.airadio.module.radiostations.play.PlayAction;

public final class ReleaseAction extends PlayAction {
    public static final ReleaseAction INSTANCE = new ReleaseAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReleaseAction;
    }

    @Override
    public final int hashCode() {
        return -832809158;
    }

    @Override
    public final String toString() {
        return "Release";
    }
}
