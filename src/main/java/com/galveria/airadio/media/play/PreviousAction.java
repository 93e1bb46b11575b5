/*
 * Play action with one shared instance; every PreviousAction equals INSTANCE and all share one
 * fixed hash code, so it compares by type and prints its class name.
 */
package com.galveria.airadio.media.play;

import com.galveria.airadio.module.radiostations.play.PlayAction;

public final class PreviousAction extends PlayAction {
    public static final PreviousAction INSTANCE = new PreviousAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreviousAction;
    }

    @Override
    public final int hashCode() {
        return -1359629958;
    }

    @Override
    public final String toString() {
        return "PreviousAction";
    }
}
