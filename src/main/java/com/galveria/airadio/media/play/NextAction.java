/*
 * Play action with one shared instance; every NextAction equals INSTANCE and all share one fixed
 * hash code, so it compares by type and prints its class name.
 */
package com.galveria.airadio.media.play;

import com.galveria.airadio.module.radiostations.play.PlayAction;

public final class NextAction extends PlayAction {
    public static final NextAction INSTANCE = new NextAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NextAction;
    }

    @Override
    public final int hashCode() {
        return 1530680054;
    }

    @Override
    public final String toString() {
        return "NextAction";
    }
}
