/*
 * Play action with one shared instance; every ToggleAction equals INSTANCE and all share one fixed
 * hash code, so it compares by type and prints its class name.
 */
package com.galveria.airadio.media.play;

import com.galveria.airadio.module.radiostations.play.PlayAction;

public final class ToggleAction extends PlayAction {
    public static final ToggleAction INSTANCE = new ToggleAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ToggleAction;
    }

    @Override
    public final int hashCode() {
        return 1098362711;
    }

    @Override
    public final String toString() {
        return "ToggleAction";
    }
}
