/*
 * HomeAction carrying an int id; two instances are equal exactly when their ids match, and
 * hashCode returns the id itself, so new ShowShort(5) hashes to 5.
 */
package com.galveria.airadio.module.home;

import app.util.Helpers;

public final class ShowShort extends HomeAction {
    public final int id;

    public ShowShort(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("ShowShort(id="), this.id, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShowShort) && this.id == ((ShowShort) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
