/*
 * Stateless HomeAction used through INSTANCE; equals matches any FavoriteAction, and the fixed
 * hashCode keeps equal instances hashing alike.
 */
package com.galveria.airadio.module.home;

public final class FavoriteAction extends HomeAction {
    public static final FavoriteAction INSTANCE = new FavoriteAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof FavoriteAction);
    }

    @Override
    public final int hashCode() {
        return -484648581;
    }

    @Override
    public final String toString() {
        return "FavoriteAction";
    }
}
