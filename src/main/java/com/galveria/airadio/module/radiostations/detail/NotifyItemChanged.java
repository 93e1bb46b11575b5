/*
 * Detail action that carries one list index and is compared and hashed by that index alone, so two
 * instances with the same index are equal.
 */
package com.galveria.airadio.module.radiostations.detail;

import app.util.Helpers;

public final class NotifyItemChanged extends DetailAction {
    public final int index;

    public NotifyItemChanged(int index) {
        this.index = index;
    }

    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("NotifyItemChanged(index="), this.index, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyItemChanged)) {
            return false;
        }
        return this.index == ((NotifyItemChanged) obj).index;
    }

    /**
     * The hash is the index itself, so two equal instances, which must share an index, always hash
     * alike.
     */
    public final int hashCode() {
        return this.index;
    }
}
