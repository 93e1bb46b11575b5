/*
 * A MainIntent value carrying one boolean flag; two instances are equal exactly when their flags
 * match, so they behave as interchangeable values.
 */
package com.galveria.airadio.module.main;

import mainui.MainIntent;

public final class LoadInitData extends MainIntent {
    public final boolean systemStartFlag;

    public LoadInitData(boolean systemStartFlag) {
        this.systemStartFlag = systemStartFlag;
    }

    /**
     * Returns the same numbers as Boolean.hashCode, 1231 for true and 1237 for false, so equal
     * flags always give equal hashes.
     */
    public final int hashCode() {
        return this.systemStartFlag ? 1231 : 1237;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LoadInitData(mSystemStartFlag=");
        stringBuilder.append(this.systemStartFlag);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadInitData)) {
            return false;
        }

        LoadInitData loadInitData = (LoadInitData) other;
        return this.systemStartFlag == loadInitData.systemStartFlag;
    }
}
