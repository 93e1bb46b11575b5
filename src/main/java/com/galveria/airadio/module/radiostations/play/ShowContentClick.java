package com.galveria.airadio.module.radiostations.play;

/**
 * Stateless play action reached through its INSTANCE field; equality needs only the class, so all
 * instances are equal and hash the same.
 */
public final class ShowContentClick extends PlayAction {
    public static final ShowContentClick INSTANCE = new ShowContentClick();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ShowContentClick;
        }
        return true;
    }

    public final int hashCode() {
        return -1969594318;
    }

    public final String toString() {
        return "ShowContentClick";
    }
}
