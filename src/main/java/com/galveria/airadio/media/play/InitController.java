/*
 * Play action with one shared instance; every InitController equals INSTANCE and all share one
 * fixed hash code, so it compares by type and prints its class name.
 */
package com.galveria.airadio.media.play;

import com.galveria.airadio.module.radiostations.play.PlayAction;

public final class InitController extends PlayAction {
    public static final InitController INSTANCE = new InitController();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InitController;
    }

    @Override
    public final int hashCode() {
        return 737178169;
    }

    @Override
    public final String toString() {
        return "InitController";
    }
}
