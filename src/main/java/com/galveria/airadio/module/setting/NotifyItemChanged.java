/*
 * Setting-screen message that holds one item index. It extends no action base. Equality and hash
 * depend only on the index, so equal indexes give equal objects.
 */
package com.galveria.airadio.module.setting;

import app.util.Helpers;

public final class NotifyItemChanged {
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

    public final int hashCode() {
        // The index is used directly as the hash, which matches the equals rule above.
        return this.index;
    }
}
