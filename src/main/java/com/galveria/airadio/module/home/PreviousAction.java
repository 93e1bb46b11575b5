/*
 * Data-free HomeAction exposed as INSTANCE; equals is true for any PreviousAction, and the
 * constant hashCode keeps hashing consistent with that.
 */
package com.galveria.airadio.module.home;

public final class PreviousAction extends HomeAction {
    public static final PreviousAction INSTANCE = new PreviousAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof PreviousAction);
    }

    @Override
    public final int hashCode() {
        return 1265441430;
    }

    @Override
    public final String toString() {
        return "PreviousAction";
    }
}
