/*
 * Singleton-style HomeAction with no fields; all ToggleAction objects are equal to each other and
 * share one constant hash code.
 */
package com.galveria.airadio.module.home;

public final class ToggleAction extends HomeAction {
    public static final ToggleAction INSTANCE = new ToggleAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof ToggleAction);
    }

    @Override
    public final int hashCode() {
        return -1884377229;
    }

    @Override
    public final String toString() {
        return "ToggleAction";
    }
}
