/*
 * Play action that holds one int, res. Equality and hash depend only on res.
 */
package com.galveria.airadio.module.radiostations.play;

import app.util.Helpers;

public final class ShowShort extends PlayAction {
    public final int res;

    public ShowShort(int res) {
        this.res = res;
    }

    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("ShowShort(res="), this.res, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowShort)) {
            return false;
        }
        // The instanceof check names this package's class, so the detail package's ShowShort never
        // equals it, even with the same res.
        return this.res == ((ShowShort) obj).res;
    }

    public final int hashCode() {
        return this.res;
    }
}
