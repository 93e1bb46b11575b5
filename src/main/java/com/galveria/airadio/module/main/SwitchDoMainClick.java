/*
 * A stateless MainIntent used through the shared INSTANCE; equality depends only on the type, so
 * every instance compares equal and returns the same fixed hash.
 */
package com.galveria.airadio.module.main;

import mainui.MainIntent;

public final class SwitchDoMainClick extends MainIntent {
    public static final SwitchDoMainClick INSTANCE = new SwitchDoMainClick();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof SwitchDoMainClick;
    }

    public final int hashCode() {
        return -1211959225;
    }

    public final String toString() {
        return "SwitchDoMainClick";
    }
}
