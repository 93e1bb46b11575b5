/*
 * Detail action that carries a single int, res, with equality and hash based on that value alone.
 */
package com.galveria.airadio.module.radiostations.detail;

import app.util.Helpers;

public final class ShowShort extends DetailAction {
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
        // Only this package's ShowShort passes the instanceof check, so the play package's
        // ShowShort is never equal to it, even with the same res.
        return this.res == ((ShowShort) obj).res;
    }

    public final int hashCode() {
        return this.res;
    }
}
