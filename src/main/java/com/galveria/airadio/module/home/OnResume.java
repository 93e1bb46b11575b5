/*
 * HomeAction without data, used via INSTANCE; every OnResume equals every other, matching the
 * single constant returned by hashCode.
 */
package com.galveria.airadio.module.home;

public final class OnResume extends HomeAction {
    public static final OnResume INSTANCE = new OnResume();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof OnResume);
    }

    @Override
    public final int hashCode() {
        return -178207691;
    }

    @Override
    public final String toString() {
        return "OnResume";
    }
}
