/*
 * Stateless HomeAction reached through INSTANCE; any two FetchUserCollectionList objects compare
 * equal, and hashCode returns one constant to stay consistent with that.
 */
package com.galveria.airadio.module.home;

public final class FetchUserCollectionList extends HomeAction {
    public static final FetchUserCollectionList INSTANCE = new FetchUserCollectionList();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || INSTANCE == obj || (obj instanceof FetchUserCollectionList);
    }

    @Override
    public final int hashCode() {
        return -600124168;
    }

    @Override
    public final String toString() {
        return "FetchUserCollectionList";
    }
}
