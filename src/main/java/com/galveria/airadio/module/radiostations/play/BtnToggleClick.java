/*
 * Stateless play action used through INSTANCE; every BtnToggleClick equals every other and all
 * return the same constant hash.
 */
package com.galveria.airadio.module.radiostations.play;

public final class BtnToggleClick extends PlayAction {
    public static final BtnToggleClick INSTANCE = new BtnToggleClick();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof BtnToggleClick;
        }
        return true;
    }

    public final int hashCode() {
        return -519737314;
    }

    public final String toString() {
        return "BtnToggleClick";
    }
}
