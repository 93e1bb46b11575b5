/*
 * Stateless HomeAction shared through INSTANCE; equals accepts any NextAction and hashCode is a
 * constant, so all instances behave as one key.
 */
package com.galveria.airadio.module.home;

public final class NextAction extends HomeAction {
    public static final NextAction INSTANCE = new NextAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof NextAction);
    }

    @Override
    public final int hashCode() {
        return 606906898;
    }

    @Override
    public final String toString() {
        return "NextAction";
    }
}
